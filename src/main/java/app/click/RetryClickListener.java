/*
 * Turns a no-argument retry action into a click function that takes a View. invoke checks the view
 * for null, runs retryAction, and returns Unit. resId is only stored.
 */
package app.click;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final public class RetryClickListener extends Lambda<Unit> implements Function1<View, Unit> {

    public final int resId;

    public final Function0 retryAction;

    public final Unit invoke(View it) {
        if (it == null) {
            throw new IllegalArgumentException("it");
        }
        // retryAction is not checked in the constructor, so a null action fails here on the first
        // click.
        retryAction.invoke();
        return Unit.INSTANCE;
    }

    public RetryClickListener(int resId, Function0 retryAction) {
        // Arity 1 matches Function1.
        super(1);

        this.resId = resId;
        this.retryAction = retryAction;
    }
}
