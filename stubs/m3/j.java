// Stand-in name for a Google data-transport runtime class, as the renamed code names it in a constructor: a plain stand-in, no member called.
package m3;

public class j {
}
