/*
 * Carries a deal id and title as navigation arguments. toBundle writes them into a Bundle under
 * the keys "deal_id" and "deal_title", and fromBundle reads them back from those same keys, so
 * renaming a key on one side breaks the round trip.
 */
package app.map

import android.os.Bundle
import androidx.navigation.NavArgs

data class MapFragmentArgs(
    val dealId: String,
    val dealTitle: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("deal_id", this.dealId)
        result.putString("deal_title", this.dealTitle)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MapFragmentArgs {
            // Sets the bundle's class loader before any values are read from it.
            bundle.setClassLoader(MapFragmentArgs::class.java.classLoader)
            val __dealId : String?
            if (bundle.containsKey("deal_id")) {
                __dealId = bundle.getString("deal_id")
                if (__dealId == null) {
                    throw IllegalArgumentException("Argument \"deal_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"deal_id\" is missing and does not have an android:defaultValue")
            }
            val __dealTitle : String?
            if (bundle.containsKey("deal_title")) {
                __dealTitle = bundle.getString("deal_title")
                if (__dealTitle == null) {
                    throw IllegalArgumentException("Argument \"deal_title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"deal_title\" is missing and does not have an android:defaultValue")
            }
            return MapFragmentArgs(__dealId, __dealTitle)
        }
    }
}
