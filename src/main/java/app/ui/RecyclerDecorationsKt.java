/*
 * Adds a vertical divider between RecyclerView rows, drawn with the app's divider drawable.
 */
package app.ui;

import ag.umt.loyal.R;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class RecyclerDecorationsKt {
    public static final void setupItemDecoration(RecyclerView recyclerView) {
        if (recyclerView == null) {
            Intrinsics.throwIllegalArgument("$this$setupItemDecoration");
            throw null;
        }
        DividerItemDecoration decoration = new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
        Drawable divider = ContextCompat.getDrawable(recyclerView.getContext(), R.drawable.divider);
        // If the drawable cannot be loaded, the decoration keeps its default, the theme's list
        // divider, instead of failing.
        if (divider != null) {
            decoration.setDrawable(divider);
        }
        // Each call adds another decoration, so calling this twice on one list draws two dividers.
        recyclerView.addItemDecoration(decoration);
    }
}
