package X4;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.tasks.TasksKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;

/**
 * kotlinx-coroutines-play-services' Task.asDeferred (g) under its shrinker name, handing on to it.
 * The value is the Deferred it gives: M is invokeOnCompletion, U is await, and v is the deferred
 * that the decompiled callers reach as the wrapper's delegate. The shrinker merged kotlinx-serialization's
 * hashCodeImpl (s) into the same class.
 */
public final class b_2<T> {
    public final b_2<T> v = this;
    private final Deferred<T> deferred;

    private b_2(Deferred<T> deferred) {
        this.deferred = deferred;
    }

    public static <T> b_2<T> g(d4.z_2<T> task) {
        return new b_2<>(TasksKt.asDeferred(task.task));
    }

    /** A descriptor's hash code from its name, elements and type parameters' descriptors. */
    public static int s(Pe.e_2 descriptor, SerialDescriptor[] typeParameters) {
        return PluginGeneratedSerialDescriptorKt.hashCodeImpl(descriptor.descriptor, typeParameters);
    }

    public DisposableHandle M(Function1<? super Throwable, Unit> handler) {
        return deferred.invokeOnCompletion(handler);
    }

    public Object U(Continuation<? super T> continuation) {
        return deferred.await(continuation);
    }
}
