/*
 * RxJava Function that returns the very list it receives, neither copied nor changed.
 */
package ch.obralix.stromerble_android.domain

import ch.obralix.stromerble_android.domain.model.Bike
import io.reactivex.functions.Function

internal object BikeListPassThrough : Function<List<Bike>, List<Bike>> {
    override fun apply(it: List<Bike>): List<Bike> = it
}
