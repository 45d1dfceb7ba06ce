/*
 * Fills a Koin module with three definitions, each pairing a class key with one shared definition
 * function. UserSessionRepository is a single, while UserStore and AuthTokenStore are factories.
 * The repository's function resolves both stores, so the repository keeps the store instances made
 * when it was first built. Later lookups of the stores get fresh instances over the same
 * preferences files.
 */
package app.user;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;

final public class UserModuleDefinition extends Lambda implements Function1 {
    // create shared instance.
    public static final UserModuleDefinition INSTANCE =
            new UserModuleDefinition();

    public final void invoke(Module receiver) {
        if (receiver == null) {
            throw new IllegalArgumentException("$receiver");
        }

        BeanDefinition<UserSessionRepository> repositoryBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(UserSessionRepository.class));
        repositoryBean.setDefinition(UserRepositoryDefinition.INSTANCE);
        // Single means one repository per container, made when it is first requested.
        repositoryBean.setKind(Kind.Single);
        receiver.declareDefinition(repositoryBean, new Options(false, false));

        BeanDefinition<UserStore> userStoreBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(UserStore.class));
        userStoreBean.setDefinition(UserStoreDefinition.INSTANCE);
        // Factory means every lookup of UserStore runs UserStoreDefinition again.
        userStoreBean.setKind(Kind.Factory);
        receiver.declareDefinition(userStoreBean, new Options(false, false));

        BeanDefinition<AuthTokenStore> authTokenStoreBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(AuthTokenStore.class));
        authTokenStoreBean.setDefinition(AuthTokenStoreDefinition.INSTANCE);
        authTokenStoreBean.setKind(Kind.Factory);
        receiver.declareDefinition(authTokenStoreBean, new Options(false, false));
    }

    public UserModuleDefinition() {
        super(1);
    }

    /**
     * The generic Function1 entry point casts and delegates. Any argument that is not a Module
     * fails with ClassCastException.
     */
    @Override
    public Object invoke(Object o) {
        invoke((Module) o);
        return Unit.INSTANCE;
    }
}
