package app.deals;

import ag.umt.loyal.deals.DealsFilterFragment;

/**
 * Retry callback for the filter screen; sends RetryClicked to the fragment's view model.
 */
public final class DealsFilterRetryHandler extends e.d.b.h_2 implements e.d.a.a_2 {
    public final DealsFilterFragment fragment;

    public DealsFilterRetryHandler(DealsFilterFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        this.retry();
        return e.k_2.a;
    }

    public final void retry() {
        // The view model is read at call time, so the fragment's current instance is used.
        DealsViewModel2 viewModel = this.fragment.getViewModel();
        DealsViewModel2.Event.RetryClicked event = DealsViewModel2.Event.RetryClicked.INSTANCE;
        viewModel.handle(event);
    }
}
