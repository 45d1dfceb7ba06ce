package app.deals

import com.google.gson.annotations.SerializedName

/**
 * A platform entry parsed by Gson, whose id is read from the JSON key field.
 */
data class Platform(
    @SerializedName("key")
    val id: String,
    val title: String,
    /**
     * Selection state.
     */
    val enabled: Boolean = true
)
