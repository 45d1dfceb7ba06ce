/*
 * A Koin definition function for UserSessionRepository. It resolves five dependencies from the
 * scope: ApiService, UserStore, Context, AuthTokenStore and DefaultSettingsSource. It then passes
 * them to the constructor in that order. UserModuleDefinition registers it as a single, so this
 * runs once per container, on first request.
 */
package app.user;

import app.deals.DefaultSettingsSource;
import app.loyal.api.ApiService;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final public class UserRepositoryDefinition extends Lambda<UserSessionRepository> implements Function2<Scope, DefinitionParameters, UserSessionRepository> {
    // create shared instance.
    public static final UserRepositoryDefinition INSTANCE =
                         new UserRepositoryDefinition();

    @Override
    public final UserSessionRepository invoke(Scope receiver, DefinitionParameters it) {
        if (receiver == null) {
            throw new IllegalArgumentException("$receiver");
        }
        if (it == null) {
            throw new IllegalArgumentException("it");
        }

        // Each lookup uses the class key alone, with no qualifier and no parameters. The first
        // dependency that cannot be found stops the build, and no repository is created.
        ApiService service = receiver.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null);
        // UserStore is a factory, so this builds a new UserStore for the repository alone.
        UserStore userStore = receiver.get(Reflection.getOrCreateKotlinClass(UserStore.class), null, null);
        Context context = receiver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        // This is also a factory, giving the repository its own AuthTokenStore over the shared
        // file.
        AuthTokenStore tokenStore = receiver.get(Reflection.getOrCreateKotlinClass(AuthTokenStore.class), null, null);
        DefaultSettingsSource defaultSettingsSource = receiver.get(Reflection.getOrCreateKotlinClass(DefaultSettingsSource.class), null, null);

        // The argument order must match the constructor's parameter order.
        return new UserSessionRepository(service, userStore, context, tokenStore, defaultSettingsSource);
    }

    public UserRepositoryDefinition() {
        super(2);
    }
}
