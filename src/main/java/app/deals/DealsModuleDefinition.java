package app.deals;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class DealsModuleDefinition extends Lambda implements Function1 {
    /**
     * Registers the deals dependencies: the repository and settings source as singles, and
     * everything else as a new instance per request.
     */
    public final void invoke(j.b.c.f.a_2 receiver)  {
        if (receiver == null) {
            Intrinsics.throwParameterIsNullException("$receiver");
            throw null;
        } else {
            Function2 factory = DealsRepositoryFactory.INSTANCE;
            // Single gives one DealsRepository for the module, so both view models share the same
            // repository.
            j.b.c.b.d_2 kind = j.b.c.b.d_2.Single;
            j.b.c.b.c_2 definition = new j.b.c.b.c_2(null, null, Reflection.getOrCreateKotlinClass(DealsRepository.class));
            definition.a(factory);
            definition.a(kind);
            j.b.c.b.e_2 options = new j.b.c.b.e_2(false, false);
            receiver.a(definition, options);
            factory = DealsEnvironmentFactory.INSTANCE;
            kind = j.b.c.b.d_2.Single;
            definition = new j.b.c.b.c_2(null, null, Reflection.getOrCreateKotlinClass(DefaultSettingsSource.class));
            definition.a(factory);
            definition.a(kind);
            options = new j.b.c.b.e_2(false, false);
            receiver.a(definition, options);
            factory = OpenUrlUseCaseFactory.INSTANCE;
            kind = j.b.c.b.d_2.Factory;
            definition = new j.b.c.b.c_2(null, null, Reflection.getOrCreateKotlinClass(CustomTabsOpener.class));
            definition.a(factory);
            definition.a(kind);
            // The three-argument options form is used for every factory registration; the singles
            // above use the two-argument form.
            options = new j.b.c.b.e_2(false, false, 1);
            receiver.a(definition, options);
            factory = DealActionHandlerFactory.INSTANCE;
            kind = j.b.c.b.d_2.Factory;
            definition = new j.b.c.b.c_2(null, null, Reflection.getOrCreateKotlinClass(DealActionHandler.class));
            definition.a(factory);
            definition.a(kind);
            options = new j.b.c.b.e_2(false, false, 1);
            receiver.a(definition, options);
            factory = DealsViewModelFactory.INSTANCE;
            // A factory kind makes each request build a new view model, with its own handler and
            // opener.
            kind = j.b.c.b.d_2.Factory;
            definition = new j.b.c.b.c_2(null, null, Reflection.getOrCreateKotlinClass(DealsViewModel.class));
            definition.a(factory);
            definition.a(kind);
            options = new j.b.c.b.e_2(false, false, 1);
            receiver.a(definition, options);
            j.b.c.b.c_2 viewModelDefinition = definition;
            // The view model definitions get this extra call after registration; the singles and
            // plain factories do not.
            c.x.N.a(viewModelDefinition);
            factory = DealsUseCaseFactory.INSTANCE;
            kind = j.b.c.b.d_2.Factory;
            definition = new j.b.c.b.c_2(null, null, Reflection.getOrCreateKotlinClass(DealsViewModel2.class));
            definition.a(factory);
            definition.a(kind);
            options = new j.b.c.b.e_2(false, false, 1);
            receiver.a(definition, options);
            j.b.c.b.c_2 secondViewModelDefinition = definition;
            // Handled the same way as the first view model definition.
            c.x.N.a(secondViewModelDefinition);
        }        }

    @Override
    public Object invoke(Object value) {
        // Raw Function1 bridge; any argument of another type throws ClassCastException.
        invoke((j.b.c.f.a_2) value);
        return Unit.INSTANCE;
    }

    public static final DealsModuleDefinition INSTANCE;

    public DealsModuleDefinition() {
        super(1);
    }

    static {
        DealsModuleDefinition instance = new DealsModuleDefinition();
        INSTANCE = instance;
    }
}
