/*
 * GenericDataSource subclass built by NetworkPagedDataSourceFactory; it passes scope and
 * PageProvider to the superclass and keeps a reference to the creating factory.
 */
package app.paging;

import kotlinx.coroutines.CoroutineScope;

public final class PagedDataSourceImpl extends GenericDataSource {
    public final NetworkPagedDataSourceFactory factory;

    public PagedDataSourceImpl(NetworkPagedDataSourceFactory networkPagedDataSourceFactory, CoroutineScope coroutineScope, PageProvider pageProvider) {
        super(coroutineScope, pageProvider);
        this.factory = networkPagedDataSourceFactory;
    }
}
