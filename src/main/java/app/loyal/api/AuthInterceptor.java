/*
 * OkHttp interceptor that adds the stored auth token as the X-AuthCode header to outgoing
 * requests, except auth token requests and customers POST requests, which go through unchanged.
 */
package app.loyal.api;

import app.user.AuthTokenStore;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the authentication header when performing API calls.
 */
public final class AuthInterceptor implements Interceptor {

    public final AuthTokenStore authTokenStore;

    public AuthInterceptor(AuthTokenStore authTokenStore) {
        this.authTokenStore = authTokenStore;
    }

    @Override public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        if (!ApiModuleKt.isAuthTokenRequest(request) && !ApiModuleKt.isCustomersPostRequest(request)) {
            Request.Builder builder = chain.request().newBuilder();
            // The token is read from the store on every request, so a replaced token applies to
            // the next call.
            builder.addHeader("X-AuthCode", authTokenStore.authToken());
            return chain.proceed(builder.build());
        }
        return chain.proceed(chain.request());
    }

}
