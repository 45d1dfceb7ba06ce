package app.core;

import app.loyal.api.ApiModuleKt;
import app.deals.DealsModuleKt;
import app.loyal.core.legal.LegalModulesKt;
import app.loyal.core.map.MapModulesKt;
import app.loyal.core.onboarding.OnboardingModulesKt;
import app.settings.SettingsModuleKt;
import app.splash.SplashModuleKt;
import app.loyal.core.user.UserModuleKt;

import ag.umt.loyal.LoyalApp;

import android.app.Application;
import android.content.Context;

import c.x.N;

import e.d.b.h_2;
import e.d.b.l_2;
import e.k_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Setup Koin for the application here.
 */
public final class KoinSetup extends h_2 implements e.d.a.b_2 {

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
        invoke((j.b.c.b_2) o);
        return k_2.a;
    }

    public final void invoke(j.b.c.b_2 koinApplication) {
        // Declares the Android context and the application as singles
        if (j.b.c.b_2.b().a(j.b.c.e.b_2.INFO)) {
            j.b.c.b_2.b().c("[init] declare Android Context");
        }
        // Context and Application are both registered as singles backed by the same app instance,
        // so either type can be injected.
        j.b.c.i.a_2 contextRegistry = koinApplication.c.b.a;
        j.b.a.b.a.a_2 contextFactory = new j.b.a.b.a.a_2(app);
        j.b.c.b.d_2 contextKind = j.b.c.b.d_2.Single;
        j.b.c.b.c_2 contextDefinition = new j.b.c.b.c_2<>(null, null, l_2.a(Context.class));
        contextDefinition.c = contextFactory;
        contextDefinition.a(contextKind);
        contextRegistry.a(contextDefinition);
        j.b.c.i.a_2 applicationRegistry = koinApplication.c.b.a;
        j.b.a.b.a.b_2 applicationFactory = new j.b.a.b.a.b_2(app);
        j.b.c.b.d_2 applicationKind = j.b.c.b.d_2.Single;
        j.b.c.b.c_2 applicationDefinition = new j.b.c.b.c_2<>(null, null, l_2.a(Application.class));
        applicationDefinition.c = applicationFactory;
        applicationDefinition.a(applicationKind);
        applicationRegistry.a(applicationDefinition);

        // Every feature module has to appear in this list, because a module left out here is never
        // registered.
        List<j.b.c.f.a_2> modules = Arrays.asList(
                ApiModuleKt.apiModule,
                DealsModuleKt.dealsModule,
                LegalModulesKt.legalModule,
                MapModulesKt.mapModule,
                OnboardingModulesKt.onboardingModule,
                SettingsModuleKt.settingsModule,
                SplashModuleKt.splashModule,
                UserModuleKt.userModule
        );
        // With INFO logging, the module loading is timed and the definitions are counted
        if (j.b.c.b_2.a.a(j.b.c.e.b_2.INFO)) {
            // The elapsed nanoseconds are divided by 1E06 to give milliseconds; for example,
            // 2,500,000 ns is logged as 2.5 ms.
            long start = System.nanoTime();
            j.b.c.b_2.a(koinApplication, modules);
            double durationMs = (System.nanoTime() - start) / 1E06;
            // The total counts root definitions plus the definitions of every scope, so the logged
            // number covers all of them.
            int rootCount = koinApplication.c.b.a.a.size();
            Iterable scopeDefinitions = koinApplication.c.a.a.values();
            // The initial capacity comes from the size of the scope collection, with 10 used as
            // the fallback.
            ArrayList scopeCounts = new ArrayList<>(N.a(scopeDefinitions, 10));
            for (j.b.c.j.c_2 scopeDefinition : (Iterable<j.b.c.j.c_2>) scopeDefinitions) {
                scopeCounts.add(scopeDefinition.a.size());
            }
            int scopedCount = 0;
            Iterator iterator = scopeCounts.iterator();
            while (iterator.hasNext()) {
                scopedCount += ((Number) iterator.next()).intValue();
            }
            j.b.c.b_2.a.c("total " + (rootCount + scopedCount) + " registered definitions");
            j.b.c.b_2.a.c("load modules in " + durationMs + " ms");
        } else {
            // Without INFO logging, the same modules are loaded into both registries directly,
            // with no timing and no counting.
            koinApplication.c.b.a.a(modules);
            koinApplication.c.a.a(modules);
        }
    }
}
