/*
 * Paged list adapter that can append one extra row after the data items to show a network state.
 * Subclasses supply item holders through create and fill them through bind; this class decides
 * from networkState whether the extra row exists, routes it to a NetworkStateViewHolder wired to
 * the retry callback, and tells RecyclerView when updateNetworkState makes that row appear, vanish
 * or change.
 */
package app.paging;

import android.view.ViewGroup;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class NetworkStatePagedAdapter<T, VH extends RecyclerView.ViewHolder> extends PagedListAdapter<T, RecyclerView.ViewHolder> {
    public NetworkState networkState;
    public final Function0<Unit> onRetryButtonClicked;
    /**
     * Stays at its default 0 unless a subclass assigns it; it has to differ from viewTypeNetwork
     * (1), because binding and creation test the network type first.
     */
    public int viewTypeItem;
    public final int viewTypeNetwork;

    public NetworkStatePagedAdapter(Function0<Unit> onRetryButtonClicked) {
        super(new NetworkStateDiffCallback());
        if (onRetryButtonClicked != null) {
            this.onRetryButtonClicked = onRetryButtonClicked;
            this.viewTypeNetwork = 1;
        } else {
            Intrinsics.throwIllegalArgument("onRetryButtonClicked");
            throw null;
        }
    }

    // An extra row for the network state is shown unless the last load succeeded
    private final boolean hasExtraRow() {
        NetworkState networkState = this.networkState;
        return networkState != null && !Intrinsics.areEqual(networkState, NetworkState.Success.INSTANCE);
    }

    public abstract void bind(RecyclerView.ViewHolder holder, int position, T item);

    public abstract VH create(ViewGroup parent);

    @Override
    public int getItemCount() {
        // With 20 loaded items and a Loading or Error state this reports 21; with Success or no
        // state, 20.
        return hasExtraRow() ? super.getItemCount() + 1 : super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position can be the network row: with 20 items plus the extra row,
        // position 20 gets viewTypeNetwork and 0 to 19 get viewTypeItem.
        return (!hasExtraRow() || position != getItemCount() - 1) ? this.viewTypeItem : this.viewTypeNetwork;
    }

    public Function0<Unit> getOnRetryButtonClicked() {
        return this.onRetryButtonClicked;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder != null) {
            int itemViewType = getItemViewType(position);
            if (itemViewType == this.viewTypeNetwork) {
                ((NetworkStateViewHolder) holder).bind(this.networkState);
            } else if (itemViewType == this.viewTypeItem) {
                bind(holder, position, getItem(position));
            }
        } else {
            Intrinsics.throwIllegalArgument("holder");
            throw null;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.throwIllegalArgument("parent");
            throw null;
        } else if (viewType == this.viewTypeNetwork) {
            return NetworkStateViewHolder.Companion.create(parent, getOnRetryButtonClicked());
        } else if (viewType == this.viewTypeItem) {
            return create(parent);
        } else {
            throw new IllegalArgumentException("Unknown view type=" + viewType);
        }
    }

    public final void updateNetworkState(NetworkState networkState) {
        NetworkState previousState = this.networkState;
        boolean hadExtraRow = hasExtraRow();
        this.networkState = networkState;
        boolean hasExtraRowNow = hasExtraRow();
        // super.getItemCount() is the data item count, which is also the extra row's position:
        // with 20 items, null to Loading inserts at 20, Loading to Success removes 20, and Loading
        // to Error changes 20. Equal states with the row present notify nothing.
        if (hadExtraRow != hasExtraRowNow) {
            if (hadExtraRow) {
                notifyItemRemoved(super.getItemCount());
            } else {
                notifyItemInserted(super.getItemCount());
            }
        } else if (hasExtraRowNow && !Intrinsics.areEqual(previousState, networkState)) {
            notifyItemChanged(getItemCount() - 1);
        }
    }
}
