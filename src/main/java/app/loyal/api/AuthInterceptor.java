package app.loyal.api;

import app.user.AuthTokenStore;

import h.E;
import h.M;
import h.Q;

/**
 * Adds the authentication header when performing API calls.
 */
public final class AuthInterceptor implements E {

    public final AuthTokenStore authTokenStore;

    public AuthInterceptor(AuthTokenStore authTokenStore) {
        this.authTokenStore = authTokenStore;
    }

    @Override public final Q intercept(E.a_2 chain) {
        h.a.c.g_2 realChain = (h.a.c.g_2) chain;
        M request = realChain.f;
        // Token requests and customer-creation requests are sent without the auth header, because
        // the user has no token yet at that point.
        if (!ApiModuleKt.isAuthTokenRequest(request) && !ApiModuleKt.isCustomersPostRequest(request)) {
            M.a_2 builder = realChain.f.c();
            builder.c_4.a("X-AuthCode", authTokenStore.authToken());
            return realChain.a(builder.a(), realChain.b, realChain.c, realChain.d_4);
        }
        // Requests without the auth header are forwarded unchanged.
        return realChain.a(realChain.f);
    }

}
