package app.ui;

import c.x.N;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class IoThenMainKt {
    /**
     * Starts work on the scope and hands its result to callback; the returned Job can cancel both.
     * Null scope, work or callback throws before anything is launched, so no coroutine starts on
     * bad input.
     */
    public static final <T> Job ioThenMain(CoroutineScope scope, Function1<? super Continuation<? super T>, ? extends Object> work, Function1<? super T, Unit> callback) {
        if (scope == null) {
            Intrinsics.throwParameterIsNullException("$this$ioThenMain");
            throw null;
        } else if (work == null) {
            Intrinsics.throwParameterIsNullException("work");
            throw null;
        } else if (callback != null) {
            return N.a(scope, null, null, new IoThenMainCoroutine(work, callback, null), 3, null);
        } else {
            Intrinsics.throwParameterIsNullException("callback");
            throw null;
        }
    }
}
