/*
 * Paged adapter for the deal list. It inflates each row and leaves binding to DealViewHolder,
 * which receives the open-deal callback when it is created. The retry callback is given to the
 * base adapter and also stored, so getOnRetryButtonClicked returns this same instance.
 */
package app.deals;

import ag.umt.loyal.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.paging.NetworkStatePagedAdapter;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DealListAdapter extends NetworkStatePagedAdapter<Deal, RecyclerView.ViewHolder> {

    public final Function1<Deal, Unit> onOpenDealButtonClicked;
    public final Function0<Unit> onRetryButtonClicked;

    public DealListAdapter(Function1<? super Deal, Unit> onOpenDealButtonClicked, Function0<Unit> onRetryButtonClicked) {
        super(onRetryButtonClicked);
        if (onOpenDealButtonClicked == null) {
            Intrinsics.throwIllegalArgument("onOpenDealButtonClicked");
            throw null;
        }
        if (onRetryButtonClicked == null) {
            Intrinsics.throwIllegalArgument("onRetryButtonClicked");
            throw null;
        }

        this.onOpenDealButtonClicked = (Function1<Deal, Unit>) onOpenDealButtonClicked;
        this.onRetryButtonClicked = onRetryButtonClicked;
    }

    /**
     * Every holder comes from create below as a DealViewHolder, so the cast holds. The item may be
     * null and is passed on unchecked.
     */
    @Override
    public void bind(RecyclerView.ViewHolder holder, int position, Deal item) {
        if (holder == null) {
            Intrinsics.throwIllegalArgument("holder");
            throw null;
        }

        ((DealViewHolder) holder).bind(item);
    }

    @Override
    public RecyclerView.ViewHolder create(ViewGroup parent) {
        if (parent == null) {
            Intrinsics.throwIllegalArgument("parent");
            throw null;
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.deal_list_item, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        // The callback is handed to each holder once, at creation, and not again on each bind.
        return new DealViewHolder(view, onOpenDealButtonClicked);
    }

    /**
     * Returns the stored callback, the same object given to the base constructor.
     */
    @Override
    public Function0<Unit> getOnRetryButtonClicked() {
        return onRetryButtonClicked;
    }
}
