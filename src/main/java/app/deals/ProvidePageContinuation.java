/*
 * Continuation object for the suspending DealPageProvider.providePage. It stores the value passed
 * in on resume, the state label and two spilled locals, then re-enters providePage with itself as
 * the continuation.
 */
package app.deals;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "ag.umt.loyal.deals.DealsViewModel$pageProvider$1",
        f = "DealsViewModel.kt",
        l = {44},
        m = "providePage"
)
public final class ProvidePageContinuation  extends ContinuationImpl {
    public Object result;
    public int label;
    public Object spill1;
    public Object spill0;

    public ProvidePageContinuation(DealPageProvider provider, Continuation completion) {
        super(completion);
        this.provider = provider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label while keeping its low bits, which record the step to resume
        // at.
        this.label |= Integer.MIN_VALUE;
        return this.provider.providePage(null, this);
    }
    public final DealPageProvider provider;
}
