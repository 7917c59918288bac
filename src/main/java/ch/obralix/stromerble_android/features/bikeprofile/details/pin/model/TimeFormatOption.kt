package ch.obralix.stromerble_android.features.bikeprofile.details.pin.model

import android.support.annotation.StringRes
import ch.stromer.omnibt.R

/** Time formats, with the bike's code for each. */
enum class TimeFormatOption(@JvmField @StringRes val label: Int, @JvmField val timeFormat: Short) {
    FORMAT24H(R.string.timeFormat24h, 1),
    FORMAT12H(R.string.timeFormat12h, 0)
}
