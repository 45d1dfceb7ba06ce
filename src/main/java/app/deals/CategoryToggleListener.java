/*
 * Forwards a checkbox change for one bound category to the adapter's toggle callback, reporting
 * the category the row was bound with.
 */
package app.deals;

import android.widget.CompoundButton;

public final class CategoryToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final DealFilterAdapter adapter;
    public final Category item;

    public CategoryToggleListener(DealFilterAdapter adapter, Category item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Passes the new checked state through unchanged.
        this.adapter.onCategoryToggle.invoke(this.item, isChecked);
    }
}
