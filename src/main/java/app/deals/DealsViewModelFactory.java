/*
 * Koin definition function for DealsViewModel that combines the shared DealsRepository with a
 * DealActionHandler resolved from the scope. DealActionHandler is a factory definition, so each
 * view model built here gets its own handler, while every view model shares the single repository.
 */
package app.deals;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

public final class DealsViewModelFactory   extends Lambda<DealsViewModel> implements Function2<Scope, DefinitionParameters, DealsViewModel> {
    public static final DealsViewModelFactory INSTANCE;

    @Override
    public final DealsViewModel invoke(Scope receiver, DefinitionParameters it) {
        if (receiver == null) {
            Intrinsics.throwIllegalArgument("$receiver");
            throw null;
        } else if (it == null) {
            Intrinsics.throwIllegalArgument("it");
            throw null;
        } else {
            DealsRepository repository = (DealsRepository)receiver.get(Reflection.getOrCreateKotlinClass(DealsRepository.class), null, null);
            // Resolving the handler also resolves a new CustomTabsOpener through
            // DealActionHandlerFactory.
            DealActionHandler actionHandler = (DealActionHandler)receiver.get(Reflection.getOrCreateKotlinClass(DealActionHandler.class), null, null);
            return new DealsViewModel(repository, actionHandler);
        }
    }

    public DealsViewModelFactory() {
        super(2);
    }

    static {
        INSTANCE = new DealsViewModelFactory();
    }
}
