/*
 * A zero-argument Kotlin function whose generic invoke boxes the constant false from invokeBoolean
 * into a Boolean.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Function that always returns {@code false}.
 */
public final class FalseFunction extends Lambda implements Function0 {

    public static final app.core.FalseFunction INSTANCE = new FalseFunction();

    public FalseFunction() {
        // The arity 0 passed to Lambda matches Function0.
        super(0);
    }

    @Override
    public Object invoke() {
        return invokeBoolean();
    }

    public final boolean invokeBoolean() {
        return false;
    }
}
