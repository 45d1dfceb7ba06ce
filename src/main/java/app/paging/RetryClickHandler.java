/*
 * Click handler for the network-state retry button: a click with a non-null view runs the holder's
 * onRetryButtonClicked callback, while a null view throws before the callback runs.
 */
package app.paging;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class RetryClickHandler extends Lambda implements Function1 {
    public final NetworkStateViewHolder holder;
    public final NetworkState state;

    public RetryClickHandler(NetworkStateViewHolder networkStateViewHolder, NetworkState networkState) {
        super(1);
        this.holder = networkStateViewHolder;
        this.state = networkState;
    }

    public final void invoke(View view) {
        if (view != null) {
            // The callback is read from the holder at click time rather than copied in here.
            this.holder.onRetryButtonClicked.invoke();
            return;
        }
        Intrinsics.throwIllegalArgument("it");
        throw null;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }
}
