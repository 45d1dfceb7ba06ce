/*
 * Koin factory function that builds a SettingsViewModel from five dependencies looked up by class
 * in the given scope: context, user session repository, default settings source, custom tabs
 * opener and legal links.
 */
package app.settings;

import app.deals.CustomTabsOpener;
import app.deals.DefaultSettingsSource;
import app.di.LegalLinks;
import app.user.UserSessionRepository;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

// Builds the settings view model from the dependencies available in the Koin scope.
public final class SettingsViewModelFactory extends Lambda<SettingsViewModel> implements Function2<Scope, DefinitionParameters, SettingsViewModel> {
    /**
     * Holds no state, so this one instance serves every resolution of the settings view model.
     */
    public static final SettingsViewModelFactory INSTANCE = new SettingsViewModelFactory();

    public SettingsViewModelFactory() {
        super(2);
    }

    @Override
    public final SettingsViewModel invoke(Scope scope, DefinitionParameters parameters) {
        // A null scope throws with "$receiver" and null parameters with "it"; beyond that check
        // the parameters are not read.
        if (scope == null) {
            Intrinsics.throwIllegalArgument("$receiver");
            throw null;
        } else if (parameters != null) {
            // The first constructor argument is always true here, and each dependency is fetched
            // with no qualifier and no parameters, so each must be bound by class alone.
            return new SettingsViewModel(true, (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (UserSessionRepository) scope.get(Reflection.getOrCreateKotlinClass(UserSessionRepository.class), null, null), (DefaultSettingsSource) scope.get(Reflection.getOrCreateKotlinClass(DefaultSettingsSource.class), null, null), (CustomTabsOpener) scope.get(Reflection.getOrCreateKotlinClass(CustomTabsOpener.class), null, null), (LegalLinks) scope.get(Reflection.getOrCreateKotlinClass(LegalLinks.class), null, null));
        } else {
            Intrinsics.throwIllegalArgument("it");
            throw null;
        }
    }
}
