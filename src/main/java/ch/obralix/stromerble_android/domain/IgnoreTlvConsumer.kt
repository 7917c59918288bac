/*
 * A no-op consumer that accepts collections of TLV models and discards them.
 */
package ch.obralix.stromerble_android.domain

import ch.obralix.stromerble_android.data.tlv.TLVModel
import io.reactivex.functions.Consumer

object IgnoreTlvConsumer : Consumer<Collection<TLVModel<*>>> {
    override fun accept(t: Collection<TLVModel<*>>) {
    }
}
