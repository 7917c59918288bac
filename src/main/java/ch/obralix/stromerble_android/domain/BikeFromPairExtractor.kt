/*
 * Reduces a bike-and-error pair to its bike, dropping the second element even when it is non-null.
 */
package ch.obralix.stromerble_android.domain

import ch.obralix.stromerble_android.domain.model.Bike
import io.reactivex.functions.Function

class BikeFromPairExtractor : Function<Pair<Bike, Throwable?>, Bike> {
        override fun apply(bikeAndException: Pair<Bike, Throwable?>): Bike {
            return bikeAndException.first
        }

    companion object {
        /**
         * Stateless, so one shared instance is enough.
         */
        val instance = BikeFromPairExtractor()
    }
}
