/*
 * Turns a category checkbox toggle into a CategorySelectionChange event and sends it to the
 * fragment's DealsFilterViewModel.
 */
package app.deals;

import ag.umt.loyal.deals.DealsFilterFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryToggleHandler extends Lambda<Unit> implements Function2<Category, Boolean, Unit> {
    public final DealsFilterFragment fragment;

    public final void invoke(Category category, boolean isChecked) {
        // A null category fails fast with IllegalArgumentException before the view model is
        // touched.
        if (category == null) {
            Intrinsics.throwIllegalArgument("category");
            throw null;
        }

        // The view model is fetched from the fragment on every toggle rather than held in this
        // handler.
        DealsFilterViewModel viewModel = this.fragment.getViewModel();
        DealsFilterViewModel.Event.CategorySelectionChange event = new DealsFilterViewModel.Event.CategorySelectionChange(category, isChecked);
        viewModel.handle(event);
    }

    public CategoryToggleHandler(DealsFilterFragment fragment) {
        // An arity of 2 matches the two parameters of Function2.
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Category category, Boolean isChecked) {
        // Unboxes the Boolean, so a null value throws NullPointerException here.
        invoke(category, isChecked.booleanValue());
        return Unit.INSTANCE;
    }
}
