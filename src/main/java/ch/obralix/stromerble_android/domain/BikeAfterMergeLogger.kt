/*
 * RxJava Consumer that builds a "Bike after merge: " text from each received Bike.
 */
package ch.obralix.stromerble_android.domain

import ch.obralix.stromerble_android.domain.model.Bike
import io.reactivex.functions.Consumer

internal object BikeAfterMergeLogger : Consumer<Bike> {
    override fun accept(it: Bike) {
        StringBuilder("Bike after merge: ").append(it)
    }
}
