/*
 * Entry point for ioThenMain: it checks that the scope, the suspending work and the result
 * callback are all non-null, then delegates to IoThenMainCoroutineKt and returns the Job it gives
 * back.
 */
package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class IoThenMainKt {
    /**
     * work takes a Continuation, the compiled form of a suspend function producing T.
     */
    public static final <T> Job ioThenMain(CoroutineScope scope, Function1<? super Continuation<? super T>, ? extends Object> work, Function1<? super T, Unit> callback) {
        if (scope == null) {
            Intrinsics.throwIllegalArgument("$this$ioThenMain");
            throw null;
        } else if (work == null) {
            Intrinsics.throwIllegalArgument("work");
            throw null;
        } else if (callback != null) {
            return IoThenMainCoroutineKt.ioThenMain(scope, work, callback);
        } else {
            Intrinsics.throwIllegalArgument("callback");
            throw null;
        }
    }
}
