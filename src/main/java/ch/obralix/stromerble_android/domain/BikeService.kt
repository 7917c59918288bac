package ch.obralix.stromerble_android.domain

import ch.obralix.stromerble_android.data.api.ApiService
import ch.obralix.stromerble_android.data.database.BikeRepository
import ch.obralix.stromerble_android.domain.model.Bike
import ch.obralix.stromerble_android.domain.model.BikeInTheftMode
import ch.obralix.stromerble_android.domain.model.BikeRequest
import io.reactivex.Single
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean

class BikeService(
    private val bleService : BleService,
    private val apiService : ApiService,
    private val bikeRepository : BikeRepository
) {

    /**
     * Starts false. It is cleared again by ResetFlagAction.
     */
    private val scanning : AtomicBoolean = AtomicBoolean()

    /**
     * Passed where an Action is expected to clear the scanning flag when a stream ends.
     */
    private class ResetFlagAction(private val bikeService: BikeService) : Action {

        @Throws(Exception::class)
        override fun run() {
            bikeService.scanning.set(false)
        }

    }

    private class CachedBikeLoader(private val bikeService: BikeService) : Function<Bike, Single<BikeRequest>> {

        @Throws(Exception::class)
        override fun apply(cachedBike: Bike): Single<BikeRequest> {
            return loadBikeRequest(cachedBike)
        }

        private fun loadBikeRequest(cachedBike: Bike): Single<BikeRequest> {
            // Log message is built but not emitted.
            StringBuilder("Cached TheftMode: ").append(cachedBike.bikeInTheftMode)

            // The filter list holds one entry, a bike not in theft mode.
            val constraint = listOf(BikeInTheftMode(false))

            return bikeService.getBikeData(constraint, cachedBike)
                .map(BikeRequestMapper)
        }

        private object BikeRequestMapper : Function<Pair<Bike, Throwable?>, BikeRequest> {

            @Throws(Exception::class)
            override fun apply(bikeAndException: Pair<Bike, Throwable?>) : BikeRequest {
                return toBikeRequest(bikeAndException)
            }

            private fun toBikeRequest(bikeAndException: Pair<Bike, Throwable?>) : BikeRequest {
                // Only the Bike is kept. Any Throwable in the pair is dropped, so a cached load
                // never surfaces its error.
                val (cachedBike) = bikeAndException

                // Results from this path are always tagged DB and IDLE.
                return BikeRequest(
                    cachedBike,
                    BikeRequest.Origin.DB,
                    BikeRequest.ProcessState.IDLE
                )
            }
        }
    }

    private class BikeChooser(private val bikeService: BikeService) : Function<List<Bike>, List<Bike>> {

        @Throws(Exception::class)
        override fun apply(remainingBikes: List<Bike>): List<Bike> {
            return chooseBike(remainingBikes)
        }

        private fun chooseBike(remainingBikes: List<Bike>) : List<Bike> {
            var chosenBike: Bike? = null

            if (remainingBikes.isNotEmpty()) {
                for (it in remainingBikes) {
                    // getCurrentBikeId() is read again on each pass. The stored id wins over list
                    // order, and the loop stops at the first bike whose id matches.
                    if (it.id == bikeService.bikeRepository.getCurrentBikeId()) {
                        chosenBike = it
                        break
                    }
                }

                // Default to first bike.
                if (chosenBike == null) {
                    // Reached only when the list is non-empty and no id matched, so index 0 always
                    // exists.
                    chosenBike = remainingBikes[0]
                }
            }


            if (chosenBike != null) {
                // Log message is built but not emitted.
                StringBuilder("Chosen Bike to connect to: ").append(chosenBike!!.bluetoothAlias).append(" -> ")
                    .append(chosenBike!!.bluetoothAddress)
                // The chosen bike must have a non-null id and bluetoothAddress, or the !!
                // operators throw NullPointerException before the connect happens.
                bikeService.bikeRepository.saveCurrentBikeId(chosenBike!!.id!!)
                bikeService.bleService.connect(chosenBike!!.bluetoothAddress!!)
            } else {
                // An empty list disconnects instead of keeping an older connection.
                bikeService.bleService.disconnect()
            }

            // The input list passes through unchanged. Choosing and connecting are side effects
            // only.
            return remainingBikes
        }
    }

    private class BikeRegistrar(private val bikeService: BikeService) : Function<Bike, Single<Bike>> {

        @Throws(Exception::class)
        override fun apply(bike: Bike): Single<Bike> {
            // A future diffFrom means the bike is returned as it is, with no portal call. A null
            // diffFrom falls through to the portal branches.
            if (bike.diffFrom != null && Date().before(bike.diffFrom)) {
                // Diff not due yet, keep the cached bike.
                return Single.just(bike)
            } else if (bike.portalBikeId != null) {
                // Request new bike diff from portal.
                return bikeService.apiService.bikeRequestDiff(bike)
            } else {
                // Register bike in portal.
                return bikeService.apiService.registerBike(bike)
                    .doOnSuccess(RegisteredBikeLogger)
                    .flatMap(BikeSaver(bikeService))
                    .doOnSuccess(IgnoringBikeConsumer)
                    .doOnError(IgnoringValueConsumer)
                    .flatMap(BikeDiffUploader(bikeService, bike))
            }
        }

        private object RegisteredBikeLogger : Consumer<Bike> {
            @Throws(Exception::class)
            override fun accept(bike: Bike) {
                logRegisteredBike(bike)
            }

            private fun logRegisteredBike(bike: Bike) {
                // Log message is built but not emitted.
                StringBuilder("Successfully registered bikeToDiff. RegisteredBike: ").append(bike)
            }
        }

        private class BikeSaver(private val bikeService: BikeService) : Function<Bike, Single<Bike>> {

            @Throws(Exception::class)
            override fun apply(registeredBike: Bike): Single<Bike> {
                return saveBike(registeredBike)
            }

            private fun saveBike(registeredBike: Bike): Single<Bike> {
                return bikeService.bikeRepository.saveBike(registeredBike)
            }
        }

        private object IgnoringBikeConsumer : Consumer<Bike> {

            @Throws(Exception::class)
            override fun accept(it: Bike) {
                doNothing()
            }

            private fun doNothing() {

            }
        }

        private object IgnoringValueConsumer : Consumer<Throwable> {

            @Throws(Exception::class)
            override fun accept(it: Throwable) {
                doNothing()
            }

            private fun doNothing() {

            }
        }

        /**
         * Holds the bike from before registration so the diff can be requested after saving.
         */
        private class BikeDiffUploader(private val bikeService: BikeService, private val bike: Bike) : Function<Bike, Single<Bike>> {

            @Throws(Exception::class)
            override fun apply(it: Bike): Single<Bike> {
                return uploadBike(it)
            }

            private fun uploadBike(it: Bike): Single<Bike> {
                return bikeService.apiService.bikeRequestDiff(bike)
            }
        }
    }

    private object UpdatedBikeLogger : Consumer<Bike> {

        @Throws(Exception::class)
        override fun accept(bike: Bike) {
            logUpdatedBike(bike)
        }

        private fun logUpdatedBike(bike: Bike) {
            // Log message is built but not emitted.
            StringBuilder("Successfully updated Bike from Portal. UpdatedBike: ").append(bike)
        }
    }

    private class DiffedBikeSaver(private val bikeService: BikeService) : Function<Bike, Single<Bike>> {

        @Throws(Exception::class)
        override fun apply(diffedBike: Bike): Single<Bike> {
            return saveDiffedBike(diffedBike)
        }

        private fun saveDiffedBike(diffedBike: Bike): Single<Bike> {
            return bikeService.bikeRepository.saveBike(diffedBike)
        }

    }

    /**
     * Success callback that deliberately does nothing with the bike.
     */
    private object IgnoringConsumer : Consumer<Bike> {

        @Throws(Exception::class)
        override fun accept(it: Bike) {
            doNothing()
        }

        private fun doNothing() {

        }
    }

    /**
     * Success callback that deliberately does nothing with the bike.
     */
    private object IgnoringResultConsumer : Consumer<Bike> {
        @Throws(Exception::class)
        override fun accept(it: Bike) {
            doNothing()
        }

        private fun doNothing() {

        }
    }

    private object BikeExtractor : Function<Pair<Bike, Throwable?>, Bike> {

        @Throws(Exception::class)
        override fun apply(bikeAndException: Pair<Bike, Throwable?>): Bike {
            return extractBike(bikeAndException)
        }

        private fun extractBike(bikeAndException: Pair<Bike, Throwable?>): Bike {
            // The Throwable half of the pair is ignored.
            val (bike) = bikeAndException

            return bike
        }
    }

    /**
     * Turns any error into the bike captured at construction, so a stream using it ends with a
     * value instead of failing.
     */
    private class FallbackBikeMapper(private val bike: Bike) : Function<Throwable, Bike> {

        @Throws(Exception::class)
        override fun apply(it: Throwable): Bike {
            return returnFallbackBike(it)
        }

        private fun returnFallbackBike(it: Throwable): Bike {
            return bike
        }
    }
}
