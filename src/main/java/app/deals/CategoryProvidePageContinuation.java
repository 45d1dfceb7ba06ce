/*
 * Holds the suspended state of a providePage call on CategoryPageProvider so that the call can be
 * resumed later.
 */
package app.deals;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "ag.umt.loyal.deals.DealsFilterViewModel$dealsDataSourceFactory$1",
        f = "DealsFilterViewModel.kt",
        l = {42},
        m = "providePage"
)
public final class CategoryProvidePageContinuation extends ContinuationImpl {
    // Outcome of the last resumption, read back by providePage.
    public Object result;
    // Tracks the resume point inside providePage; the high bit is added on resumption.
    public int label;
    public Object savedLocal0;
    public Object savedLocal1;
    public final CategoryPageProvider source;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumption of the suspended call
        this.label |= Integer.MIN_VALUE;
        // Re-enters providePage with this continuation, which then resumes from the saved fields.
        return this.source.providePage(null, this);
    }

    public CategoryProvidePageContinuation(CategoryPageProvider source, Continuation completion) {
        super(completion);
        this.source = source;
    }
}
