/*
 * Deferred factory for the onboarding view model. Each invoke asks Koin's lifecycle-owner helper
 * for an OnboardingViewModel tied to the stored owner, with the stored qualifier and parameter
 * supplier. The helper goes through the owner's ViewModelStore, so repeated calls for one owner
 * return the same stored instance rather than a new one.
 */
package app.onboarding;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;
import org.koin.core.qualifier.Qualifier;

public final class OnboardingViewModelLazy extends Lambda implements Function0 {
    public final LifecycleOwner owner;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public OnboardingViewModelLazy(LifecycleOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ViewModel invoke() {
        return LifecycleOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(OnboardingViewModel.class), qualifier, parameters);
    }
}
