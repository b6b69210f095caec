// Stand-in name for kotlin-reflect's NullabilityAnnotationStates, as the renamed code implements it (no member called).
package Gd;

public interface F_2 {
}
