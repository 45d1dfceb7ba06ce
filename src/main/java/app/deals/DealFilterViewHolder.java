package app.deals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Plain holder for a filter row; binding is done in DealFilterAdapter.
 */
public final class DealFilterViewHolder extends RecyclerView.ViewHolder {
    public DealFilterViewHolder(View view) {
        super(view);
        if (view == null) {
            e.d.b.g_2.a("view");
            throw null;
        }
    }
}
