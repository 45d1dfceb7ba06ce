/*
 * Deferred factory for the map view model. Each invoke asks Koin's lifecycle-owner helper for a
 * MapViewModel tied to the stored owner, using the stored qualifier and parameter supplier. The
 * helper goes through the owner's ViewModelStore, so repeated calls for the same owner return the
 * stored instance instead of building a new one.
 */
package app.map;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;
import org.koin.core.qualifier.Qualifier;

public final class MapViewModelLazy extends Lambda implements Function0 {
    public final LifecycleOwner owner;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public MapViewModelLazy(LifecycleOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ViewModel invoke() {
        return LifecycleOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(MapViewModel.class), qualifier, parameters);
    }
}
