package app.deals;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds a DealsViewModel2 from the shared repository.
 */
public final class DealsUseCaseFactory  extends Lambda<DealsViewModel2> implements Function2<j.b.c.j.a_2, j.b.c.g.a_2, DealsViewModel2> {
    public static final DealsUseCaseFactory INSTANCE;

    @Override
    public final DealsViewModel2 invoke(j.b.c.j.a_2 receiver, j.b.c.g.a_2 it) {
        // Both arguments are checked even though only the receiver is used.
        if (receiver == null) {
            Intrinsics.throwParameterIsNullException("$receiver");
            throw null;
        } else if (it == null) {
            Intrinsics.throwParameterIsNullException("it");
            throw null;
        } else {
            // The repository is a single, so it is the same instance the other view model
            // receives.
            DealsRepository repository = (DealsRepository)receiver.a(Reflection.getOrCreateKotlinClass(DealsRepository.class), null, null);
            return new DealsViewModel2(repository);
        }
    }

    public DealsUseCaseFactory() {
        super(2);
    }

    static {
        DealsUseCaseFactory instance = new DealsUseCaseFactory();
        INSTANCE = instance;
    }
}
