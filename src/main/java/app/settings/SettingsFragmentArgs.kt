/*
 * Carries the settings screen's one navigation argument, fromOnboarding, into and out of a Bundle
 * under the key "fromOnboarding".
 */
package app.settings

import android.os.Bundle
import androidx.navigation.NavArgs

data class SettingsFragmentArgs(
    val fromOnboarding: Boolean = false
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("fromOnboarding", this.fromOnboarding)
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): SettingsFragmentArgs {
            bundle.classLoader = SettingsFragmentArgs::class.java.classLoader
            val __fromOnboarding : Boolean
            // A Bundle without the key yields false, matching the constructor default, so
            // navigation without arguments still works.
            if (bundle.containsKey("fromOnboarding")) {
                __fromOnboarding = bundle.getBoolean("fromOnboarding")
            } else {
                __fromOnboarding = false
            }
            return SettingsFragmentArgs(__fromOnboarding)
        }
    }
}
