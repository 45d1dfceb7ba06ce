package app.loyal.api;

import retrofit2.HttpException;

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
        HttpException httpError = throwable instanceof HttpException ? (HttpException) throwable : null;
        return httpError != null && httpError.code() == 401;
    }

}
