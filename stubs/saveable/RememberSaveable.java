// Stand-in name for Compose's RememberSaveableKt, as the renamed code calls it (rememberSaveable
// with no key): hands on to the real one.
package saveable;

import androidx.compose.runtime.saveable.RememberSaveableKt;

import kotlin.jvm.functions.Function0;

public final class RememberSaveable {
    private RememberSaveable() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object rememberSaveable(Object[] inputs, saver.Saver saver, Function0 init, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        return RememberSaveableKt.<Object>rememberSaveable(inputs, (androidx.compose.runtime.saveable.Saver<Object, ?>) saver.real, null, (Function0<Object>) init, composer, 0, 4);
    }
}
