/*
 * Wraps a one-argument click function so it can be passed where a View function returning Unit is
 * expected; each non-null view is forwarded to it, and a null view throws.
 */
package app.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewClickAdapter extends Lambda implements Function1 {
    public final Function1 onClickListener;

    public final void invoke(View view) {
        if (view != null) {
            this.onClickListener.invoke(view);
        } else {
            Intrinsics.throwIllegalArgument("it");
            throw null;
        }
    }

    public ViewClickAdapter(Function1 onClickListener) {
        super(1);
        this.onClickListener = onClickListener;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }
}
