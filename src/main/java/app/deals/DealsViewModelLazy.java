/*
 * Deferred lookup of DealsViewModel through Koin. Nothing is resolved until invoke, which asks
 * Koin for the view model tied to owner, chosen by qualifier and built with parameters.
 */
package app.deals;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;
import org.koin.core.qualifier.Qualifier;

public final class DealsViewModelLazy extends Lambda implements Function0 {
    public final LifecycleOwner owner;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public DealsViewModelLazy(LifecycleOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        // Each call goes through Koin's getViewModel for owner, so the view model store of owner
        // decides whether an existing instance is reused.
        return LifecycleOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(DealsViewModel.class), qualifier, parameters);
    }
}
