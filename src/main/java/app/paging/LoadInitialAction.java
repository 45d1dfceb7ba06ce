/*
 * Captures one loadInitial request, with its data source, params and callback, as a no-argument
 * function that issues that first load whenever invoked.
 */
package app.paging;

import androidx.paging.PageKeyedDataSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadInitialAction extends Lambda implements Function0 {
    public final PageKeyedDataSource.LoadInitialCallback callback;
    public final GenericDataSource dataSource;
    public final PageKeyedDataSource.LoadInitialParams params;

    public LoadInitialAction(GenericDataSource genericDataSource, PageKeyedDataSource.LoadInitialParams params, PageKeyedDataSource.LoadInitialCallback callback) {
        super(0);
        this.dataSource = genericDataSource;
        this.params = params;
        this.callback = callback;
    }

    public final void runLoadInitial() {
        // Reuses the stored params, so each run asks for the same first page; the result arrives
        // through the stored callback.
        this.dataSource.loadInitial(this.params, this.callback);
    }

    @Override
    public Object invoke() {
        runLoadInitial();
        return Unit.INSTANCE;
    }
}
