/*
 * A Koin definition function that builds a UserStore from the Context in the resolving scope. It
 * is registered as a factory, so each lookup creates a new store and Gson over the same UserStore
 * preferences file.
 */
package app.user;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final public class UserStoreDefinition extends Lambda<UserStore> implements Function2<Scope, DefinitionParameters, UserStore> {

    // create shared instance.
    public static final UserStoreDefinition INSTANCE = new UserStoreDefinition();

    @Override
    public final UserStore invoke(Scope receiver, DefinitionParameters it) {
        if (receiver == null) {
            throw new IllegalArgumentException("$receiver");
        }
        if (it == null) {
            throw new IllegalArgumentException("it");
        }

        // Resolved by class with no qualifier or parameters. The lookup fails if no Context is
        // declared.
        Context context = receiver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);

        return new UserStore(context);
    }


    public UserStoreDefinition() {
        // Arity 2 matches Function2's Scope and parameters pair.
        super(2);
    }
}
