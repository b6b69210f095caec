// Stand-in name for Kotlin's Unit, as the renamed code calls it (a = Unit.INSTANCE).
package Tc;

import kotlin.Unit;

public final class D_2 {
    public static final Unit a = Unit.INSTANCE;
}
