package app.user;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Resumes the coroutine state machine of login; the L$ fields keep locals alive across its
 * suspension point.
 */
@DebugMetadata(c = "ag.umt.loyal.user.UserRepository", f = "UserRepository.kt", l = {51}, m = "login")
public final class LoginContinuation extends ContinuationImpl {

    public final /* synthetic */ UserSessionRepository this$0;

    public int label;
    public Object result;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;

    public LoginContinuation(UserSessionRepository userSessionRepository, Continuation completion) {
        super(completion);
        this.this$0 = userSessionRepository;
    }

    @Override
    public final Object invokeSuspend(Object it) {
        this.result = it;
        // Setting the sign bit marks this as a resumption, so login reuses this continuation
        // instead of creating a new one.
        this.label |= Integer.MIN_VALUE;
        return this$0.login(null, null, this);
    }
}
