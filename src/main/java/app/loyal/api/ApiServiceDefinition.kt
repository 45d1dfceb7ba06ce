/*
 * Creates the ApiService when Koin resolves it. It reads the device locale from the Android
 * context and builds an OkHttp client with that locale and an AuthTokenStore taken from the scope.
 * It then points Retrofit at the base URL.
 */
package app.loyal.api

import app.locale.LocaleUtils
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition that builds the Retrofit backed [ApiService].
 */
object ApiServiceDefinition: Function2<Scope, DefinitionParameters, ApiService> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ApiService {
        val localeUtils = LocaleUtils.INSTANCE
        val androidContext = scope.androidContext()
        val userLocale = localeUtils.currentLocale(androidContext)
        val okHttpClient =
            createOkHttpClient(userLocale, scope.get(), TokenAuthenticator())
        val retrofit = createRetrofit(okHttpClient).apply {
            // A loyal.api.url system property overrides the default host.
            baseUrl(System.getProperty("loyal.api.url", "https://api.backend.example"))
        }.build()
        return retrofit.create(ApiService::class.java)
    }

}
