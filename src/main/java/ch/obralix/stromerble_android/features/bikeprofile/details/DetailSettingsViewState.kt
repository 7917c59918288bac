package ch.obralix.stromerble_android.features.bikeprofile.details

import android.support.annotation.StringRes
import ch.obralix.stromerble_android.base.BaseViewState

/** The states of a detail setting screen: its options, the bike's choice, saving, errors, done. */
sealed class DetailSettingsViewState : BaseViewState() {
    /** The title and the option labels. */
    class ContentState(@StringRes val title: Int, val options: List<Int>) : DetailSettingsViewState()

    /** Loading or saving. */
    object IdleState : DetailSettingsViewState()

    /** The bike's choice as stored; not editable. */
    class DataState(val selectedIndex: Int) : DetailSettingsViewState()

    /** The bike's choice as read from the bike; editable. */
    class BleState(val selectedIndex: Int) : DetailSettingsViewState()

    class ErrorState(
        val throwable: Throwable?,
        val enabled: Boolean,
        val showError: Boolean,
        @StringRes val messageRes: Int?,
        val selectedIndex: Int?
    ) : DetailSettingsViewState() {
        override fun toString() = "ErrorState(throwable=$throwable, enabled=$enabled, showError=$showError, selectedIndex=$selectedIndex)"
    }

    /** Saved: the screen closes. */
    object ExitState : DetailSettingsViewState()
}
