package app.ui;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SnackbarActionHandler extends Lambda implements Function1 {
    /**
     * Kept but not read by invoke; only the snackbar and onAction affect behaviour.
     */
    public final int actionDrawable;
    public final int actionResId;
    public final Function0 onAction;
    public final Snackbar snackbar;

    /**
     * Calls dismiss() before running the action, so the action runs after that call has been
     * made on the snackbar. A null view throws and runs neither.
     */
    public final void invoke(View view) {
        if (view != null) {
            this.snackbar.dismiss();
            this.onAction.invoke();
            return;
        }
        Intrinsics.throwIllegalArgument("it");
        throw null;
    }

    public SnackbarActionHandler(Snackbar snackbar, int actionDrawable, Function0 onAction, int actionResId) {
        super(1);
        this.snackbar = snackbar;
        this.actionDrawable = actionDrawable;
        this.onAction = onAction;
        this.actionResId = actionResId;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }
}
