package app.deals;

import ag.umt.loyal.deals.DealsFilterFragment;

/**
 * Same as the filter retry handler: sends RetryClicked to the fragment's view model.
 */
public final class DealsFilterReloadHandler extends e.d.b.h_2 implements e.d.a.a_2 {
    public final DealsFilterFragment fragment;

    public DealsFilterReloadHandler(DealsFilterFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        this.retry();
        return e.k_2.a;
    }

    public final void retry() {
        DealsViewModel2 viewModel = this.fragment.getViewModel();
        DealsViewModel2.Event.RetryClicked event = DealsViewModel2.Event.RetryClicked.INSTANCE;
        viewModel.handle(event);
    }
}
