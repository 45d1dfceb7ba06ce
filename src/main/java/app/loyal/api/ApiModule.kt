/*
 * Builds the HTTP stack behind the injected ApiService: apiModule registers ApiServiceDefinition
 * as a singleton, which calls createOkHttpClient and then createRetrofit, setting the base URL
 * before build. The two internal predicates sort requests by encoded path and method.
 */
package app.loyal.api

import app.user.AuthTokenStore
import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.Request
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

val apiModule = module {
    single<ApiService>(definition = ApiServiceDefinition)
}

fun createOkHttpClient(
    locale: String,
    authTokenStore: AuthTokenStore,
    tokenAuthenticator: TokenAuthenticator = TokenAuthenticator()
): OkHttpClient {
    // Interceptors run in the order added, and OkHttp consults the authenticator after a 401
    // response.
    return OkHttpClient.Builder()
        .addInterceptor(DeviceInfoInterceptor(locale))
        .addInterceptor(AuthInterceptor(authTokenStore))
        .authenticator(tokenAuthenticator)
        .build()
}

fun createRetrofit(client: OkHttpClient): Retrofit.Builder {
    return Retrofit.Builder()
        .addConverterFactory(
            GsonConverterFactory.create(
                Gson()
            )
        )
        .client(client)
}

// OkHttp's encoded path always starts with a slash
internal fun isAuthTokenRequest(request: Request) =
    request.url().encodedPath().startsWith("/auth/")

/**
 * Matches POST /customers/7 but not POST /customers, which lacks the trailing slash.
 */
internal fun isCustomersPostRequest(request: Request) =
    request.url().encodedPath().startsWith("/customers/") && request.method() == "POST"
