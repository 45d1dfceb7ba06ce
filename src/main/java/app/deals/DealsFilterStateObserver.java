/*
 * Renders each new filter view state on the fragment. Null states are skipped, so the screen keeps
 * its last rendering.
 */
package app.deals;

import ag.umt.loyal.deals.DealsFilterFragment;

import androidx.lifecycle.Observer;

public final class DealsFilterStateObserver implements Observer<DealsFilterViewModel.ViewState> {
    public final DealsFilterFragment fragment;

    public DealsFilterStateObserver(DealsFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(DealsFilterViewModel.ViewState it) {
        if (it != null) {
            this.fragment.render(it);
        }
    }
}
