/*
 * Defines a runtime exception that can be tagged with a BikeRequest after it is created, plus its
 * subclasses for Bluetooth, location permission and TLV failures. The error state mapper reads
 * that tag to build the banner for the bike involved.
 */
package ch.obralix.stromerble_android.internal.exceptions

import ch.obralix.stromerble_android.data.tlv.TLVModel
import ch.obralix.stromerble_android.domain.model.BikeRequest

/** The app's own errors; they may carry the bike they happened with. */
open class StromerException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause) {
    @JvmField
    var bikeRequest: BikeRequest? = null

    /**
     * Sets the request on this same instance and returns it, so it can be chained in a throw. A
     * second call replaces the earlier request.
     */
    fun withBikeRequest(request: BikeRequest): StromerException {
        bikeRequest = request
        return this
    }
}

class GeneralException(message: String, cause: Throwable) : StromerException(message, cause)

class BleDisabledException : StromerException("Bluetooth is disabled")

class BleGattConnectionException(message: String? = null) : StromerException(message)

class BleProcessAlreadyPendingException : StromerException("A BLE process is already pending")

class LocationPermissionMissingException : StromerException("Location permission is missing")

class TlvDecodeException(message: String) : StromerException(message)

class TlvInvalidModelException(message: String) : StromerException(message)

class TlvInvalidResponseException(message: String) : StromerException(message)

/**
 * Besides the message, failed keeps a list of TLV models with the exception for whoever catches
 * it.
 */
class TlvPeripheralSetException(message: String, val failed: List<TLVModel<*>>) : StromerException(message)
