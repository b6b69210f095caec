// Stand-in name for Compose's rememberComposableLambda, as the renamed code calls it (c): hands
// on to the real one, with a block that gives the renamed lambda the composer as an O.k_2 and a
// column's scope as a D.k_2, the forms it casts them to.
package W;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

public final class b_2 {
    private b_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static a_2 c(int key, Function3 block, O.k_2 composer) {
        Function3 renamed = (scope, inner, changed) -> block.invoke(scope instanceof ColumnScope ? D.k_2.of((ColumnScope) scope) : scope, O.k_2.of((Composer) inner), changed);
        return new a_2(ComposableLambdaKt.rememberComposableLambda(key, true, renamed, composer, 0));
    }
}
