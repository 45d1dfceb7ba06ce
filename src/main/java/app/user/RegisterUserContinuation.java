/*
 * Keeps what registerUser on the held repository needs to continue after it suspends. label
 * carries the resume point and result the value the suspension produced. invokeSuspend re-enters
 * the method with this object.
 */
package app.user;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * State for registerUser, which has three suspension points; spill0 to spill8 keep its locals across
 * them.
 */
@DebugMetadata(c = "ag.umt.loyal.user.UserRepository", f = "UserRepository.kt", l = {24, 34, 42}, m = "registerUser")
public final class RegisterUserContinuation extends ContinuationImpl {

    public final UserSessionRepository repository;

    public int label;
    public Object result;
    public Object spill0;
    public Object spill1;
    public Object spill2;
    public Object spill3;
    public Object spill4;
    public Object spill5;
    public Object spill6;
    public Object spill7;
    public Object spill8;

    public RegisterUserContinuation(UserSessionRepository userSessionRepository, Continuation completion) {
        super(completion);
        this.repository = userSessionRepository;
    }

    @Override
    public final Object invokeSuspend(Object it) {
        this.result = it;
        // The sign bit is set on top of the resume point kept in the low bits. Other bits of label
        // are left alone.
        this.label |= Integer.MIN_VALUE;
        // The argument is passed as null, so registerUser has to recover its input and locals from
        // the spill fields, not from the parameter.
        return repository.registerUser(null, this);
    }
}
