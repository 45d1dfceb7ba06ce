/*
 * Rebuilds the combined deals screen state when the network state changes and writes it into the
 * MediatorLiveData. The steps match DealsListObserver. It looks up the current data source's
 * initial-loading flag, then passes that flag, with the current values of dealsLiveData and
 * networkStateLiveData, to combineLatestState$loyal.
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

public final class NetworkStateObserver   implements Observer<NetworkState> {
    @Override
    public final void onChanged(NetworkState it) {
        MediatorLiveData target = this.mediator;
        DealsViewModel model = this.viewModel;
        // The data source factory may not have a source yet, so both lookups are guarded against
        // null.
        GenericDataSource<Deal> source = model.dealsDataSourceFactory.source();
        AtomicBoolean initialLoadingDone;
        Boolean initialLoaded;
        if (source != null && (initialLoadingDone = source.getInitialLoadingDone()) != null) {
            initialLoaded = initialLoadingDone.get();
        } else {
            initialLoaded = null;
        }

        // The argument it goes unused; both values come from the LiveData fields, so the state
        // reflects their latest values.
        PagedList deals = (PagedList)this.dealsLiveData.getValue();
        LiveData networkState = this.networkStateLiveData;
        // This throws if the networkStateLiveData field was set to null in the constructor.
        Intrinsics.checkExpressionValueIsNotNull(networkState, "networkState");
        target.setValue(model.combineLatestState$loyal(initialLoaded, deals, (NetworkState)networkState.getValue()));

    }

    public final MediatorLiveData mediator;
    public   final DealsViewModel viewModel;
    public final LiveData dealsLiveData;
    public  final LiveData networkStateLiveData;

    public NetworkStateObserver( MediatorLiveData mediator, DealsViewModel viewModel, LiveData dealsLiveData, LiveData networkStateLiveData) {
        this.mediator = mediator;
        this.viewModel = viewModel;
        this.dealsLiveData = dealsLiveData;
        this.networkStateLiveData = networkStateLiveData;
    }
}
