/*
 * Captures one loadAfter request, the data source with its params and callback, so it can be run
 * later as a no-argument function.
 */
package app.paging;

import androidx.paging.PageKeyedDataSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadAfterAction extends Lambda implements Function0 {
    public final PageKeyedDataSource.LoadCallback callback;
    public final GenericDataSource dataSource;
    public final PageKeyedDataSource.LoadParams params;

    public LoadAfterAction(GenericDataSource genericDataSource, PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback) {
        super(0);
        this.dataSource = genericDataSource;
        this.params = params;
        this.callback = callback;
    }

    public final void runLoadAfter() {
        // Forwards the stored params and callback unchanged, so running this object again repeats
        // the same page request.
        this.dataSource.loadAfter(this.params, this.callback);
    }

    @Override
    public Object invoke() {
        runLoadAfter();
        return Unit.INSTANCE;
    }
}
