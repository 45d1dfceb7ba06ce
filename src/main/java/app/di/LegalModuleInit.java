package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;

public final class LegalModuleInit extends Lambda implements Function1 {
    public static final LegalModuleInit INSTANCE = new LegalModuleInit();

    /**
     * Registers LegalLinks as a Factory definition backed by LegalLinksDefinition, so each lookup
     * builds a new instance rather than sharing one.
     */
    public final void invoke(Module receiver) {
        if (receiver != null) {
            LegalLinksDefinition legalLinksDefinition = LegalLinksDefinition.INSTANCE;
            Kind definitionKind = Kind.Factory;
            // The definition is keyed by the LegalLinks class; requesting that type is what
            // triggers LegalLinksDefinition.
            BeanDefinition definition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(LegalLinks.class));
            definition.setDefinition(legalLinksDefinition);
            definition.setKind(definitionKind);
            receiver.declareDefinition(definition, new Options(false, false));
            return;
        }
        Intrinsics.throwIllegalArgument("$receiver");
        throw null;
    }

    public LegalModuleInit() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Module) obj);
        return Unit.INSTANCE;
    }
}
