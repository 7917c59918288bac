package ch.obralix.stromerble_android.data.api.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/** A bike's service book: the bike's firmware version and the services done on it. */
data class ServiceBook(
    @SerializedName("version") val version: String? = null,
    @SerializedName("firmware") val firmware: String? = null,
    @SerializedName("entries") val entries: List<Entry>? = null
) {
    data class Entry(
        @SerializedName("date") val date: Date? = null,
        /** Kilometres. */
        @SerializedName("mileage") val mileage: Long? = null,
        @SerializedName("description") val description: String? = null,
        @SerializedName("dealer") val dealer: String? = null
    )
}
