/*
 * Koin definition function that builds a DealActionHandler by resolving a CustomTabsOpener from
 * the calling scope. The module registers it as a factory, so each request gets a new handler and,
 * through the opener's own factory definition, a new opener.
 */
package app.deals;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

public final class DealActionHandlerFactory  extends Lambda<DealActionHandler> implements Function2<Scope, DefinitionParameters, DealActionHandler> {
    public static final DealActionHandlerFactory INSTANCE;

    @Override
    public final DealActionHandler invoke(Scope receiver, DefinitionParameters it) {
        if (receiver == null) {
            Intrinsics.throwIllegalArgument("$receiver");
            throw null;
        } else if (it == null) {
            Intrinsics.throwIllegalArgument("it");
            throw null;
        } else {
            // The null qualifier and null parameters ask for the plain CustomTabsOpener
            // definition.
            CustomTabsOpener opener = (CustomTabsOpener)receiver.get(Reflection.getOrCreateKotlinClass(CustomTabsOpener.class), null, null);
            return new DealActionHandler(opener);
        }
    }

    public DealActionHandlerFactory() {
        // Arity 2 matches the two Function2 arguments, scope and parameters.
        super(2);
    }

    static {
        INSTANCE = new DealActionHandlerFactory();
    }
}
