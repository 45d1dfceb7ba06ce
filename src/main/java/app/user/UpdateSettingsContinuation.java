/*
 * Keeps what updateSettings on the held repository needs to continue after it suspends. label is
 * the resume point and result the incoming value. invokeSuspend passes the value back and calls
 * the method again with this object.
 */
package app.user;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * State for updateSettings across its single suspension point, keeping two locals in spill0 and spill1.
 */
@DebugMetadata(c = "ag.umt.loyal.user.UserRepository", f = "UserRepository.kt", l = {59}, m = "updateSettings")
public final class UpdateSettingsContinuation extends ContinuationImpl {

    public final UserSessionRepository repository;

    public int label;
    public Object result;
    public Object spill0;
    public Object spill1;

    public UpdateSettingsContinuation(UserSessionRepository userSessionRepository, Continuation completion) {
        super(completion);
        this.repository = userSessionRepository;
    }

    @Override
    public final Object invokeSuspend(Object it) {
        this.result = it;
        // Sets the sign bit and keeps the resume point in the low bits.
        this.label |= Integer.MIN_VALUE;
        // The argument is null on re-entry, so the input comes back from spill0 or spill1.
        return repository.updateSettings(null, this);
    }
}
