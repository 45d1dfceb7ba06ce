/*
 * On pull-to-refresh, sends the singleton RefreshDealsClicked event to the deals fragment's view
 * model, looking the view model up again at each refresh.
 */
package app.deals;

import ag.umt.loyal.deals.DealsFragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class DealsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final DealsFragment fragment;

    public DealsRefreshListener(DealsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        DealsViewModel viewModel = fragment.getViewModel();
        DealsViewModel.Event.RefreshDealsClicked event = DealsViewModel.Event.RefreshDealsClicked.INSTANCE;
        viewModel.handle(event);
    }
}
