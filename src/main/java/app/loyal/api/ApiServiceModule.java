package app.loyal.api;

/**
 * Provides the Retrofit {@link ApiService}.
 */
public final class ApiServiceModule extends e.d.b.h_2 implements e.d.a.b_2 {

    public static final ApiServiceModule INSTANCE = new ApiServiceModule();

    public ApiServiceModule() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((j.b.c.f.a_2) o);
        return e.k_2.a;
    }

    /**
     * ApiService is registered as a single, so one Retrofit instance is shared by every caller.
     */
    public final void invoke(j.b.c.f.a_2 module) {
        ApiServiceDefinition definition = ApiServiceDefinition.INSTANCE;
        j.b.c.b.d_2 kind = j.b.c.b.d_2.Single;
        j.b.c.b.c_2 beanDefinition = new j.b.c.b.c_2<>(null, null, e.d.b.l_2.a(ApiService.class));
        beanDefinition.a(definition);
        beanDefinition.a(kind);
        // The two false flags are the definition options passed to the module.
        module.a(beanDefinition, new j.b.c.b.e_2(false, false));
    }
}
