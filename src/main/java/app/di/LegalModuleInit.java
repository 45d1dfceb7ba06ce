package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import j.b.c.b.e_2;

public final class LegalModuleInit extends Lambda implements Function1 {
    public static final LegalModuleInit INSTANCE = new LegalModuleInit();

    /**
     * Registers LegalLinks as a Factory definition backed by ContextDefinition, so each lookup
     * builds a new instance rather than sharing one.
     */
    public final void invoke(j.b.c.f.a_2 receiver) {
        if (receiver != null) {
            ContextDefinition contextDefinition = ContextDefinition.INSTANCE;
            j.b.c.b.d_2 definitionKind = j.b.c.b.d_2.Factory;
            // The definition is keyed by the LegalLinks class; requesting that type is what
            // triggers ContextDefinition.
            j.b.c.b.c_2 definition = new j.b.c.b.c_2(null, null, Reflection.getOrCreateKotlinClass(LegalLinks.class));
            definition.a(contextDefinition);
            definition.a(definitionKind);
            receiver.a(definition, new e_2(false, false, 1));
            return;
        }
        Intrinsics.throwParameterIsNullException("$receiver");
        throw null;
    }

    public LegalModuleInit() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((j.b.c.f.a_2) obj);
        return Unit.INSTANCE;
    }
}
