package ch.obralix.stromerble_android.domain

import ch.obralix.stromerble_android.domain.model.Bike
import ch.obralix.stromerble_android.internal.exceptions.BleProcessAlreadyPendingException
import io.reactivex.functions.Consumer

/** Starts a BLE process on the bike; refused while another one is pending. ResetFlagAction ends it. */
class BikeLoadAction(private val bikeService: BikeService) : Consumer<Bike> {
    override fun accept(bike: Bike) {
        if (!bikeService.processPending.compareAndSet(false, true)) {
            throw BleProcessAlreadyPendingException()
        }
    }
}
