/*
 * Registers ApiService as a Koin single built by ApiServiceDefinition. The generic invoke casts
 * its argument to a Module, and the typed invoke creates the bean definition, sets its factory and
 * kind, then declares it in that module.
 */
package app.loyal.api;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;

/**
 * Provides the Retrofit {@link ApiService}.
 */
public final class ApiServiceModule extends Lambda implements Function1 {

    public static final ApiServiceModule INSTANCE = new ApiServiceModule();

    public ApiServiceModule() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((Module) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Module module) {
        ApiServiceDefinition definition = ApiServiceDefinition.INSTANCE;
        // Kind.Single makes Koin create one ApiService and reuse it for every injection.
        Kind kind = Kind.Single;
        BeanDefinition<ApiService> beanDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(ApiService.class));
        beanDefinition.setDefinition(definition);
        beanDefinition.setKind(kind);
        module.declareDefinition(beanDefinition, new Options(false, false));
    }
}
