/*
 * Continuation object for the suspending DealsRepository.fetchCategories. It stores the value
 * passed in on resume, the state label and two spilled locals, then re-enters fetchCategories with
 * itself as the continuation.
 */
package app.deals;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "ag.umt.loyal.deals.DealsRepository",
        f = "DealsRepository.kt",
        l = {27, 28},
        m = "fetchCategories"
)
public final class FetchCategoriesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object spill1;
    public Object spill0;


    public FetchCategoriesContinuation(DealsRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label while keeping its low bits, which record the step to resume
        // at.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchCategories(null, this);
    }

    public final DealsRepository repository;

}
