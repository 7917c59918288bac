package ch.obralix.stromerble_android.domain

import ch.obralix.stromerble_android.domain.model.Bike
import io.reactivex.functions.Consumer

/**
 * Does nothing with the emitted bike.
 */
internal object NoOpConsumer : Consumer<Bike> { override fun accept(t: Bike) {} }
