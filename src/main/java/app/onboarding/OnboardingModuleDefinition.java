/*
 * Builds the onboarding feature's dependency-injection module. Applied to a Koin Module, it
 * registers a factory definition that creates OnboardingViewModel through
 * OnboardingViewModelDefinition, then marks that definition as a view model. The untyped invoke
 * casts its argument to Module and returns Unit, which matches how Koin's module builder calls a
 * one-argument function.
 */
package app.onboarding;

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

public final class OnboardingModuleDefinition extends Lambda implements Function1 {
    public static final OnboardingModuleDefinition INSTANCE = new OnboardingModuleDefinition();

    public OnboardingModuleDefinition() {
        super(1);
    }

    public final void invoke(Module module) {
        if (module != null) {
            // Factory kind means each request gets a new OnboardingViewModel rather than a shared
            // single instance.
            Kind kind = Kind.Factory;
            OnboardingViewModelDefinition onboardingViewModelDefinition = OnboardingViewModelDefinition.INSTANCE;
            BeanDefinition definition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(OnboardingViewModel.class));
            definition.setDefinition(onboardingViewModelDefinition);
            definition.setKind(kind);
            // Both option flags are false, so the definition is neither created eagerly at start
            // nor allowed to override an existing one.
            module.declareDefinition(definition, new Options(false, false));
            ModuleExtKt.setIsViewModel(definition);
            return;
        }
        // A null module raises IllegalArgumentException; the throw after it is never reached.
        Intrinsics.throwIllegalArgument("$receiver");
        throw null;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object o) {
        invoke((Module) o);
        return Unit.INSTANCE;
    }
}
