/*
 * RxJava Function that maps a Bike to the Single from bikeService's repository saveBike, which
 * makes it fit a flatMap step.
 */
package ch.obralix.stromerble_android.domain

import ch.obralix.stromerble_android.domain.model.Bike
import io.reactivex.Single
import io.reactivex.functions.Function

internal class BikeStoreMapper(private val bikeService: BikeService) : Function<Bike, Single<Bike>> {
    override fun apply(it: Bike): Single<Bike> = bikeService.bikeRepository.saveBike(it)
}
