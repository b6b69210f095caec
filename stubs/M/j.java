// Stand-in name for Material3's CardDefaults, as the renamed code calls it (c = an outlined
// card's elevation at a default elevation in dp): hands on to the real one.
package M;

public final class j {
    private j() {
    }

    public static m_2 c(float defaultElevation, O.k_2 composer) {
        return new m_2(CardElevations.outlinedCardElevation(defaultElevation, composer, 0));
    }
}
