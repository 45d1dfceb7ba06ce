package app.deals;

import ag.umt.loyal.deals.DealsFilterFragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Swipe-to-refresh on the filter screen sends RefreshClicked to the view model.
 */
public final class DealsFilterRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final DealsFilterFragment fragment;

    public DealsFilterRefreshListener(DealsFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        DealsViewModel2 viewModel = fragment.getViewModel();
        DealsViewModel2.Event.RefreshClicked event = DealsViewModel2.Event.RefreshClicked.INSTANCE;
        viewModel.handle(event);
    }
}
