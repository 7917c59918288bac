package ch.obralix.stromerble_android.features.bikeprofile.model

import ch.obralix.stromerble_android.domain.model.BikeRequest

/** What the bike profile shows and edits: the sensors in percent, the tuning levels. */
data class BikeProfileData(
    @JvmField val friendlyName: String,
    @JvmField val torqueSensor: Int,
    @JvmField val brakeSensor: Int,
    @JvmField val tuningSpeed: Short,
    @JvmField val tuningTorque: Short,
    @JvmField val tuningAgility: Short,
    @JvmField val errorBleSet: Boolean?,
    @JvmField val origin: BikeRequest.Origin
)
