package app.loyal.api

import okhttp3.Request
import okhttp3.Response
import timber.log.Timber

/**
 * Logs in again and rebuilds the failed request with the new auth token; null if that fails.
 */
internal class AuthenticateCoroutine(
    private val tokenAuthenticator: TokenAuthenticator,
    private val response: Response
) {
    /**
     * Any failure, including login throwing, returns null, which tells OkHttp to give up rather
     * than retry.
     */
    suspend fun authenticate(): Request? {
        try {
            Timber.d("execute login")
            // The stored user's own credentials, as registration logged in with them.
            val user = tokenAuthenticator.userRepository.authenticatedUser().getOrThrow()
            tokenAuthenticator.userRepository.login(
                user!!.email,
                user.password
            )
            // header() replaces an existing X-AuthCode instead of adding a second one.
            val builder = response.request().newBuilder()
            return builder
                .header(
                    "X-AuthCode",
                    tokenAuthenticator.authTokenStore.authToken()
                )
                .build()
        } catch (e: Throwable) {
            return null
        }
    }
}
