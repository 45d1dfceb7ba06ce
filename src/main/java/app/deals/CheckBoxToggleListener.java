/*
 * Makes a click anywhere on a filter row flip its checkbox; the change then fires the checkbox's
 * own change listener.
 */
package app.deals;

import android.view.View;
import android.widget.CheckBox;

import app.core.AppIds;

public final class CheckBoxToggleListener implements View.OnClickListener {
    public final View itemView;

    public CheckBoxToggleListener(View itemView) {
        this.itemView = itemView;
    }

    @Override
    public final void onClick(View it) {
        CheckBox checkBox = this.itemView.findViewById(AppIds.deal_filter_item_checkbox);
        checkBox.toggle();
    }
}
