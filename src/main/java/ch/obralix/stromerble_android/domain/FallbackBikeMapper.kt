/*
 * Error handler that ignores the throwable and returns the bike given at construction.
 */
package ch.obralix.stromerble_android.domain

import ch.obralix.stromerble_android.domain.model.Bike

import io.reactivex.functions.Function

internal class FallbackBikeMapper(private val bike: Bike) : Function<Throwable, Bike> {

        override fun apply(it: Throwable): Bike {
            return bike
        }
    }
