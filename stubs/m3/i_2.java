// Stand-in name for a Google data-transport runtime class (its creation context factory), as the renamed code names it: a plain stand-in, no member called.
package m3;

public class i_2 {
}
