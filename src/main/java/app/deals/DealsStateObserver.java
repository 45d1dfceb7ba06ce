/*
 * Passes each non-null deals view state to the fragment for rendering; a null value is ignored and
 * leaves the screen unchanged.
 */
package app.deals;

import ag.umt.loyal.deals.DealsFragment;

import androidx.lifecycle.Observer;

public final class DealsStateObserver implements Observer<DealsViewModel.ViewState> {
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
