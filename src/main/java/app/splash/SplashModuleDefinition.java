/*
 * Koin module body that declares two factory definitions, one for ClockSource and one for
 * SplashViewModel, each backed by its shared factory function. Both are Kind.Factory, so every
 * lookup runs the factory again. The view model factory fetches a ClockSource from the same scope,
 * which is why the clock source definition sits in this module too.
 */
package app.splash;

import app.locale.ClockSource;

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

// Registers the clock source and the splash view model as factory definitions in the module.
public final class SplashModuleDefinition extends Lambda implements Function1 {
    /**
     * Shared instance passed to the module builder in SplashModuleKt.
     */
    public static final SplashModuleDefinition INSTANCE = new SplashModuleDefinition();

    public SplashModuleDefinition() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Module) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Module module) {
        if (module != null) {
            ClockSourceFactory clockSourceFactory = ClockSourceFactory.INSTANCE;
            Kind kind = Kind.Factory;
            // The clock source definition is typed by the ClockSource class, the type the view
            // model factory asks the scope for.
            BeanDefinition definition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(ClockSource.class));
            definition.setDefinition(clockSourceFactory);
            definition.setKind(kind);
            // Both declarations use the same Options(false, false).
            module.declareDefinition(definition, new Options(false, false));
            SplashViewModelFactory viewModelFactory = SplashViewModelFactory.INSTANCE;
            Kind viewModelKind = Kind.Factory;
            // Built the same way as the clock source definition, but typed by SplashViewModel.
            BeanDefinition viewModelDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(SplashViewModel.class));
            viewModelDefinition.setDefinition(viewModelFactory);
            viewModelDefinition.setKind(viewModelKind);
            module.declareDefinition(viewModelDefinition, new Options(false, false));
            // Only the view model definition is flagged as a view model, not the clock source.
            ModuleExtKt.setIsViewModel(viewModelDefinition);
            return;
        }
        // A null module throws an IllegalArgumentException naming "$receiver".
        Intrinsics.throwIllegalArgument("$receiver");
        throw null;
    }
}
