package app.deals;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds a DefaultSettingsSource from the Context taken from the container.
 */
public final class DealsEnvironmentFactory  extends Lambda<DefaultSettingsSource> implements Function2<j.b.c.j.a_2, j.b.c.g.a_2, DefaultSettingsSource> {
    public static final DealsEnvironmentFactory INSTANCE;

    @Override
    public final DefaultSettingsSource invoke(j.b.c.j.a_2 receiver, j.b.c.g.a_2 it) {
        // Both arguments are checked even though only the receiver is used.
        if (receiver == null) {
            Intrinsics.throwParameterIsNullException("$receiver");
            throw null;
        } else if (it == null) {
            Intrinsics.throwParameterIsNullException("it");
            throw null;
        } else {
            // Looks up Context by type, so the container must be able to provide a Context.
            Context context = (Context)receiver.a(Reflection.getOrCreateKotlinClass(Context.class), null, null);
            return new DefaultSettingsSource(context);
        }
    }

    public DealsEnvironmentFactory() {
        super(2);
    }

    static {
        DealsEnvironmentFactory instance = new DealsEnvironmentFactory();
        INSTANCE = instance;
    }
}
