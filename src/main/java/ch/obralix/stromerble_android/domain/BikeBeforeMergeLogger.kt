/*
 * RxJava Consumer of a TLV model list that ignores the list and builds a "Bike before merge: "
 * text from the bike given at construction.
 */
package ch.obralix.stromerble_android.domain

import ch.obralix.stromerble_android.data.tlv.TLVModel
import ch.obralix.stromerble_android.domain.model.Bike
import io.reactivex.functions.Consumer

internal class BikeBeforeMergeLogger(private val bike: Bike) : Consumer<List<TLVModel<*>>> {
    override fun accept(it: List<TLVModel<*>>) {
        StringBuilder("Bike before merge: ").append(bike)
    }
}
