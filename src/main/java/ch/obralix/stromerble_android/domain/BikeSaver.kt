/*
 * Saves a bike through the service's bikeRepository and hands back the repository's Single, so the
 * call can be chained with flatMap.
 */
package ch.obralix.stromerble_android.domain

import ch.obralix.stromerble_android.domain.model.Bike
import io.reactivex.Single
import io.reactivex.functions.Function

class BikeSaver(private val service: BikeService) : Function<Bike, Single<Bike>> {
    override fun apply(registeredBike: Bike): Single<Bike> {
        return service
            .bikeRepository
            .saveBike(registeredBike)
    }
}
