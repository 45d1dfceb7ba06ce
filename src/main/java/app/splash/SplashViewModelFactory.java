/*
 * Koin factory function that builds a SplashViewModel from a user session repository, a default
 * settings source and a clock source, each looked up by class in the given scope.
 */
package app.splash;

import app.deals.DefaultSettingsSource;
import app.locale.ClockSource;
import app.user.UserSessionRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

// Builds the splash view model from the dependencies available in the Koin scope.
public final class SplashViewModelFactory extends Lambda<SplashViewModel> implements Function2<Scope, DefinitionParameters, SplashViewModel> {
    /**
     * Holds no state, so the splash module definition registers this one shared instance.
     */
    public static final SplashViewModelFactory INSTANCE = new SplashViewModelFactory();

    public SplashViewModelFactory() {
        super(2);
    }

    @Override
    public final SplashViewModel invoke(Scope scope, DefinitionParameters parameters) {
        // A null scope throws with "$receiver" and null parameters with "it"; beyond that check
        // the parameters are not read.
        if (scope == null) {
            Intrinsics.throwIllegalArgument("$receiver");
            throw null;
        } else if (parameters != null) {
            // The ClockSource comes from the factory definition in the splash module, so each new
            // view model gets its own clock source.
            return new SplashViewModel((UserSessionRepository) scope.get(Reflection.getOrCreateKotlinClass(UserSessionRepository.class), null, null), (DefaultSettingsSource) scope.get(Reflection.getOrCreateKotlinClass(DefaultSettingsSource.class), null, null), (ClockSource) scope.get(Reflection.getOrCreateKotlinClass(ClockSource.class), null, null));
        } else {
            Intrinsics.throwIllegalArgument("it");
            throw null;
        }
    }
}
