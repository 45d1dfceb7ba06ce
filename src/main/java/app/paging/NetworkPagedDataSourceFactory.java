package app.paging;

import androidx.paging.DataSource;

import c.p.x;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/**
 * Creates one data source per create() call and publishes the newest through source, so observers
 * can follow the current source after each invalidation.
 */
public final class NetworkPagedDataSourceFactory<T> extends DataSource.Factory<String, T> {
    public final CoroutineScope coroutineScope;
    public final PageProvider<T> pageProvider;
    public final x<GenericDataSource<T>> source = new x<>();

    public NetworkPagedDataSourceFactory(CoroutineScope coroutineScope, PageProvider<T> pageProvider) {
        super();
        if (coroutineScope == null) {
            Intrinsics.throwParameterIsNullException("coroutineScope");
            throw null;
        } else if (pageProvider != null) {
            this.coroutineScope = coroutineScope;
            this.pageProvider = pageProvider;
        } else {
            Intrinsics.throwParameterIsNullException("pageProvider");
            throw null;
        }
    }

    @Override
    public DataSource<String, T> create() {
        PagedDataSourceImpl pagedDataSourceImpl = new PagedDataSourceImpl(this, this.coroutineScope, this.pageProvider);
        // Publishing must happen on each create, otherwise observers keep pointing at an
        // invalidated source.
        this.source.a(pagedDataSourceImpl);
        return pagedDataSourceImpl;
    }

    public final x<GenericDataSource<T>> getSource() {
        return this.source;
    }

    /**
     * Returns the latest published source, or whatever x returns before the first create().
     */
    public final GenericDataSource<T> source() {
        return this.source.a();
    }
}
