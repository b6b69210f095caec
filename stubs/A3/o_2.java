// Stand-in name for kotlinx.coroutines' launch (O: scope, context, start, block, default-argument mask) and runBlocking (Y: block), as the renamed code calls them: hands on to the real ones; T: a lifecycle observer that runs a block once, when its owner is created;
// Z: kotlinx.serialization's serializer(module, type), the real one seen also under the renamed strategy names Ne.a_2 and Ne.j.
package A3;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class o_2 {
    public static Job O(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context,
                start == null ? CoroutineStart.DEFAULT : start, block);
    }

    public static Object Y(Function2 block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    public static P1.I_2 T(kotlin.jvm.functions.Function0<?> block) {
        return new P1.I_2() {
            @Override
            public void onCreate(androidx.lifecycle.LifecycleOwner owner) {
                owner.getLifecycle().removeObserver(this);
                block.invoke();
            }
        };
    }

    public static kotlinx.serialization.KSerializer<Object> Z(kotlinx.serialization.modules.SerializersModule module, java.lang.reflect.Type type) {
        return new TypedSerializer(kotlinx.serialization.SerializersKt.serializer(module, type));
    }

    /** The real serializer, handed on to. */
    public static final class TypedSerializer implements kotlinx.serialization.KSerializer<Object>, Ne.a_2<Object>, Ne.j<Object> {
        private final kotlinx.serialization.KSerializer<Object> serializer;

        TypedSerializer(kotlinx.serialization.KSerializer<Object> serializer) {
            this.serializer = serializer;
        }

        @Override
        public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return serializer.getDescriptor();
        }

        @Override
        public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
            serializer.serialize(encoder, value);
        }

        @Override
        public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
            return serializer.deserialize(decoder);
        }
    }
}
