package app.deals;

import ag.umt.loyal.deals.DealsFragment;

/**
 * Retry callback for the deals list; sends RetryButtonClicked to the view model.
 */
public final class DealsRetryHandler extends e.d.b.h_2 implements e.d.a.a_2 {
    public final DealsFragment fragment;

    public DealsRetryHandler(DealsFragment fragment) {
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
        DealsViewModel viewModel = this.fragment.getViewModel();
        DealsViewModel.Event.RetryButtonClicked event = DealsViewModel.Event.RetryButtonClicked.INSTANCE;
        viewModel.handle(event);
    }
}
