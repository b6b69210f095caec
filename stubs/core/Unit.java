// Stand-in name for Kotlin's Unit, as the renamed code calls it (INSTANCE = Unit.INSTANCE).
package core;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
