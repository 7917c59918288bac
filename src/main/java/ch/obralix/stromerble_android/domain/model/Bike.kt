package ch.obralix.stromerble_android.domain.model

import android.arch.persistence.room.Entity
import android.arch.persistence.room.Index
import android.arch.persistence.room.PrimaryKey
import java.util.Date

/**
 * A bike as stored in the bike table (StromerDatabase_Impl, BikeDaoImpl): the properties are its
 * 33 columns, in column order. The trip average speeds are computed and not stored.
 */
@Entity(tableName = "bike", indices = [Index(value = ["bluetoothAddress"], unique = true)])
data class Bike(
    @PrimaryKey(autoGenerate = true) var id: Long? = null,
    var portalBikeId: Long? = null,
    var updatedAt: Date? = null,
    var diffFrom: Date? = null,
    var syncPortalDataPending: Boolean = false,
    var batteryCharge: Float? = null,
    var bluetoothAlias: String? = null,
    var bluetoothAddress: String? = null,
    var bikeModel: Short? = null,
    var vin: String? = null,
    var frameColor: String? = null,
    var frameSize: String? = null,
    var frameType: String? = null,
    var bikeInTheftMode: Boolean? = null,
    var bikeLocked: Boolean? = null,
    var tuningSpeed: Short? = null,
    var tuningTorque: Short? = null,
    var tuningAgility: Short? = null,
    var timeFormat: Short? = null,
    var languageCode: String? = null,
    var distanceUnit: Short? = null,
    var autoStandbyTime: Int? = null,
    var autoLockEnabled: Boolean? = null,
    var brakeSensor: Float? = null,
    var torqueSensor: Float? = null,
    var tripDistance: Long? = null,
    var tripTime: Long? = null,
    var tripEnergy: Float? = null,
    var totalDistace: Long? = null,
    var totalTime: Long? = null,
    var totalEnergy: Float? = null,
    var suiCurrentVersion: String? = null,
    var suiTargetVersion: String? = null
) {
    /** km/h over the trip, or null without a trip time. */
    val tripAvgSpeedMetric: Double?
        get() = tripAvgSpeed(tripDistance?.let { it / 1000.0 })

    /** mph over the trip, or null without a trip time. */
    val tripAvgSpeedImperial: Double?
        get() = tripAvgSpeed(tripDistance?.let { it / 1609.344 })

    private fun tripAvgSpeed(distance: Double?): Double? {
        val hours = tripTime?.takeIf { it > 0 }?.let { it / 3600.0 } ?: return null
        return distance?.let { it / hours }
    }
}
