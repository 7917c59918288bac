package ch.obralix.stromerble_android.features.bikeprofile.details.pin.model

import android.support.annotation.StringRes
import ch.stromer.omnibt.R

/** Auto-lock choices: whether the bike locks itself, and after how many seconds of standby. */
enum class AutoLockOption(@JvmField @StringRes val label: Int, @JvmField val autoStandbyTime: Int, @JvmField val autoLockEnabled: Boolean) {
    NEVER(R.string.autoLockNever, 0, false),
    MIN_5(R.string.autoLock5Min, 300, true),
    MIN_10(R.string.autoLock10Min, 600, true),
    MIN_30(R.string.autoLock30Min, 1800, true)
}
