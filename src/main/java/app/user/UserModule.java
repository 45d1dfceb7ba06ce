package app.user;

import c.x.N;

import org.koin.core.module.Module;

final public class UserModule {
    /**
     * Built once at class load from the module body above.
     */
    public final static Module userModule = N.a(false, false, UserModuleDefinition.INSTANCE, 3);

    public static final Module getUserModule() {
        return userModule;
    }
}
