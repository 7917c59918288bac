/*
 * Consumer that discards each bike it receives; the nullable parameter accepts null too.
 */
package ch.obralix.stromerble_android.domain

import ch.obralix.stromerble_android.domain.model.Bike

import io.reactivex.functions.Consumer

internal object NoOpBikeConsumer: Consumer<Bike> {

    private fun noOp() {

    }

    override fun accept(t: Bike?) {
    }
}
