/*
 * Holds one deal category from JSON; Gson skips the transient selected flag.
 */
package app.deals

import com.google.gson.annotations.SerializedName

data class Category(
    @SerializedName("categoryId")
    val id: String,
    val title : String,
    val description : String,
    val url : String,
    @Transient
    val selected : Boolean
    )
