package ch.obralix.stromerble_android.domain.model

/** A bike with where it comes from and what is being done with it. */
class BikeRequest(
    val bike: Bike,
    val origin: Origin,
    val processState: ProcessState,
    /** A set on the bike failed for at least one of its parameters. */
    val errorBleSet: Boolean = false
) {
    enum class Origin { DB, BLE }

    /** Anything but IDLE shows as loading. */
    enum class ProcessState { IDLE, GET }

    override fun toString() = "BikeRequest(origin=$origin, processState=$processState, errorBleSet=$errorBleSet, bike=$bike)"
}
