package app.deals;

import app.loyal.api.ApiService;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds a DealsRepository backed by the ApiService taken from the container.
 */
public final class DealsRepositoryFactory   extends Lambda<DealsRepository> implements Function2<j.b.c.j.a_2, j.b.c.g.a_2, DealsRepository> {
    public static final DealsRepositoryFactory INSTANCE;

    @Override
    public final DealsRepository invoke(j.b.c.j.a_2 receiver, j.b.c.g.a_2 it) {
        // Both arguments are checked even though only the receiver is used.
        if (receiver == null) {
            Intrinsics.throwParameterIsNullException("$receiver");
            throw null;
        } else if (it == null) {
            Intrinsics.throwParameterIsNullException("it");
            throw null;
        } else {
            // Looks up ApiService by type with no qualifier or parameters, so exactly one
            // ApiService must be resolvable.
            ApiService apiService = (ApiService)receiver.a(Reflection.getOrCreateKotlinClass(ApiService.class), null, null);
            return new DealsRepository(apiService);
        }
    }

    public DealsRepositoryFactory() {
        super(2);
    }

    static {
        DealsRepositoryFactory instance = new DealsRepositoryFactory();
        INSTANCE = instance;
    }
}
