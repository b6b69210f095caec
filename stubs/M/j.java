// Stand-in name for Material3's CardDefaults, as the renamed code calls it (c = an outlined
// card's elevation at a default elevation in dp; a = a card's colours with a container colour;
// b = a card's elevation at a default and a pressed elevation in dp): hands on to the real one.
package M;

public final class j {
    private j() {
    }

    public static m_2 c(float defaultElevation, O.k_2 composer) {
        return new m_2(CardElevations.outlinedCardElevation(defaultElevation, composer, 0));
    }

    public static i_2 a(long containerColor, O.k_2 composer) {
        return new i_2(CardElevations.cardColors(containerColor, composer.real, 0));
    }

    public static m_2 b(float defaultElevation, float pressedElevation, O.k_2 composer, int defaults) {
        return new m_2(CardElevations.cardElevation(defaultElevation, pressedElevation, composer.real, 0));
    }
}
