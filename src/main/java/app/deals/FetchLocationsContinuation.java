/*
 * Continuation object for the suspending DealsRepository.fetchLocations. It stores the value
 * passed in on resume, the state label and two spilled locals, then re-enters fetchLocations with
 * itself as the continuation.
 */
package app.deals;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "ag.umt.loyal.deals.DealsRepository",
        f = "DealsRepository.kt",
        l = {52},
        m = "fetchLocations"
)
public final class FetchLocationsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object spill1;
    public Object spill0;


    public FetchLocationsContinuation(DealsRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label while keeping its low bits, which record the step to resume
        // at.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchLocations(null, this);
    }

    public final DealsRepository repository;

}
