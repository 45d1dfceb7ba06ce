/*
 * A zero-argument function that does nothing and returns Unit. INSTANCE lets every caller share
 * one object.
 */
package app.click;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final public class EmptyAction extends Lambda implements Function0 {

    // create shared instance.
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        // Arity 0 matches the Function0 interface.
        super(0);
    }

    public final void doNothing() {
    }

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }
}
