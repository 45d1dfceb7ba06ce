package app.deals;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds a DealActionHandler around a CustomTabsOpener taken from the container.
 */
public final class DealActionHandlerFactory  extends Lambda<DealActionHandler> implements Function2<j.b.c.j.a_2, j.b.c.g.a_2, DealActionHandler> {
    public static final DealActionHandlerFactory INSTANCE;

    @Override
    public final DealActionHandler invoke(j.b.c.j.a_2 receiver, j.b.c.g.a_2 it) {
        // Both arguments are checked even though only the receiver is used.
        if (receiver == null) {
            Intrinsics.throwParameterIsNullException("$receiver");
            throw null;
        } else if (it == null) {
            Intrinsics.throwParameterIsNullException("it");
            throw null;
        } else {
            // Because the opener is registered as a factory, every handler receives a new opener.
            CustomTabsOpener opener = (CustomTabsOpener)receiver.a(Reflection.getOrCreateKotlinClass(CustomTabsOpener.class), null, null);
            return new DealActionHandler(opener);
        }
    }

    public DealActionHandlerFactory() {
        super(2);
    }

    static {
        DealActionHandlerFactory instance = new DealActionHandlerFactory();
        INSTANCE = instance;
    }
}
