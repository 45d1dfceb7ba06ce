package app.loyal.api;

/**
 * Provides functionality to indicate if the given throwable is due to an invalid authentication (or
 * authorization) of the user towards the remote API.
 */
public final class AuthErrors {

    public static final AuthErrors INSTANCE = new AuthErrors();

    /**
     * This returns true only for an HTTP error whose status code is 401; any other throwable,
     * including null, gives false.
     */
    public final boolean isAuthError(Throwable throwable) {
        k.p httpError = throwable instanceof k.p ? (k.p) throwable : null;
        return httpError != null && httpError.a == 401;
    }

}
