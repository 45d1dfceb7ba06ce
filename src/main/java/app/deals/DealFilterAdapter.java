/*
 * Paged adapter for the deal filter list. Each row shows a category's title and description, plus
 * a checkbox set from the category's selected flag. Checking the box, or clicking anywhere on the
 * row, reports the category and its new state through onCategoryToggle. Retry clicks go to the
 * base adapter.
 */
package app.deals;

import ag.umt.loyal.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import app.core.AppIds;
import app.paging.NetworkStatePagedAdapter;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DealFilterAdapter extends NetworkStatePagedAdapter<Category, DealFilterViewHolder> {

    public final Function2<Category, Boolean, Unit> onCategoryToggle;

    public DealFilterAdapter(Function0<Unit> onRetryButtonClick, Function2<? super Category, ? super Boolean, Unit> onCategoryToggle) {
        super(onRetryButtonClick);
        if (onRetryButtonClick == null) {
            Intrinsics.throwIllegalArgument("onRetryButtonClick");
            throw null;
        }
        if (onCategoryToggle == null) {
            Intrinsics.throwIllegalArgument("onCategoryToggle");
            throw null;
        }
        this.onCategoryToggle = (Function2<Category, Boolean, Unit>) onCategoryToggle;
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, int position, Category item) {
        if (holder == null) {
            Intrinsics.throwIllegalArgument("holder");
            throw null;
        }
        // Null items, such as paging placeholders, leave the row showing whatever it held before.
        if (item == null) {
            return;
        }
        View itemView = holder.itemView;
        // A fresh listener is attached on each bind so it acts on this row's current view.
        itemView.setOnClickListener(new CheckBoxToggleListener(itemView));
        TextView textView = itemView.findViewById(AppIds.deal_filter_item_title);
        Intrinsics.checkExpressionValueIsNotNull(textView, "deal_filter_item_title");
        textView.setText(item.getTitle());
        textView = itemView.findViewById(AppIds.deal_filter_item_description);
        Intrinsics.checkExpressionValueIsNotNull(textView, "deal_filter_item_description");
        textView.setText(item.getDescription());
        CheckBox checkBox = itemView.findViewById(AppIds.deal_filter_item_checkbox);
        // a recycled view still holds the listener of its previous item
        checkBox.setOnCheckedChangeListener(null);
        // With the listener cleared, this setChecked does not report the stored selection back as
        // a user toggle.
        checkBox.setChecked(item.getSelected());
        // The listener captures this item, so a later toggle reports the category bound now.
        checkBox.setOnCheckedChangeListener(new CategoryToggleListener(this, item));
    }

    @Override
    public DealFilterViewHolder create(ViewGroup parent) {
        if (parent == null) {
            Intrinsics.throwIllegalArgument("parent");
            throw null;
        }

        // attachToRoot is false so RecyclerView adds the view itself, while the parent still
        // supplies layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.deal_filter_item, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        return new DealFilterViewHolder(view);
    }
}
