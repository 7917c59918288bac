/*
 * Stamps a service book with the bike's current sui version.
 */
package ch.obralix.stromerble_android.domain

import ch.obralix.stromerble_android.data.api.model.ServiceBook
import ch.obralix.stromerble_android.domain.model.Bike

import io.reactivex.functions.Function

internal class UpdateServiceBookVersion(private val bike: Bike) : Function<ServiceBook, ServiceBook> {
        override fun apply(it: ServiceBook): ServiceBook {
            // copy gets the bike's suiCurrentVersion, captured at construction, as its first
            // argument.
            return it.copy(bike.suiCurrentVersion)
        }
    }
