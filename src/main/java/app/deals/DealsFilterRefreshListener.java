/*
 * On pull-to-refresh, sends the RefreshClicked event to the filter view model. The event is a
 * singleton, so every refresh sends the same object.
 */
package app.deals;

import ag.umt.loyal.deals.DealsFilterFragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class DealsFilterRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final DealsFilterFragment fragment;

    public DealsFilterRefreshListener(DealsFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        // The view model is looked up from the fragment on each refresh.
        DealsFilterViewModel viewModel = fragment.getViewModel();
        DealsFilterViewModel.Event.RefreshClicked event = DealsFilterViewModel.Event.RefreshClicked.INSTANCE;
        viewModel.handle(event);
    }
}
