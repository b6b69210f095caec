// Stand-in name for Material3's CardColors (a final class), as the renamed code builds it from its
// four colours (packed) and copies it (a: each colour given replaces the one held, an unspecified
// one keeps it): holds the real one, which the renamed cards hand on.
package M;

import androidx.compose.material3.CardColors;

public final class i_2 {
    public final CardColors real;

    public i_2(CardColors real) {
        this.real = real;
    }

    public i_2(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        this(Cards.colors(containerColor, contentColor, disabledContainerColor, disabledContentColor));
    }

    public i_2 a(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        return new i_2(Cards.copy(real, containerColor, contentColor, disabledContainerColor, disabledContentColor));
    }
}
