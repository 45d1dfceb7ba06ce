/*
 * Builds imprint and privacy policy URIs for the current language by looking up a key plus the
 * language code in a fixed table, with English as the fallback.
 */
package app.di

import android.content.Context
import android.net.Uri
import app.locale.LocaleUtils

class LegalLinks(private val context: Context) {

    private val uris: Map<String, String> = mapOf(
        "imprint_de" to "https://www.company.example/impressum/",
        "imprint_en" to "https://www.company.example/imprint/",
        "privacy_policy_de" to "https://www.company.example/datenschutzerklaerung/",
        "privacy_policy_en" to "https://www.company.example/privacy-policy/"
    )

    /**
     * If the language is "de", "imprint" resolves "imprint_de"; a language without entries falls
     * back to "imprint_en", and a key with neither throws IllegalStateException.
     */
    private fun uri(key: String): Uri =
        Uri.parse(
            uris[key + "_" + LocaleUtils.INSTANCE.currentLocaleLanguageOrDefault(context)] ?: uris[key + "_en"]
            ?: throw IllegalStateException("")
        )

    fun imprintUri(): Uri = uri("imprint")
    fun privacyPolicyUri(): Uri = uri("privacy_policy")
}
