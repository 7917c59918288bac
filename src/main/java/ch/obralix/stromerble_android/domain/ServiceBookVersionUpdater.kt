/*
 * Returns a copy of the service book with its version replaced by the bike's suiCurrentVersion;
 * the incoming book itself is left unchanged.
 */
package ch.obralix.stromerble_android.domain

import ch.obralix.stromerble_android.data.api.model.ServiceBook
import ch.obralix.stromerble_android.domain.model.Bike
import io.reactivex.functions.Function

class ServiceBookVersionUpdater(private val bike: Bike) : Function<ServiceBook, ServiceBook> {
    override fun apply(it: ServiceBook): ServiceBook {
        return it.copy(version = bike.suiCurrentVersion)
    }
}
