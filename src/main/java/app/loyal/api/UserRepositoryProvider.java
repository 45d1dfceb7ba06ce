package app.loyal.api;

import app.loyal.core.user.UserRepository;

/**
 * This lazily resolves UserRepository from the given Koin scope, passing along the qualifier and
 * parameters, which may be null.
 */
public final class UserRepositoryProvider extends e.d.b.h_2 implements e.d.a.a_2 {

    public final j.b.c.j.a_2 scope;
    public final j.b.c.h.a_2 qualifier;
    public final e.d.a.a_2 parameters;

    public UserRepositoryProvider(j.b.c.j.a_2 scope, j.b.c.h.a_2 qualifier, e.d.a.a_2 parameters) {
        super(0);
        this.scope = scope;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        j.b.c.j.a_2 koinScope = this.scope;
        j.b.c.h.a_2 definitionQualifier = this.qualifier;
        e.d.a.a_2 definitionParameters = this.parameters;
        return koinScope.a(e.d.b.l_2.a(UserRepository.class), definitionQualifier, definitionParameters);
    }
}
