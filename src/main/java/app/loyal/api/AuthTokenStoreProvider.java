package app.loyal.api;

import app.user.AuthTokenStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/**
 * This lazily resolves AuthTokenStore from the given Koin scope; the qualifier and parameters may
 * be null.
 */
public final class AuthTokenStoreProvider extends Lambda<AuthTokenStore> implements Function0<AuthTokenStore> {

    public final Scope scope;
    public final Qualifier qualifier;
    public final Function0<DefinitionParameters> parameters;

    public AuthTokenStoreProvider(Scope scope, Qualifier qualifier, Function0<DefinitionParameters> parameters) {
        super(0);
        this.scope = scope;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final AuthTokenStore invoke() {
        Scope koinScope = this.scope;
        Qualifier definitionQualifier = this.qualifier;
        Function0<DefinitionParameters> definitionParameters = this.parameters;
        return koinScope.get(Reflection.getOrCreateKotlinClass(AuthTokenStore.class), definitionQualifier, definitionParameters);
    }
}
