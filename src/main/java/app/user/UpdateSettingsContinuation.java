package app.user;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * State for updateSettings across its single suspension point, keeping two locals in L$0 and L$1.
 */
@DebugMetadata(c = "ag.umt.loyal.user.UserRepository", f = "UserRepository.kt", l = {59}, m = "updateSettings")
public final class UpdateSettingsContinuation extends ContinuationImpl {

    public final /* synthetic */ UserSessionRepository this$0;

    public int label;
    public Object result;
    public Object L$0;
    public Object L$1;

    public UpdateSettingsContinuation(UserSessionRepository userSessionRepository, Continuation completion) {
        super(completion);
        this.this$0 = userSessionRepository;
    }

    @Override
    public final Object invokeSuspend(Object it) {
        this.result = it;
        // Flags a resume so updateSettings continues from label rather than starting over.
        this.label |= Integer.MIN_VALUE;
        return this$0.updateSettings(null, this);
    }
}
