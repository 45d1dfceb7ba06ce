/*
 * Koin module body that registers six definitions for the deals feature on the given Module, each
 * built by the matching singleton factory function. DealsRepository and DefaultSettingsSource are
 * singles shared across the container. CustomTabsOpener, DealActionHandler and both view models
 * are factories that create a new instance per request. The two view model definitions are also
 * flagged as view models, so Koin's Android view model support can provide them.
 */
package app.deals;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.dsl.ModuleExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import kotlin.jvm.internal.Intrinsics;

public final class DealsModuleDefinition extends Lambda implements Function1 {
    /**
     * Each block follows the same order: create the definition keyed by its class, attach the
     * factory function and kind, then declare it with both option flags false.
     */
    public final void invoke(Module receiver)  {
        if (receiver == null) {
            Intrinsics.throwIllegalArgument("$receiver");
            throw null;
        } else {
            Function2 factory = DealsRepositoryFactory.INSTANCE;
            Kind kind = Kind.Single;
            BeanDefinition definition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(DealsRepository.class));
            definition.setDefinition(factory);
            definition.setKind(kind);
            Options options = new Options(false, false);
            receiver.declareDefinition(definition, options);
            factory = DefaultSettingsSourceFactory.INSTANCE;
            kind = Kind.Single;
            definition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(DefaultSettingsSource.class));
            definition.setDefinition(factory);
            definition.setKind(kind);
            options = new Options(false, false);
            receiver.declareDefinition(definition, options);
            // CustomTabsOpener is a factory, so each DealActionHandler built from this module gets
            // its own opener.
            factory = OpenUrlUseCaseFactory.INSTANCE;
            kind = Kind.Factory;
            definition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(CustomTabsOpener.class));
            definition.setDefinition(factory);
            definition.setKind(kind);
            options = new Options(false, false);
            receiver.declareDefinition(definition, options);
            factory = DealActionHandlerFactory.INSTANCE;
            kind = Kind.Factory;
            definition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(DealActionHandler.class));
            definition.setDefinition(factory);
            definition.setKind(kind);
            options = new Options(false, false);
            receiver.declareDefinition(definition, options);
            factory = DealsViewModelFactory.INSTANCE;
            kind = Kind.Factory;
            definition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(DealsViewModel.class));
            definition.setDefinition(factory);
            definition.setKind(kind);
            options = new Options(false, false);
            receiver.declareDefinition(definition, options);
            // setIsViewModel changes the same definition object that was just declared, so calling
            // it after declaration still takes effect.
            ModuleExtKt.setIsViewModel(definition);
            factory = DealsFilterViewModelFactory.INSTANCE;
            kind = Kind.Factory;
            definition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(DealsFilterViewModel.class));
            definition.setDefinition(factory);
            definition.setKind(kind);
            options = new Options(false, false);
            receiver.declareDefinition(definition, options);
            ModuleExtKt.setIsViewModel(definition);
        }        }

    @Override
    public Object invoke(Object value) {
        invoke((Module) value);
        return Unit.INSTANCE;
    }

    public static final DealsModuleDefinition INSTANCE;

    public DealsModuleDefinition() {
        // Arity 1 covers the single Module receiver.
        super(1);
    }

    static {
        INSTANCE = new DealsModuleDefinition();
    }
}
