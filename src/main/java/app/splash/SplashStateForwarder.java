/*
 * Function object that hands each value it receives to the splash view model's mapToViewState and
 * returns Unit.
 */
package app.splash;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SplashStateForwarder extends Lambda implements Function1 {
    public final SplashViewModel viewModel;

    public SplashStateForwarder(SplashViewModel splashViewModel) {
        super(1);
        this.viewModel = splashViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        forward(obj);
        return Unit.INSTANCE;
    }

    public final void forward(Object obj) {
        // invoke accepts any Object; the cast to Result only happens here, so a value of another
        // type fails at this line.
        this.viewModel.mapToViewState((Result) obj);
    }
}
