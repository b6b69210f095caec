// Stand-in name for Compose's Saver, as the renamed code passes it to rememberSaveable: the real one.
package saver;

public final class Saver {
    public final androidx.compose.runtime.saveable.Saver<?, ?> real;

    public Saver(androidx.compose.runtime.saveable.Saver<?, ?> real) {
        this.real = real;
    }
}
