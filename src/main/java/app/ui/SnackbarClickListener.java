/*
 * Wraps a no-argument function as a View.OnClickListener: every click invokes onAction, whatever
 * view was clicked.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class SnackbarClickListener implements View.OnClickListener {
    public final int actionDrawable;
    public final int actionResId;
    public final Function0 onAction;

    public SnackbarClickListener(int actionDrawable, Function0 onAction, int actionResId) {
        this.actionDrawable = actionDrawable;
        this.onAction = onAction;
        this.actionResId = actionResId;
    }

    @Override
    public final void onClick(View view) {
        this.onAction.invoke();
    }
}
