/*
 * Koin definition function that builds an OnboardingViewModel, resolving its UserSessionRepository
 * from the scope it is given. A null scope or null parameters raise IllegalArgumentException
 * before anything is built; apart from that null check, the parameters are unused.
 */
package app.onboarding;

import app.user.UserSessionRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingViewModelDefinition extends Lambda<OnboardingViewModel> implements Function2<Scope, DefinitionParameters, OnboardingViewModel> {
    public static final OnboardingViewModelDefinition INSTANCE = new OnboardingViewModelDefinition();

    public OnboardingViewModelDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final OnboardingViewModel invoke(Scope scope, DefinitionParameters parameters) {
        if (scope == null) {
            Intrinsics.throwIllegalArgument("$receiver");
            throw null;
        } else if (parameters != null) {
            // The repository is resolved with no qualifier and no parameters, so an unqualified
            // UserSessionRepository definition must be registered; otherwise the lookup fails and
            // no view model is created.
            return new OnboardingViewModel((UserSessionRepository) scope.get(Reflection.getOrCreateKotlinClass(UserSessionRepository.class), null, null));
        } else {
            Intrinsics.throwIllegalArgument("it");
            throw null;
        }
    }
}
