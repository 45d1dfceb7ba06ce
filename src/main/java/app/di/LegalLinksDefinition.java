/*
 * Supplies the Koin definition for LegalLinks: given the resolving Scope and the call's
 * parameters, it rejects either argument being null, pulls the Context bound in that scope and
 * wraps it in a new LegalLinks.
 */
package app.di;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class LegalLinksDefinition extends Lambda<LegalLinks> implements Function2<Scope, DefinitionParameters, LegalLinks> {
    public static final LegalLinksDefinition INSTANCE = new LegalLinksDefinition();

    @Override
    public final LegalLinks invoke(Scope receiver, DefinitionParameters it) {
        if (receiver == null) {
            Intrinsics.throwIllegalArgument("$receiver");
            throw null;
        } else if (it != null) {
            // No qualifier and no parameters are passed, so the unqualified Context definition is
            // the one resolved.
            Context context = (Context) receiver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
            return new LegalLinks(context);
        } else {
            Intrinsics.throwIllegalArgument("it");
            throw null;
        }
    }

    public LegalLinksDefinition() {
        super(2);
    }
}
