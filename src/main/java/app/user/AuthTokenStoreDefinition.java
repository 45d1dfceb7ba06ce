/*
 * A Koin definition function that builds an AuthTokenStore from the Context found in the resolving
 * scope. UserModuleDefinition registers it as a factory, so every resolution runs invoke again and
 * creates a new store over the same preferences file.
 */
package app.user;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final public class AuthTokenStoreDefinition extends Lambda<AuthTokenStore> implements Function2<Scope, DefinitionParameters, AuthTokenStore> {

    // create shared instance.
    public static final AuthTokenStoreDefinition INSTANCE =
            new AuthTokenStoreDefinition();


    @Override
    public final AuthTokenStore invoke(Scope receiver, DefinitionParameters it) {
        if (receiver == null) {
            throw new IllegalArgumentException("$receiver");
        }
        if (it == null) {
            throw new IllegalArgumentException("it");
        }

        // Resolved by class alone, with no qualifier and no parameters. A Context must therefore
        // be declared somewhere the scope can reach.
        Context context = receiver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);

        return new AuthTokenStore(context);
    }

    public AuthTokenStoreDefinition() {
        // Arity 2 matches the Scope and parameters pair of Function2.
        super(2);
    }
}
