/*
 * Retry callback for the deals screen; invoking it sends RetryButtonClicked to the fragment's view
 * model.
 */
package app.deals;

import ag.umt.loyal.deals.DealsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RetryDealsAction extends Lambda<Unit> implements Function0<Unit> {
    public final DealsFragment fragment;

    public RetryDealsAction(DealsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        handleRetry();
        return Unit.INSTANCE;
    }

    public final void handleRetry() {
        // The view model is looked up each time the action runs, not when the action is built.
        fragment.getViewModel().handle(DealsViewModel.Event.RetryButtonClicked.INSTANCE);
    }
}
