package app.splash;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;
import org.koin.core.qualifier.Qualifier;

// Resolves the splash view model for the owner through Koin.
public final class SplashViewModelProvider extends Lambda<ViewModel> implements Function0<ViewModel> {
    public final Function0 parameters;
    public final Qualifier qualifier;
    public final LifecycleOwner owner;

    public SplashViewModelProvider(LifecycleOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        // The qualifier and parameters are passed through unchanged, so the view model is resolved
        // exactly as the caller configured it.
        return LifecycleOwnerExtKt.getViewModel(this.owner, Reflection.getOrCreateKotlinClass(SplashViewModel.class), this.qualifier, this.parameters);
    }
}
