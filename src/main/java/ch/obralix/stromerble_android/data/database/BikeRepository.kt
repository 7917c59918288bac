package ch.obralix.stromerble_android.data.database

import android.arch.persistence.room.EmptyResultSetException
import android.content.SharedPreferences
import ch.obralix.stromerble_android.domain.model.Bike
import io.reactivex.Single
import io.reactivex.functions.Predicate
import timber.log.Timber

/** The stored bikes, and which of them is the current one (kept in the preferences). */
class BikeRepository(@JvmField val bikeDao: BikeDao, private val sharedPreferences: SharedPreferences) {

    /** The bike with this id, by default the current one; EmptyResultSetException if there is none. */
    @JvmOverloads
    fun readBike(id: Long? = getCurrentBikeId()): Single<Bike> =
        if (id == null) Single.error(EmptyResultSetException("No current bike")) else bikeDao.getBikeById(id)

    fun getCurrentBikeId(): Long? =
        if (sharedPreferences.contains(CURRENT_BIKE_ID)) sharedPreferences.getLong(CURRENT_BIKE_ID, 0) else null

    fun saveCurrentBikeId(id: Long) {
        sharedPreferences.edit().putLong(CURRENT_BIKE_ID, id).apply()
    }

    /** Stores the bike, replacing the one with the same Bluetooth address, and gives it back with its id. */
    fun saveBike(bike: Bike): Single<Bike> = Single.fromCallable {
        bike.id = bikeDao.insertBike(bike)
        bike
    }

    /** Lets the lookup of a Bluetooth address that has no stored bike end empty. */
    class EmptyResultFilter(private val address: String) : Predicate<Throwable> {
        override fun test(t: Throwable): Boolean {
            val noBike = t is EmptyResultSetException
            if (noBike) Timber.d("No bike stored for $address")
            return noBike
        }
    }

    private companion object {
        const val CURRENT_BIKE_ID = "CURRENT_BIKE_ID"
    }
}
