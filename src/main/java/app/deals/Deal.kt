/*
 * Holds one deal parsed by Gson, mapping the JSON keys dealId and callForActionLinkUrlAndroid onto
 * id and callForActionLinkUrl.
 */
package app.deals

import com.google.gson.annotations.SerializedName
import java.util.Date

data class Deal(
    @SerializedName("dealId")
    val id: String,
    val title : String,
    val platform : String,
    val dealText : String,
    val coverImageUrl: String,
    @SerializedName("callForActionLinkUrlAndroid")
    val callForActionLinkUrl : String,
    val callForActionType : String,
    val expired : Boolean,
    val validUntil: Date) {

    /**
     * Maps the raw action string to the enum; anything other than exactly app, map or web,
     * including other letter cases, gives null.
     */
    fun callForActionType(): CallForActionType? =
        when(this.callForActionType) {
            "app" -> CallForActionType.APP
            "map" -> CallForActionType.MAP
            "web" -> CallForActionType.WEB
            else -> null
        }
}
