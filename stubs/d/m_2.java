package d;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for androidx.activity's OnBackPressedCallback under its shrunk name: whether it is
 * enabled (a) and what runs when that changes (c), handing on to the real callback.
 */
public final class m_2 {
    public final androidx.activity.OnBackPressedCallback callback;
    public boolean a = true;
    public Function0 c;

    public m_2(androidx.activity.OnBackPressedCallback callback) {
        this.callback = callback;
        this.c = () -> {
            callback.setEnabled(a);
            return kotlin.Unit.INSTANCE;
        };
    }
}
