/*
 * Produces a bike's service book from the API. A bike that has a portalBikeId fetches it directly.
 * A bike without one is first registered, then passed through RegisterBikeFunction, and then
 * fetched through ServiceBookFetcher, with the version set by ServiceBookVersionUpdater.
 */
package ch.obralix.stromerble_android.domain

import ch.obralix.stromerble_android.data.api.model.ServiceBook
import ch.obralix.stromerble_android.domain.model.Bike
import io.reactivex.Single
import io.reactivex.functions.Function

class ServiceBookMapper(val service: BikeService) : Function<Bike, Single<ServiceBook>> {
    override fun apply(actualBike: Bike): Single<ServiceBook> {
        return if (actualBike.portalBikeId != null) {
            service.apiService
                .fetchServiceInfo(actualBike.portalBikeId!!)
                .map(UpdateServiceBookVersion(actualBike))
        } else {
            // ServiceBookFetcher is given this mapper so that it reaches the same service's
            // apiService.
            service.apiService.registerBike(actualBike)
                .doOnSuccess(RegisteredBikeLogger)
                .flatMap(RegisterBikeFunction(service))
                .doOnSuccess(NoOpBikeConsumer)
                .doOnError(IgnoreResultConsumer.instance)
                .flatMap(ServiceBookFetcher(this, actualBike))
                .map(ServiceBookVersionUpdater(actualBike))
        }
    }
}
