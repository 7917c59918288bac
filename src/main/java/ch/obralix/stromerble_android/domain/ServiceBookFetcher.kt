/*
 * Fetches the service book by the portalBikeId of the bike given at construction and ignores its
 * argument; a null id makes the !! throw, which fails the stream.
 */
package ch.obralix.stromerble_android.domain

import ch.obralix.stromerble_android.data.api.model.ServiceBook
import ch.obralix.stromerble_android.domain.model.Bike
import io.reactivex.Single
import io.reactivex.functions.Function

class ServiceBookFetcher(private val mapper: ServiceBookMapper, private val bike: Bike) : Function<Bike, Single<ServiceBook>> {
    override fun apply(it: Bike): Single<ServiceBook> {
        return mapper.service.apiService
            .fetchServiceInfo(bike.portalBikeId!!)
    }
}
