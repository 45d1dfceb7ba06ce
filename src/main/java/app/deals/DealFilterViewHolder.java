/*
 * Plain view holder for a filter row; it keeps only the view, which the adapter searches by id on
 * each bind.
 */
package app.deals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class DealFilterViewHolder extends RecyclerView.ViewHolder {
    public DealFilterViewHolder(View view) {
        super(view);
        if (view == null) {
            Intrinsics.throwIllegalArgument("view");
            throw null;
        }
    }
}
