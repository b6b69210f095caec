// Stand-in name for Compose's Updater.set, as the renamed layouts call it (A): sets the value on
// the node through the block when the node is new or the value differs from the remembered one.
package J3;

import kotlin.jvm.functions.Function2;

public final class a_2 {
    private a_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void A(O.k_2 composer, Function2 block, Object value) {
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }
}
