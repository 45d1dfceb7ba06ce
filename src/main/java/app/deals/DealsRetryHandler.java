/*
 * Retry callback for the deals list; invoking it sends the singleton RetryButtonClicked event to
 * DealsViewModel and returns Unit.
 */
package app.deals;

import ag.umt.loyal.deals.DealsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DealsRetryHandler extends Lambda<Unit> implements Function0<Unit> {
    public final DealsFragment fragment;

    public DealsRetryHandler(DealsFragment fragment) {
        // An arity of 0 matches Function0.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        this.retry();
        return Unit.INSTANCE;
    }

    /**
     * Reads the view model from the fragment at call time rather than holding it.
     */
    public final void retry() {
        DealsViewModel viewModel = this.fragment.getViewModel();
        DealsViewModel.Event.RetryButtonClicked event = DealsViewModel.Event.RetryButtonClicked.INSTANCE;
        viewModel.handle(event);
    }
}
