package app.deals;

import ag.umt.loyal.deals.DealsFilterFragment;

/**
 * Two-argument callback that turns a category checkbox change into a CategorySelectionChange
 * event.
 */
public final class CategoryToggleHandler extends e.d.b.h_2 implements e.d.a.c_2 {
    public final DealsFilterFragment fragment;

    public final void invoke(Category category, boolean isChecked) {
        if (category == null) {
            e.d.b.g_2.a("category");
            throw null;
        }

        DealsViewModel2 viewModel = this.fragment.getViewModel();
        DealsViewModel2.Event.CategorySelectionChange event = new DealsViewModel2.Event.CategorySelectionChange(category, isChecked);
        viewModel.handle(event);
    }

    public CategoryToggleHandler(DealsFilterFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object category, Object isChecked) {
        // The generic entry point unboxes the flag; a null Boolean here throws.
        invoke((Category) category, ((Boolean) isChecked).booleanValue());
        return e.k_2.a;
    }
}
