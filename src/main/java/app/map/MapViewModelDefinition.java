/*
 * Koin definition function that builds a MapViewModel, resolving its DealsRepository from the
 * scope it is given. A null scope or null parameters raise IllegalArgumentException before
 * anything is built; apart from that null check, the parameters are unused.
 */
package app.map;

import app.deals.DealsRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

public final class MapViewModelDefinition extends Lambda<MapViewModel> implements Function2<Scope, DefinitionParameters, MapViewModel> {
    public static final MapViewModelDefinition INSTANCE = new MapViewModelDefinition();

    public MapViewModelDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final MapViewModel invoke(Scope scope, DefinitionParameters parameters) {
        if (scope == null) {
            Intrinsics.throwIllegalArgument("$receiver");
            throw null;
        } else if (parameters != null) {
            // The lookup uses no qualifier and no parameters, so it resolves the unqualified
            // DealsRepository definition. If none is registered, the lookup fails and no view
            // model is created.
            return new MapViewModel((DealsRepository) scope.get(Reflection.getOrCreateKotlinClass(DealsRepository.class), null, null));
        } else {
            Intrinsics.throwIllegalArgument("it");
            throw null;
        }
    }
}
