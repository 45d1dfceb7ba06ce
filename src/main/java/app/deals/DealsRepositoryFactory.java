/*
 * Koin definition function that builds DealsRepository from the ApiService found in the scope. The
 * module registers it as a single, so Koin calls it at most once per container and reuses the
 * repository.
 */
package app.deals;

import app.loyal.api.ApiService;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

public final class DealsRepositoryFactory   extends Lambda<DealsRepository> implements Function2<Scope, DefinitionParameters, DealsRepository> {
    public static final DealsRepositoryFactory INSTANCE;

    @Override
    public final DealsRepository invoke(Scope receiver, DefinitionParameters it) {
        if (receiver == null) {
            Intrinsics.throwIllegalArgument("$receiver");
            throw null;
        } else if (it == null) {
            Intrinsics.throwIllegalArgument("it");
            throw null;
        } else {
            // Resolution fails if the container has no ApiService definition, and then no
            // repository is built.
            ApiService apiService = (ApiService)receiver.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null);
            return new DealsRepository(apiService);
        }
    }

    public DealsRepositoryFactory() {
        super(2);
    }

    static {
        INSTANCE = new DealsRepositoryFactory();
    }
}
