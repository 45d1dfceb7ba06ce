package app.deals;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds a DealsViewModel from a repository and an action handler taken from the container.
 */
public final class DealsViewModelFactory   extends Lambda<DealsViewModel> implements Function2<j.b.c.j.a_2, j.b.c.g.a_2, DealsViewModel> {
    public static final DealsViewModelFactory INSTANCE;

    @Override
    public final DealsViewModel invoke(j.b.c.j.a_2 receiver, j.b.c.g.a_2 it) {
        // Both arguments are checked even though only the receiver is used.
        if (receiver == null) {
            Intrinsics.throwParameterIsNullException("$receiver");
            throw null;
        } else if (it == null) {
            Intrinsics.throwParameterIsNullException("it");
            throw null;
        } else {
            // The repository is a single, so every view model shares one instance.
            DealsRepository repository = (DealsRepository)receiver.a(Reflection.getOrCreateKotlinClass(DealsRepository.class), null, null);
            DealActionHandler actionHandler = (DealActionHandler)receiver.a(Reflection.getOrCreateKotlinClass(DealActionHandler.class), null, null);
            return new DealsViewModel(repository, actionHandler);
        }
    }

    public DealsViewModelFactory() {
        super(2);
    }

    static {
        DealsViewModelFactory instance = new DealsViewModelFactory();
        INSTANCE = instance;
    }
}
