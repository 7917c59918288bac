package ch.obralix.stromerble_android.data.api.model

import com.google.gson.annotations.SerializedName

/** What the app reports to the portal about a bike. */
data class BikeDiffRequestModel(
    @SerializedName("bluetooth_address") val bluetoothAddress: String,
    @SerializedName("bluetooth_alias") val bluetoothAlias: String?,
    @SerializedName("frame_type") val frameType: String?,
    @SerializedName("frame_size") val frameSize: String?,
    @SerializedName("frame_color") val frameColor: String?,
    @SerializedName("bike_model") val bikeModel: Short?,
    @SerializedName("sui_current_version") val suiCurrentVersion: String?,
    @SerializedName("total_distace") val totalDistace: Long?,
    @SerializedName("total_time") val totalTime: Long?,
    @SerializedName("total_energy") val totalEnergy: Float?
)
