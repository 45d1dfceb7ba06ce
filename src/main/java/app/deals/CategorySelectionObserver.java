/*
 * Reacts to every change in the selected category set by asking the deals view model to refresh
 * its list. Only the fact that the set changed matters; its contents are never read.
 */
package app.deals;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.Set;

import timber.log.Timber;

public final class CategorySelectionObserver   implements Observer {
    @Override
    public void onChanged(Object value) {
        // This is the untyped LiveData entry point; it casts the value to a set and forwards it to
        // the typed overload.
        this.onChanged((Set)value);
    }

    public final void onChanged(Set<String> it) {
        Timber.d("category selection changed. Refreshing list...");
        viewModel.handleRefreshDealsEvent();
    }


    public final DealsViewModel viewModel;
    public final LiveData dealsLiveData;
    public final LiveData networkStateLiveData;

    public CategorySelectionObserver(DealsViewModel viewModel, LiveData dealsLiveData, LiveData networkStateLiveData) {
        this.viewModel = viewModel;
        this.dealsLiveData = dealsLiveData;
        this.networkStateLiveData = networkStateLiveData;
    }
}
