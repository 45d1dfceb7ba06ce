package app.deals;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a new CustomTabsOpener without any dependencies.
 */
public final class OpenUrlUseCaseFactory  extends Lambda<CustomTabsOpener> implements Function2<j.b.c.j.a_2, j.b.c.g.a_2, CustomTabsOpener> {
    public static final OpenUrlUseCaseFactory INSTANCE;

    @Override
    public final CustomTabsOpener invoke(j.b.c.j.a_2 receiver, j.b.c.g.a_2 it) {
        // Both arguments must be non-null, although neither is read.
        if (receiver == null) {
            Intrinsics.throwParameterIsNullException("$receiver");
            throw null;
        } else if (it == null) {
            Intrinsics.throwParameterIsNullException("it");
            throw null;
        } else {
            return new CustomTabsOpener();
        }
    }

    public OpenUrlUseCaseFactory() {
        super(2);
    }

    static {
        OpenUrlUseCaseFactory instance = new OpenUrlUseCaseFactory();
        INSTANCE = instance;
    }
}
