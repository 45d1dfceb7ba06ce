/*
 * Koin factory function that creates a new ClockSource on each call, drawing nothing from the
 * scope.
 */
package app.splash;

import app.locale.ClockSource;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

public final class ClockSourceFactory extends Lambda<ClockSource> implements Function2<Scope, DefinitionParameters, ClockSource> {
    /**
     * Holds no state, so the splash module definition registers this one shared instance.
     */
    public static final ClockSourceFactory INSTANCE = new ClockSourceFactory();

    public ClockSourceFactory() {
        super(2);
    }

    @Override
    public final ClockSource invoke(Scope scope, DefinitionParameters parameters) {
        if (scope != null) {
            // Both arguments must be non-null, but are otherwise unused: null parameters throw
            // with "it", and a null scope falls through to the "$receiver" throw.
            if (parameters == null) {
                Intrinsics.throwIllegalArgument("it");
                throw null;
            }
            return new ClockSource();
        }
        Intrinsics.throwIllegalArgument("$receiver");
        throw null;
    }
}
