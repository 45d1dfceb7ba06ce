/*
 * Holds the suspended state of the repository's login call. label records the resume point and
 * result the value it resumes with. spill0 to spill3 keep its locals, and repository is the object
 * to re-enter.
 */
package app.user;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "ag.umt.loyal.user.UserRepository", f = "UserRepository.kt", l = {51}, m = "login")
public final class LoginContinuation extends ContinuationImpl {

    public final UserSessionRepository repository;

    public int label;
    public Object result;
    public Object spill0;
    public Object spill1;
    public Object spill2;
    public Object spill3;

    public LoginContinuation(UserSessionRepository userSessionRepository, Continuation completion) {
        super(completion);
        this.repository = userSessionRepository;
    }

    @Override
    public final Object invokeSuspend(Object it) {
        this.result = it;
        // Sets the sign bit while leaving the low bits, which hold the resume point, unchanged.
        this.label |= Integer.MIN_VALUE;
        // login's two arguments are passed as null, so anything it needs on resumption must come
        // from this object's fields.
        return repository.login(null, null, this);
    }
}
