package app.deals;

import ag.umt.loyal.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.paging.NetworkStatePagedAdapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Paged list of deals; each row's open button calls onOpenDealButtonClicked, and the retry row
 * calls onRetryButtonClicked.
 */
public final class DealListAdapter extends NetworkStatePagedAdapter<Deal, RecyclerView.ViewHolder> {

    public final e.d.a.b_2<Deal, e.k_2> onOpenDealButtonClicked;
    public final e.d.a.a_2<e.k_2> onRetryButtonClicked;

    /**
     * Both callbacks are required; a null one fails before any field is set.
     */
    public DealListAdapter(e.d.a.b_2<? super Deal, e.k_2> onOpenDealButtonClicked, e.d.a.a_2<e.k_2> onRetryButtonClicked) {
        super(onRetryButtonClicked);
        if (onOpenDealButtonClicked == null) {
            e.d.b.g_2.a("onOpenDealButtonClicked");
            throw null;
        }
        if (onRetryButtonClicked == null) {
            e.d.b.g_2.a("onRetryButtonClicked");
            throw null;
        }

        this.onOpenDealButtonClicked = (e.d.a.b_2<Deal, e.k_2>) onOpenDealButtonClicked;
        this.onRetryButtonClicked = onRetryButtonClicked;
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, int position, Deal item) {
        if (holder == null) {
            e.d.b.g_2.a("holder");
            throw null;
        }

        ((DealViewHolder) holder).bind(item);
    }

    @Override
    public RecyclerView.ViewHolder create(ViewGroup parent) {
        if (parent == null) {
            e.d.b.g_2.a("parent");
            throw null;
        }

        // Inflating with attachToRoot false lets the RecyclerView attach the row itself.
        View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.deal_list_item, parent, false);
        e.d.b.g_2.a(inflatedView, "view");
        View view = inflatedView;
        return new DealViewHolder(view, onOpenDealButtonClicked);
    }

    @Override
    public e.d.a.a_2<e.k_2> getOnRetryButtonClicked() {
        return onRetryButtonClicked;
    }
}
