/*
 * Koin definition function that builds DefaultSettingsSource from a Context taken from the scope.
 * The module registers it as a single, so one source is shared by everything that asks for it.
 */
package app.deals;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultSettingsSourceFactory  extends Lambda<DefaultSettingsSource> implements Function2<Scope, DefinitionParameters, DefaultSettingsSource> {
    public static final DefaultSettingsSourceFactory INSTANCE;

    @Override
    public final DefaultSettingsSource invoke(Scope receiver, DefinitionParameters it) {
        if (receiver == null) {
            Intrinsics.throwIllegalArgument("$receiver");
            throw null;
        } else if (it == null) {
            Intrinsics.throwIllegalArgument("it");
            throw null;
        } else {
            // The container must hold a Context definition; without one this lookup fails and no
            // source is built.
            Context context = (Context)receiver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
            return new DefaultSettingsSource(context);
        }
    }

    public DefaultSettingsSourceFactory() {
        super(2);
    }

    static {
        INSTANCE = new DefaultSettingsSourceFactory();
    }
}
