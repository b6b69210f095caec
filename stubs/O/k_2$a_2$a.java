// Stand-in name for the class of Compose's Composer.Empty, as the renamed code types k_2.a_2.a.
package O;

public final class k_2$a_2$a {
}
