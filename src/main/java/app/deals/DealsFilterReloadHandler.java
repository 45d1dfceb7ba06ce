/*
 * Zero-argument callback that sends the singleton RetryClicked event to the filter fragment's view
 * model. It behaves the same as the filter retry handler.
 */
package app.deals;

import ag.umt.loyal.deals.DealsFilterFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DealsFilterReloadHandler extends Lambda<Unit> implements Function0<Unit> {
    public final DealsFilterFragment fragment;

    public DealsFilterReloadHandler(DealsFilterFragment fragment) {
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
     * The view model is looked up from the fragment on each call.
     */
    public final void retry() {
        DealsFilterViewModel viewModel = this.fragment.getViewModel();
        DealsFilterViewModel.Event.RetryClicked event = DealsFilterViewModel.Event.RetryClicked.INSTANCE;
        viewModel.handle(event);
    }
}
