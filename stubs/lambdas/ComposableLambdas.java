// Stand-in name for Compose's ComposableLambdaKt, as the renamed code calls it (composableLambda
// of a key, a block and the composer): the real remembered composable lambda, whose block (a
// Function2 of the composer and its flags, or a Function3 with a scope first) gets the real
// composer wrapped into the renamed one (O.k_2).
package lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return new ComposableLambda(ComposableLambdaKt.rememberComposableLambda(key, true, new RenamedComposer(block), composer, 0));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static final class RenamedComposer implements Function2<Composer, Integer, Object>, Function3<Object, Composer, Integer, Object>, kotlin.jvm.internal.FunctionBase<Object> {
        private final Object block;

        RenamedComposer(Object block) {
            this.block = block;
        }

        @Override
        public Object invoke(Composer composer, Integer changed) {
            return ((Function2) block).invoke(O.k_2.of(composer), changed);
        }

        @Override
        public Object invoke(Object scope, Composer composer, Integer changed) {
            if (block instanceof Function3) {
                return ((Function3) block).invoke(scope, O.k_2.of(composer), changed);
            }
            return invoke(composer, changed);
        }

        /** The block's arity, by which the real lambda checks the block it calls. */
        @Override
        public int getArity() {
            return block instanceof Function3 ? 3 : 2;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof RenamedComposer && ((RenamedComposer) other).block == block;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(block);
        }
    }
}
