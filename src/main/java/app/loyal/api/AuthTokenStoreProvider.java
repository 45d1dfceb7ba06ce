/*
 * Lazily resolves AuthTokenStore from a captured Koin scope. The scope, qualifier and parameters
 * are stored at construction and used only when invoke runs, which TokenAuthenticator's lazy
 * delegate triggers on first access.
 */
package app.loyal.api;

import app.user.AuthTokenStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class AuthTokenStoreProvider extends Lambda implements Function0 {

    public final Scope scope;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public AuthTokenStoreProvider(Scope scope, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.scope = scope;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        return scope.get(Reflection.getOrCreateKotlinClass(AuthTokenStore.class), qualifier, parameters);
    }
}
