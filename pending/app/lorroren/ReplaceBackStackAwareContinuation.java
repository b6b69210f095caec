package app.lorroren;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import async.Resumable;

import qualifiers.DefaultQualifier;
import base.ErrorMapper;

import fragment.FragmentHost;
import fragment.FragmentNode;
import fragment.TransactionRecord;

import functions.BinaryFunction;

import naming.FragmentNames;

import presentation.FragmentTraits;

import scopes.TaskScope;

import states.SuspendState;

import suspending.LambdaStep;
import suspending.StepMetadata;

import transition.BaseTransition;
import transition.FadeTransition;
import transition.SlideTransition;

/**
 * Coroutine body that puts transitionFragment into containerId. fragment is not part of the
 * transaction; it only gets a transition applied.
 */
@StepMetadata(c = "com.allevan.lorroren.FragmentManagerExtensionsKt$replaceBackStackAware$1", f = "FragmentManagerExtensions.kt", l = {}, m = "invokeSuspend")
public final class ReplaceBackStackAwareContinuation extends LambdaStep implements BinaryFunction {
    public final boolean animate;
    public final int containerId;
    public final FragmentNode fragment;
    public final FragmentHost fragmentManager;
    public final FragmentNode transitionFragment;

    public ReplaceBackStackAwareContinuation(FragmentHost fragmentManager, FragmentNode fragment, boolean animate, FragmentNode transitionFragment, int i, Resumable continuation) {
        super(2, (Resumable) continuation);
        this.fragmentManager = fragmentManager;
        this.fragment = fragment;
        this.animate = animate;
        this.transitionFragment = transitionFragment;
        this.containerId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh step from the scope and continuation for each call and runs it at once.
        // The body never suspends.
        return ((ReplaceBackStackAwareContinuation) create((Resumable) obj2, (TaskScope) obj)).invokeSuspend(DefaultQualifier.INSTANCE);
    }

    @Override
    public final Resumable create(Resumable continuation, Object obj) {
        return new ReplaceBackStackAwareContinuation(this.fragmentManager, this.fragment, this.animate, this.transitionFragment, this.containerId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        ErrorMapper.checkResult(result);
        FragmentHost fragmentManager = this.fragmentManager;
        fragmentManager.getClass();
        TransactionRecord transaction = new TransactionRecord(fragmentManager);
        BaseTransition transition = new FadeTransition();
        this.fragment.applyTransition(transition);
        // animate drives only back-stack handling: a reset before the replace and an entry added
        // after it. Transitions are set either way.
        if (this.animate) {
            fragmentManager.resetBackStack();
        }
        FragmentNode transitionFragment = this.transitionFragment;
        // The fade just applied to fragment is reused as the enter transition.
        transitionFragment.getAnimationInfo().enterTransition = transition;
        // The exit slides toward the edge chosen by the fragment's traits, accelerating away. With
        // neither trait, it reuses the same fade.
        if (FragmentTraits.slidesFromEnd(transitionFragment)) {
            transition = new SlideTransition(8388613);
            transition.interpolator = new AccelerateInterpolator();
        } else if (FragmentTraits.slidesFromBottom(transitionFragment)) {
            transition = new SlideTransition(80);
            transition.interpolator = new AccelerateInterpolator();
        }
        transitionFragment.getAnimationInfo().exitTransition = transition;
        FadeTransition fade = new FadeTransition(2);
        DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
        fade.interpolator = decelerateInterpolator;
        transitionFragment.applyTransition(fade);
        transaction.replace(this.containerId, transitionFragment, null);
        if (this.animate) {
            // The entry is named with FragmentNames.nameOf for the incoming fragment.
            transaction.addToBackStack(FragmentNames.nameOf(transitionFragment));
        }
        transaction.commit(true);
        return DefaultQualifier.INSTANCE;
    }
}
