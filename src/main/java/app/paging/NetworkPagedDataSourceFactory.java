/*
 * Builds a fresh PagedDataSourceImpl each time the paging library asks for a data source, giving
 * each one the same coroutine scope and PageProvider, and publishes the newest source through
 * LiveData so observers can reach the live instance.
 */
package app.paging;

import androidx.paging.DataSource;

import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkPagedDataSourceFactory<T> extends DataSource.Factory<String, T> {
    public final CoroutineScope coroutineScope;
    public final PageProvider<T> pageProvider;
    /**
     * Holds the most recently created source and starts with no value.
     */
    public final MutableLiveData<GenericDataSource<T>> source = new MutableLiveData<>();

    public NetworkPagedDataSourceFactory(CoroutineScope coroutineScope, PageProvider<T> pageProvider) {
        super();
        if (coroutineScope == null) {
            Intrinsics.throwIllegalArgument("coroutineScope");
            throw null;
        } else if (pageProvider != null) {
            this.coroutineScope = coroutineScope;
            this.pageProvider = pageProvider;
        } else {
            Intrinsics.throwIllegalArgument("pageProvider");
            throw null;
        }
    }

    @Override
    public DataSource<String, T> create() {
        PagedDataSourceImpl pagedDataSourceImpl = new PagedDataSourceImpl(this, this.coroutineScope, this.pageProvider);
        // postValue hands the value to the main thread, so create() may run on a background
        // thread; observers and getValue see the new source only after that dispatch.
        this.source.postValue(pagedDataSourceImpl);
        return pagedDataSourceImpl;
    }

    public final MutableLiveData<GenericDataSource<T>> getSource() {
        return this.source;
    }

    /**
     * Returns the latest published source, or null before the first create().
     */
    public final GenericDataSource<T> source() {
        return this.source.getValue();
    }
}
