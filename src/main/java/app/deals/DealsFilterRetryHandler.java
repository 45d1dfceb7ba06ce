/*
 * Retry callback for the filter screen, invoked as a Function0, that sends the singleton
 * RetryClicked event to the fragment's DealsFilterViewModel.
 */
package app.deals;

import ag.umt.loyal.deals.DealsFilterFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DealsFilterRetryHandler extends Lambda<Unit> implements Function0<Unit> {
    public final DealsFilterFragment fragment;

    public DealsFilterRetryHandler(DealsFilterFragment fragment) {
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
     * Public, so the event can be sent without going through invoke.
     */
    public final void retry() {
        DealsFilterViewModel viewModel = this.fragment.getViewModel();
        DealsFilterViewModel.Event.RetryClicked event = DealsFilterViewModel.Event.RetryClicked.INSTANCE;
        viewModel.handle(event);
    }
}
