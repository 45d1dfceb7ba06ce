/*
 * Koin definition function that creates a new CustomTabsOpener on every call without needing
 * anything from the scope. The module registers it as a factory.
 */
package app.deals;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

public final class OpenUrlUseCaseFactory  extends Lambda<CustomTabsOpener> implements Function2<Scope, DefinitionParameters, CustomTabsOpener> {
    public static final OpenUrlUseCaseFactory INSTANCE;

    @Override
    public final CustomTabsOpener invoke(Scope receiver, DefinitionParameters it) {
        if (receiver == null) {
            Intrinsics.throwIllegalArgument("$receiver");
            throw null;
        } else if (it == null) {
            Intrinsics.throwIllegalArgument("it");
            throw null;
        } else {
            // The scope and parameters are only null-checked; the opener's constructor takes no
            // arguments.
            return new CustomTabsOpener();
        }
    }

    public OpenUrlUseCaseFactory() {
        super(2);
    }

    static {
        INSTANCE = new OpenUrlUseCaseFactory();
    }
}
