package util;

import androidx.fragment.app.FragmentOnAttachListener;

import app.lorroren.OnAttachListenerWrapper;

import checks.Holder;

import functions.Function0;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import launching.CoroutineBuilders;

/** Extension functions the navigation code calls as statics. */
public final class Extensions {
    /** A listener that runs the block on the first attach reported by its stack, then removes itself. */
    public static FragmentOnAttachListener attachListenerOf(Function0<?> block) {
        Holder holder = new Holder();
        OnAttachListenerWrapper listener = new OnAttachListenerWrapper(holder, block::invoke);
        holder.value = listener;
        return listener;
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return CoroutineBuilders.launch(scope, context, start, block, defaults);
    }
}
