/*
 * Keeps the signed-in user in memory, mirrored from UserStore, and drives the account lifecycle
 * against ApiService. registerUser creates a customer with random UUID credentials, persists it,
 * reloads currentUser from the store, then calls login, which saves the returned token in
 * AuthTokenStore. updateSettings sends settings remotely before persisting a copy locally, while
 * clear wipes store, memory and token together. Each suspend method rethrows CancellationException
 * and turns any other throwable into a failed Result.
 */
package app.user

import android.content.Context
import app.deals.DefaultSettingsSource
import app.loyal.api.ApiService
import app.loyal.api.PostAuthRequest
import app.loyal.api.PostCustomerDTO
import app.loyal.api.PutSettingsRequest
import app.locale.LocaleUtils
import kotlinx.coroutines.CancellationException
import timber.log.Timber
import java.util.UUID

/**
 * This repository manages the whole session of an user.
 */
class UserSessionRepository(
    private val loyalApi: ApiService,
    private val userStore: UserStore,
    private val context: Context,
    private val authTokenStore: AuthTokenStore,
    private val topicsPlatformsStore: DefaultSettingsSource
) {
    /**
     * Loaded from the store once at construction; after that, registerUser and updateSettings
     * re-read it from the store after persisting, and clear sets it to null.
     */
    private var currentUser: User? = readPersistedUser()

    private fun readPersistedUser(): User? {
        val user = userStore.loadUser()

        Timber.d("persisted user=$user")

        return user
    }

    fun authenticatedUser(): Result<User?> {
        // Always succeeds; having no user is reported as success(null), not as a failure.
        val result = Result.success(currentUser)
        Timber.d("current user=$result")
        return result
    }

    /** Clean the user session. */
    fun clear() {
        Timber.d("clear")
        // The stored user, the in-memory currentUser and the auth token are all cleared.
        userStore.clear()
        currentUser = null
        authTokenStore.clear()
    }

    /** Perform the login with the given email and password. */
    @JvmName("login")
    suspend fun login(email: String, password: String): Result<String> {
        return try {
            val result = loyalApi.postAuth(
                postAuthRequest = PostAuthRequest(
                    email = email,
                    password = password
                )
            )
            val token = result.token
            // The token is stored before success is returned; if postAuth throws, the previously
            // stored token is left untouched.
            authTokenStore.storeAuthToken(token)
            Result.success(token)
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working instead of reporting it as a failed
            // Result.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /** Register a new user and select {customPlatforms, customInterests} or defaults. */
    @JvmName("registerUser")
    suspend fun registerUser(settings: Settings? = null): Result<Unit> {
        return try {
            val defaults = topicsPlatformsStore.defaultSettings()
            // A given settings argument wins; otherwise platforms and interests both come from the
            // defaults, which are still fetched in either case.
            val cfg = settings ?: Settings(
                platforms = defaults.platforms,
                interests = defaults.interests,
            )

            // These two random UUIDs become the account's email and password, and the same values
            // go into the persisted User and the login call below.
            val clientId = UUID.randomUUID().toString()
            val deviceId = UUID.randomUUID().toString()
            val result = loyalApi.postCustomer(
                postCustomerDto = PostCustomerDTO(
                    email = clientId,
                    password = deviceId,
                    preferredLocale = LocaleUtils.INSTANCE.currentLocale(context),
                    settings = Settings.createDTO(cfg)
                )
            ).copy(
                email = clientId,
                password = deviceId,
            )

            // The user id is the customerId from the response, or an empty string when the
            // response has none.
            persistUser(
                User(
                    id = result.customerId ?: "",
                    email = clientId,
                    settings = cfg,
                    password = deviceId,
                )
            )
            // Reading back from the store makes currentUser reflect what was actually persisted
            // rather than the object built above.
            currentUser = readPersistedUser()

            if (currentUser == null) {
                // Normally this should never happen, but better to take safety measure.
                return Result.failure(RuntimeException("Persisting of user failed."))
            } else {
                // Registration succeeds only if logging in with the new credentials also succeeds;
                // if login fails, the user stays persisted and its error is returned.
                login(clientId, deviceId).fold(
                    onSuccess = { Result.success(Unit) },
                    onFailure = { Result.failure(it) }
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    @JvmName("updateSettings")
    suspend fun updateSettings(settings: Settings): Result<User> {
        val result = try {
            // With no current user the request goes out with an empty id; local state changes only
            // after putSettings returns without throwing.
            loyalApi.putSettings(
                id = currentUser?.id ?: "",
                putSettingsRequest = PutSettingsRequest(
                    settings = Settings.createDTO(settings)
                )
            )

            val user = currentUser
            if (user != null) {
                persistUser(user.copy(settings = settings))
                currentUser = readPersistedUser()
            }
            // Even after a successful remote call, the result is a failure when there was no
            // current user to update.
            currentUser?.let { Result.success(it) }
                ?: Result.failure(RuntimeException("Update settings failed"))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        Timber.d("update settings. result=$result")
        return result
    }

    private fun persistUser(user: User) {
        userStore.persistUser(user)
    }
}
