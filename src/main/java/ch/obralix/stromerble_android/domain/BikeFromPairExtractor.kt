package ch.obralix.stromerble_android.domain

import ch.obralix.stromerble_android.domain.model.Bike

import io.reactivex.functions.Function

internal object BikeFromPairExtractor : Function<Pair<Bike, Throwable?>, Bike> {
        /**
         * Keeps only the bike; any throwable in the pair is dropped.
         */
        override fun apply(bikeAndException: Pair<Bike, Throwable?>): Bike {
            return bikeAndException.first
        }

    }
