// Stand-in name for Material3's CardElevation, as the renamed code holds a card's elevation
// (M.j gives it): the real one.
package M;

import androidx.compose.material3.CardElevation;

public final class m_2 {
    public final CardElevation real;

    public m_2(CardElevation real) {
        this.real = real;
    }
}
