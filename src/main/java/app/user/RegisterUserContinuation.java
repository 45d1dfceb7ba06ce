package app.user;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * State for registerUser, which has three suspension points; L$0 to L$8 keep its locals across
 * them.
 */
@DebugMetadata(c = "ag.umt.loyal.user.UserRepository", f = "UserRepository.kt", l = {24, 34, 42}, m = "registerUser")
public final class RegisterUserContinuation extends ContinuationImpl {

    public final /* synthetic */ UserSessionRepository this$0;

    public int label;
    public Object result;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public Object L$6;
    public Object L$7;
    public Object L$8;

    public RegisterUserContinuation(UserSessionRepository userSessionRepository, Continuation completion) {
        super(completion);
        this.this$0 = userSessionRepository;
    }

    @Override
    public final Object invokeSuspend(Object it) {
        this.result = it;
        // Sign bit flags a resume; the null argument is ignored because saved state lives in this
        // object.
        this.label |= Integer.MIN_VALUE;
        return this$0.registerUser(null, this);
    }
}
