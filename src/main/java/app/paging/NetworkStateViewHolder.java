/*
 * View holder for the extra network-state row of a paged list. The companion inflates the row
 * layout and builds the holder with a retry callback; bind then shows the message and button only
 * for an Error state and the progress bar only for a Loading state, and attaches a
 * RetryClickHandler so a button click runs that callback.
 */
package app.paging;

import ag.umt.loyal.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.AppIds;
import app.ui.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkStateViewHolder extends RecyclerView.ViewHolder {
    public static final NetworkStateViewHolderCompanion Companion = new NetworkStateViewHolderCompanion(null);
    public final Function0<Unit> onRetryButtonClicked;

    public NetworkStateViewHolder(View view, Function0<Unit> onRetryButtonClicked) {
        super(view);
        if (view == null) {
            Intrinsics.throwIllegalArgument("view");
            throw null;
        } else if (onRetryButtonClicked != null) {
            this.onRetryButtonClicked = onRetryButtonClicked;
        } else {
            Intrinsics.throwIllegalArgument("onRetryButtonClicked");
            throw null;
        }
    }

    public final void bind(NetworkState networkState) {
        View view = this.itemView;
        // Views are looked up again on every bind, and a missing view fails the not-null check
        // below, which reports the given name.
        TextView textView = view.findViewById(AppIds.network_state_message);
        Intrinsics.checkExpressionValueIsNotNull(textView, "network_state_message");
        // For Success or a null state all three views get a false flag; only Error and Loading
        // turn any of them on.
        boolean isError = networkState instanceof NetworkState.Error;
        ViewExtensionsKt.visibleOrGone(textView, isError);
        ProgressBar progressBar = view.findViewById(AppIds.network_state_loading);
        Intrinsics.checkExpressionValueIsNotNull(progressBar, "network_state_loading");
        ViewExtensionsKt.visibleOrGone(progressBar, networkState instanceof NetworkState.Loading);
        Button button = view.findViewById(AppIds.network_state_button);
        Intrinsics.checkExpressionValueIsNotNull(button, "network_state_button");
        ViewExtensionsKt.visibleOrGone(button, isError);
        // The handler reaches the retry callback through this holder, so a click runs the callback
        // the holder was built with.
        ViewExtensionsKt.setDebounceClickListener(button, new RetryClickHandler(this, networkState));
    }

    public static final class NetworkStateViewHolderCompanion {
        public NetworkStateViewHolderCompanion(DefaultConstructorMarker marker) {
        }

        public final NetworkStateViewHolder create(ViewGroup parent, Function0<Unit> onRetryButtonClicked) {
            if (parent == null) {
                Intrinsics.throwIllegalArgument("parent");
                throw null;
            } else if (onRetryButtonClicked != null) {
                // attachToRoot is false so the parent only supplies layout params; RecyclerView
                // attaches the row itself.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.network_state_list_item, parent, false);
                Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(pare…list_item, parent, false)");
                return new NetworkStateViewHolder(view, onRetryButtonClicked);
            } else {
                Intrinsics.throwIllegalArgument("onRetryButtonClicked");
                throw null;
            }
        }

        public NetworkStateViewHolderCompanion() {
        }
    }
}
