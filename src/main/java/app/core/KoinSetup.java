package app.core;

import app.loyal.api.ApiModuleKt;
import app.deals.DealsModuleKt;
import app.di.LegalModules;
import app.map.MapModules;
import app.onboarding.OnboardingModules;
import app.settings.SettingsModuleKt;
import app.splash.SplashModuleKt;
import app.user.UserModule;

import ag.umt.loyal.LoyalApp;

import android.app.Application;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.module.Module;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Setup Koin for the application here.
 */
public final class KoinSetup extends Lambda implements Function1 {

    public final LoyalApp app;

    /**
     * The 1 passed to the superclass is the arity of this function: it takes the Koin application
     * as its single argument.
     */
    public KoinSetup(LoyalApp app) {
        super(1);
        this.app = app;
    }

    @Override
    public Object invoke(Object o) {
        invoke((KoinApplication) o);
        return Unit.INSTANCE;
    }

    public final void invoke(KoinApplication koinApplication) {
        // Declares the Android context and the application as singles
        // Context and Application are both registered as singles backed by the same app instance,
        // so either type can be injected.
        KoinExtKt.androidContext(koinApplication, app);

        // Every feature module has to appear in this list, because a module left out here is never
        // registered.
        List<Module> modules = Arrays.asList(
                ApiModuleKt.getApiModule(),
                DealsModuleKt.dealsModule,
                LegalModules.legalModule,
                MapModules.mapModule,
                OnboardingModules.onboardingModule,
                SettingsModuleKt.settingsModule,
                SplashModuleKt.splashModule,
                UserModule.userModule
        );
        koinApplication.modules(modules);
    }
}
