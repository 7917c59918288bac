package ch.obralix.stromerble_android.domain

import android.content.SharedPreferences
import ch.obralix.stromerble_android.data.api.BikeApiRepository
import ch.obralix.stromerble_android.data.database.BikeRepository
import ch.obralix.stromerble_android.domain.model.Bike
import ch.obralix.stromerble_android.domain.model.BikeInTheftMode
import ch.obralix.stromerble_android.domain.model.BikeRequest
import ch.obralix.stromerble_android.data.tlv.BLEConnectionState
import ch.obralix.stromerble_android.data.tlv.TLVModel
import ch.obralix.stromerble_android.data.tlv.TlvBikeMapper
import ch.obralix.stromerble_android.internal.exceptions.BleGattConnectionException
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Action
import io.reactivex.functions.BiConsumer
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean

class BikeService(
    @JvmField val bleService : BleService,
    @JvmField val tlvBikeMapper : TlvBikeMapper,
    @JvmField val bikeRepository : BikeRepository,
    @JvmField val apiService : BikeApiRepository,
    @JvmField val preferences : SharedPreferences
) {

    /**
     * Starts false. It is cleared again by ResetFlagAction.
     */
    @JvmField
    val processPending : AtomicBoolean = AtomicBoolean()

    private val bikeDao = bikeRepository.bikeDao

    fun getConnectionState(): Observable<BLEConnectionState> = bleService.connectionStateUpdate

    fun getCurrentConnectionState(): BLEConnectionState? = bleService.connectionState

    /** Throws unless the bike is connected. */
    fun ensureConnected() {
        if (getCurrentConnectionState() !is BLEConnectionState.ConnectedState) {
            throw BleGattConnectionException("Not connected to the bike")
        }
    }

    /** The stored bikes. */
    fun observeBikes(): Single<List<Bike>> = bikeDao.getAllBikes()

    /** Connects the current bike, or the first one; disconnects when there is none. */
    fun loadBikes() {
        bikeDao.getAllBikes().map(BikeChooser(this)).map(BikeListPassThrough)
            .subscribe(IgnoreResultConsumer.instance, IgnoreResultConsumer.instance)
    }

    /** The current bike as stored. */
    fun fetchLocalBike(): Single<BikeRequest> = bikeRepository.readBike().map(DbBikeToRequestMapper)

    /** The current bike as stored, then as read from the bike and synced with the portal. One BLE process at a time. */
    fun fetchRemoteBike(): Observable<BikeRequest> = bikeRepository.readBike()
        .doOnSuccess(BikeLoadAction(this))
        .flatMapObservable(FetchFromCacheFunction(this))
        .doFinally(ResetFlagAction(this))

    /** Writes the values to the bike; the stored bike takes the ones the bike accepted. One BLE process at a time. */
    @Suppress("UNCHECKED_CAST")
    fun saveBikeData(models: List<TLVModel<*>>): Observable<BikeRequest> = bikeRepository.readBike()
        .doOnSuccess(BikeLoadAction(this))
        .flatMap { bike ->
            writeAndMerge(models, bike).map(BikeRequestMapper.instance)
                .onErrorReturn(ErrorToBikeRequestMapper(bike) as Function<Throwable, BikeRequest>)
        }
        .doFinally(ResetFlagAction(this))
        .toObservable()

    /** Sets the values on the bike, takes the accepted ones into the bike and saves it; the error names those refused. */
    fun writeAndMerge(models: List<TLVModel<*>>, bike: Bike): Single<Pair<Bike, Throwable?>> = bleService.setBikeData(models)
        .map { TlvBikeMapper.mergeSetResponseToBike(models, it, bike) }
        .flatMap { merged -> bikeRepository.saveBike(merged.first).map { merged } }

    /** Reads all values from the bike into the bike, and saves it. */
    fun fetchFromBleAndMergeAndSaveBike(bike: Bike, initialGet: Boolean = false): Single<Bike> {
        val request = TlvBikeMapper.Companion.getTLVBikeRequest()
        return bleService.getBikeData(request, initialGet)
            .doOnSuccess(BikeBeforeMergeLogger(bike))
            .map(TlvResponseMerger(this, request, bike))
            .doOnSuccess(BikeAfterMergeLogger)
            .flatMap(BikeStoreMapper(this))
    }

    /** Registers the bike with the portal or takes the portal's values for it, when due; saves it and writes them to the bike. */
    fun diffBike(bike: Bike): Single<Bike> = Single.just(bike)
        .flatMap(BikeRegistrar(this))
        .doOnSuccess(UpdatedBikeLogger)
        .flatMap(DiffedBikeSaver(this))
        .flatMap(SyncPendingBikeMapper(this))

    /** Whether the portal's firmware for the bike differs from the bike's and its banner was not dismissed. */
    fun isUpdateAvailable(bikeId: Long?, targetVersion: String?, currentVersion: String?): Boolean =
        targetVersion != null && targetVersion != currentVersion &&
            preferences.getStringSet(String.format("firmware.update.banner-%d", bikeId), null)?.contains(targetVersion) != true

    /** The current bike, for the files that belong to it (its manual). */
    fun fetchRemoteFile(): Single<Bike> = bikeRepository.readBike()

    /** A bike just paired: read in full, saved, and registered with the portal when that works. */
    class ReadBikeMapper(private val bikeService: BikeService) : Function<Bike, Single<Bike>> {
        override fun apply(bike: Bike): Single<Bike> = bikeService.fetchFromBleAndMergeAndSaveBike(bike, true)
            .flatMap { read -> bikeService.diffBike(read).onErrorReturn(ConstantBikeOnError(read)) }
    }

    /** The bike just paired becomes the current one. */
    class HandleBikeConnecting(private val bikeService: BikeService) : Consumer<Bike> {
        override fun accept(bike: Bike) {
            bikeService.bikeRepository.saveCurrentBikeId(bike.id!!)
        }
    }

    /** A pairing that failed drops the link, so that it can be tried again. */
    class HandleBikeError(private val bikeService: BikeService) : BiConsumer<Bike?, Throwable?> {
        override fun accept(bike: Bike?, error: Throwable?) {
            if (error != null) {
                bikeService.bleService.disconnect()
            }
        }
    }

    private class BikeChooser(private val bikeService: BikeService) : Function<List<Bike>, List<Bike>> {

        @Throws(Exception::class)
        override fun apply(bikes: List<Bike>): List<Bike> {
            return chooseBike(bikes)
        }

        private fun chooseBike(bikes: List<Bike>) : List<Bike> {
            var chosenBike: Bike? = null

            if (bikes.isNotEmpty()) {
                for (it in bikes) {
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
                    chosenBike = bikes[0]
                }
            }


            if (chosenBike != null) {
                // Log message is built but not emitted.
                StringBuilder("Chosen Bike to connect to: ").append(chosenBike.bluetoothAlias).append(" -> ")
                    .append(chosenBike.bluetoothAddress)
                // The chosen bike must have a non-null id and bluetoothAddress, or the !!
                // operators throw NullPointerException before the connect happens.
                bikeService.bikeRepository.saveCurrentBikeId(chosenBike.id!!)
                bikeService.bleService.connect(chosenBike.bluetoothAddress!!)
            } else {
                // An empty list disconnects instead of keeping an older connection.
                bikeService.bleService.disconnect()
            }

            // The input list passes through unchanged. Choosing and connecting are side effects
            // only.
            return bikes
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
                return bikeService.apiService.requestBikeDiff(bike)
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
                return bikeService.apiService.requestBikeDiff(bike)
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

/**
 * Passed where an Action is expected to clear the pending flag when a stream ends.
 */
class ResetFlagAction(private val bikeService: BikeService) : Action {

    @Throws(Exception::class)
    override fun run() {
        bikeService.processPending.set(false)
    }

}

class CachedBikeLoader(private val bikeService: BikeService) : Function<Bike, Single<BikeRequest>> {

    @Throws(Exception::class)
    override fun apply(cachedBike: Bike): Single<BikeRequest> {
        return loadBikeRequest(cachedBike)
    }

    private fun loadBikeRequest(cachedBike: Bike): Single<BikeRequest> {
        // Log message is built but not emitted.
        StringBuilder("Cached TheftMode: ").append(cachedBike.bikeInTheftMode)

        // A set request with one entry, switching theft mode off.
        val disableTheftMode = listOf(BikeInTheftMode(false))

        return bikeService.writeAndMerge(disableTheftMode, cachedBike)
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
