/*
 * Recomputes the combined deals screen state whenever a new paged list arrives and pushes it into
 * a MediatorLiveData. It reads the data source's initial-loading flag, the latest deals and the
 * latest network state, then hands all three to the view model's combineLatestState$loyal.
 * NetworkStateObserver repeats the same steps when the network state changes, so a change in
 * either input refreshes the mediator.
 */
package app.deals;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import app.paging.GenericDataSource;
import app.paging.NetworkState;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

public final class DealsListObserver  implements Observer {
    public final void onChanged(PagedList<Deal> it) {
        MediatorLiveData target = this.mediator;
        DealsViewModel model = this.viewModel;
        GenericDataSource<Deal> source = model.dealsDataSourceFactory.source();
        AtomicBoolean initialLoadingDone;
        Boolean initialLoaded;
        // initialLoaded stays null when the factory has no source yet or the source exposes no
        // flag; otherwise it holds the flag's current value.
        if (source != null && (initialLoadingDone = source.getInitialLoadingDone()) != null) {
            initialLoaded = initialLoadingDone.get();
        } else {
            initialLoaded = null;
        }

        // The list is read from dealsLiveData rather than taken from the argument, the same way
        // NetworkStateObserver obtains it.
        PagedList deals = (PagedList)this.dealsLiveData.getValue();
        LiveData networkState = this.networkStateLiveData;
        Intrinsics.checkExpressionValueIsNotNull(networkState, "networkState");
        // setValue must run on the main thread, which is where LiveData delivers observer
        // callbacks.
        target.setValue(model.combineLatestState$loyal(initialLoaded, deals, (NetworkState)networkState.getValue()));

    }

    @Override
    public void onChanged(Object value) {
        this.onChanged((PagedList)value);
    }

    public final MediatorLiveData mediator;

    public final DealsViewModel viewModel;
    public final LiveData dealsLiveData;
    public final LiveData networkStateLiveData;

    public DealsListObserver( MediatorLiveData mediator, DealsViewModel viewModel, LiveData dealsLiveData, LiveData networkStateLiveData) {
        this.mediator = mediator;
        this.viewModel = viewModel;
        this.dealsLiveData = dealsLiveData;
        this.networkStateLiveData = networkStateLiveData;
    }
}
