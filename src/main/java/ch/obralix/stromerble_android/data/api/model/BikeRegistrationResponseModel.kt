package ch.obralix.stromerble_android.data.api.model

import com.google.gson.annotations.SerializedName

/** The portal's answer to the registration of a Bluetooth address. */
data class BikeRegistrationResponseModel(
    @SerializedName("portal_bike_id") val portalBikeId: Long? = null,
    @SerializedName("bluetooth_address") val bluetoothAddress: String? = null,
    @SerializedName("vin") val vin: String? = null,
    @SerializedName("frame_size") val frameSize: String? = null,
    @SerializedName("bike_model") val bikeModel: Short? = null,
    @SerializedName("sui_target_version") val suiTargetVersion: String? = null,
    @SerializedName("frame_type") val frameType: String? = null,
    @SerializedName("frame_color") val frameColor: String? = null
)
