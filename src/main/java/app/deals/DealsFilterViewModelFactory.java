/*
 * Koin definition function for DealsFilterViewModel that resolves DealsRepository from the scope
 * on each call. The module marks the definition as a view-model factory, so each request yields a
 * new instance.
 */
package app.deals;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a DealsFilterViewModel from the shared repository.
 */
public final class DealsFilterViewModelFactory  extends Lambda<DealsFilterViewModel> implements Function2<Scope, DefinitionParameters, DealsFilterViewModel> {
    public static final DealsFilterViewModelFactory INSTANCE;

    @Override
    public final DealsFilterViewModel invoke(Scope receiver, DefinitionParameters it) {
        if (receiver == null) {
            Intrinsics.throwIllegalArgument("$receiver");
            throw null;
        } else if (it == null) {
            Intrinsics.throwIllegalArgument("it");
            throw null;
        } else {
            // The repository is registered as a single, so every filter view model built here
            // receives the same instance.
            DealsRepository repository = (DealsRepository)receiver.get(Reflection.getOrCreateKotlinClass(DealsRepository.class), null, null);
            return new DealsFilterViewModel(repository);
        }
    }

    public DealsFilterViewModelFactory() {
        // Arity 2 declares the scope and parameters arguments of Function2.
        super(2);
    }

    static {
        INSTANCE = new DealsFilterViewModelFactory();
    }
}
