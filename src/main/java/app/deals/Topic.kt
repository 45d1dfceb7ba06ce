package app.deals

import com.google.gson.annotations.SerializedName

/**
 * A topic entry parsed by Gson, with a subtitle, whose id comes from the JSON key field.
 */
data class Topic(
    @SerializedName("key")
    val id: String,
    val title: String,
    val subTitle: String,
    /**
     * Selection state.
     */
    val enabled: Boolean = true
)
