package ch.obralix.stromerble_android.features.bikeprofile.details.pin.model

import android.support.annotation.StringRes
import ch.stromer.omnibt.R

/** Distance units, with the bike's code for each. */
enum class DistanceUnitOption(@JvmField @StringRes val titleResId: Int, @JvmField val code: Short) {
    KM(R.string.distanceUnitKm, 0),
    MI(R.string.distanceUnitMi, 1)
}
