/*
 * Turns a loaded Page into the paging library's loadAfter result, passing the page's data and its
 * next key as the adjacent page key.
 */
package app.paging;

import androidx.paging.PageKeyedDataSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class LoadAfterResultHandler extends Lambda implements Function1 {
    public final PageKeyedDataSource.LoadCallback callback;

    public final void invoke(Page page) {
        // A null page is rejected with an exception, so the callback is never called for it.
        if (page != null) {
            this.callback.onResult(page.getData(), page.getNext());
        } else {
            Intrinsics.throwIllegalArgument("it");
            throw null;
        }
    }

    public LoadAfterResultHandler(PageKeyedDataSource.LoadCallback callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Page) obj);
        return Unit.INSTANCE;
    }
}
