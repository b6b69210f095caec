/*
 * Body of a suspending block that replaces the fragment in a container with a transition fragment.
 * invoke builds a fresh copy bound to the given continuation through create and runs it straight
 * through. invokeSuspend never suspends and always returns the default qualifier instance. When
 * animate is set, the whole back stack is popped first and the new fragment gets a back-stack
 * entry named after it. Otherwise the replace is not put on the back stack.
 */
package app.lorroren;

import android.view.Gravity;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import kotlin.coroutines.Continuation;

import qualifiers.DefaultQualifier;
import base.ErrorMapper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import functions.BinaryFunction;

import naming.FragmentNames;

import presentation.FragmentTraits;

import kotlinx.coroutines.CoroutineScope;

import states.SuspendState;

import suspending.LambdaStep;
import suspending.StepMetadata;

import androidx.transition.Fade;
import androidx.transition.Slide;
import androidx.transition.Transition;

@StepMetadata(c = "com.allevan.lorroren.FragmentManagerExtensionsKt$replaceBackStackAware$1", f = "FragmentManagerExtensions.kt", l = {}, m = "invokeSuspend")
public final class ReplaceBackStackAwareContinuation extends LambdaStep implements BinaryFunction {
    public final boolean animate;
    public final int containerId;
    public final Fragment fragment;
    public final FragmentManager fragmentManager;
    public final Fragment transitionFragment;

    public ReplaceBackStackAwareContinuation(FragmentManager fragmentManager, Fragment fragment, boolean animate, Fragment transitionFragment, int i, Continuation continuation) {
        super(2, (Continuation) continuation);
        this.fragmentManager = fragmentManager;
        this.fragment = fragment;
        this.animate = animate;
        this.transitionFragment = transitionFragment;
        this.containerId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke receives the scope first and the continuation second, while create takes them in
        // the reverse order. The new copy keeps all five captured values.
        return ((ReplaceBackStackAwareContinuation) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(DefaultQualifier.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ReplaceBackStackAwareContinuation(this.fragmentManager, this.fragment, this.animate, this.transitionFragment, this.containerId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        // The incoming result is checked before any transaction begins.
        ErrorMapper.checkResult(result);
        FragmentManager fragmentManager = this.fragmentManager;
        fragmentManager.getClass();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The same Fade serves as the old fragment's exit and the new fragment's enter. It also
        // stays the return transition unless a slide replaces it below.
        Transition transition = new Fade();
        this.fragment.setExitTransition(transition);
        if (this.animate) {
            // Popping with a null name and the inclusive flag clears every back-stack entry at
            // once, before the replace below is committed.
            fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        Fragment transitionFragment = this.transitionFragment;
        transitionFragment.setEnterTransition(transition);
        // The return transition is chosen by trait: a slide toward the end if the fragment slides
        // from the end, otherwise a slide toward the bottom if it slides from the bottom,
        // otherwise the shared fade. The end check wins when both traits hold.
        if (FragmentTraits.slidesFromEnd(transitionFragment)) {
            transition = new Slide(Gravity.END);
            transition.setInterpolator(new AccelerateInterpolator());
        } else if (FragmentTraits.slidesFromBottom(transitionFragment)) {
            transition = new Slide(Gravity.BOTTOM);
            transition.setInterpolator(new AccelerateInterpolator());
        }
        transitionFragment.setReturnTransition(transition);
        Fade fade = new Fade(Fade.OUT);
        DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
        fade.setInterpolator(decelerateInterpolator);
        transitionFragment.setExitTransition(fade);
        // With a null tag, the new fragment can be found by container id but not by tag.
        transaction.replace(this.containerId, transitionFragment, null);
        if (this.animate) {
            transaction.addToBackStack(FragmentNames.nameOf(transitionFragment));
        }
        transaction.commitAllowingStateLoss();
        return DefaultQualifier.INSTANCE;
    }
}
