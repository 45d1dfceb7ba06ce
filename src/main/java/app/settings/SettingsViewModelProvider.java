package app.settings;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;
import org.koin.core.qualifier.Qualifier;

// Resolves the settings view model for the owner through Koin.
public final class SettingsViewModelProvider extends Lambda<ViewModel> implements Function0<ViewModel> {
    public final Function0 parameters;
    public final Qualifier qualifier;
    /**
     * Despite its name, this field stores the lifecycle owner passed to the constructor.
     */
    public final LifecycleOwner viewModel;

    public SettingsViewModelProvider(LifecycleOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.viewModel = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        // The qualifier and parameters are passed through unchanged, so the view model is resolved
        // exactly as the caller configured it; the field named viewModel holds the lifecycle
        // owner, not a view model.
        return LifecycleOwnerExtKt.getViewModel(this.viewModel, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), this.qualifier, this.parameters);
    }
}
