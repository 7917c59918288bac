/*
 * Registers a bike by saving it through the service's repository; the result and any error are
 * exactly those of saveBike.
 */
package ch.obralix.stromerble_android.domain

import ch.obralix.stromerble_android.domain.model.Bike

import io.reactivex.Single
import io.reactivex.functions.Function

internal class RegisterBikeFunction(private val service: BikeService) : Function<Bike, Single<Bike>> {

        override fun apply(registeredBike: Bike): Single<Bike> {
            return service.bikeRepository.saveBike(registeredBike)
        }
    }
