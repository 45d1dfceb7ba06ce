/*
 * Delivers the first loaded Page to the paging library and records on the data source that the
 * initial load has finished.
 */
package app.paging;

import androidx.paging.PageKeyedDataSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class LoadInitialResultHandler extends Lambda implements Function1 {
    public final PageKeyedDataSource.LoadInitialCallback callback;
    public final GenericDataSource dataSource;

    public final void invoke(Page page) {
        if (page != null) {
            // The flag is set before onResult, so code running inside the callback already sees
            // the initial load as done; a null page leaves it unset and throws.
            this.dataSource.getInitialLoadingDone().set(true);
            this.callback.onResult(page.getData(), page.getPrevious(), page.getNext());
            return;
        }
        Intrinsics.throwIllegalArgument("it");
        throw null;
    }

    public LoadInitialResultHandler(GenericDataSource genericDataSource, PageKeyedDataSource.LoadInitialCallback callback) {
        super(1);
        this.dataSource = genericDataSource;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Page) obj);
        return Unit.INSTANCE;
    }
}
