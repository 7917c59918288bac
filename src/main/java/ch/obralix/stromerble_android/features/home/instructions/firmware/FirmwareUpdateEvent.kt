package ch.obralix.stromerble_android.features.home.instructions.firmware

import ch.obralix.stromerble_android.base.BaseViewEvent

sealed class FirmwareUpdateEvent : BaseViewEvent() {
    /** Load the bike whose firmware the screen is about. */
    object FetchBikeEvent : FirmwareUpdateEvent()
}
