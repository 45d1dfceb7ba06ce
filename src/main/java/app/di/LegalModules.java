package app.di;

import c.x.N;

public final class LegalModules {
    /**
     * Built once at class load; callers share this single module value.
     */
    public static final j.b.c.f.a_2 legalModule = N.a(false, false, LegalModuleInit.INSTANCE, 3);

    public static final j.b.c.f.a_2 getLegalModule() {
        return legalModule;
    }
}
