package app.settings;

import c.x.N;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;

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
            // is passed to N.a only after it has been added to the module.
            module.declareDefinition(definition, new Options(false, false, 1));
            N.a(definition);
            return;
        }
        Intrinsics.throwParameterIsNullException("$receiver");
        throw null;
    }
}
