package ch.obralix.stromerble_android.data.api.model

import com.google.gson.annotations.SerializedName

/** The portal's values for a bike; null means unchanged. */
data class BikeDiffResponseModel(
    @SerializedName("sui_target_version") val suiTargetVersion: String? = null,
    @SerializedName("bike_model") val bikeModel: Short? = null,
    @SerializedName("frame_color") val frameColor: String? = null,
    @SerializedName("frame_size") val frameSize: String? = null,
    @SerializedName("frame_type") val frameType: String? = null
)
