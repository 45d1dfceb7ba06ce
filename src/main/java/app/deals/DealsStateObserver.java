package app.deals;

import ag.umt.loyal.deals.DealsFragment;

/**
 * Forwards each non-null deals view state to the fragment for rendering.
 */
public final class DealsStateObserver<T> implements c.p.y<DealsViewModel.ViewState> {
    public final DealsFragment fragment;

    public DealsStateObserver(DealsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(DealsViewModel.ViewState it) {
        if (it != null) {
            this.fragment.render(it);
        }
    }
}
