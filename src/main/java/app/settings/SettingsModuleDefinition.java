package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.dsl.ModuleExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import kotlin.jvm.internal.Intrinsics;

// Registers the settings view model as a factory definition in the module.
public final class SettingsModuleDefinition extends Lambda implements Function1 {
    public static final SettingsModuleDefinition INSTANCE = new SettingsModuleDefinition();

    public SettingsModuleDefinition() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Module) obj);
        return Unit.INSTANCE;
    }

    /**
     * A null module throws. Declared as a factory, so every lookup builds a new view model rather
     * than sharing one instance.
     */
    public final void invoke(Module module) {
        if (module != null) {
            SettingsViewModelFactory factory = SettingsViewModelFactory.INSTANCE;
            Kind kind = Kind.Factory;
            BeanDefinition definition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(SettingsViewModel.class));
            definition.setDefinition(factory);
            definition.setKind(kind);
            // The options are the same for both definitions this module declares; the definition
            // is marked as a view model only after it has been added to the module.
            module.declareDefinition(definition, new Options(false, false));
            ModuleExtKt.setIsViewModel(definition);
            return;
        }
        Intrinsics.throwIllegalArgument("$receiver");
        throw null;
    }
}
