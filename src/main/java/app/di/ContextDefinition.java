package app.di;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ContextDefinition extends Lambda<LegalLinks> implements Function2<j.b.c.j.a_2, j.b.c.g.a_2, LegalLinks> {
    public static final ContextDefinition INSTANCE = new ContextDefinition();

    /**
     * Factory body for LegalLinks: looks up the Context already registered in the container and
     * builds a new LegalLinks around it. Both arguments must be non-null.
     */
    @Override
    public final LegalLinks invoke(j.b.c.j.a_2 receiver, j.b.c.g.a_2 it) {
        if (receiver == null) {
            Intrinsics.throwParameterIsNullException("$receiver");
            throw null;
        } else if (it != null) {
            Context context = (Context) receiver.a(Reflection.getOrCreateKotlinClass(Context.class), null, null);
            return new LegalLinks(context);
        } else {
            Intrinsics.throwParameterIsNullException("it");
            throw null;
        }
    }

    public ContextDefinition() {
        super(2);
    }
}
