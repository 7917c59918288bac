package ch.obralix.stromerble_android.features.home.instructions.missingconnection

import ch.obralix.stromerble_android.base.BaseViewEvent

sealed class MissingConnectionEvent : BaseViewEvent() {
    /** Show the bike that can't be reached. */
    object LoadEvent : MissingConnectionEvent()

    /** The user leaves the instructions. */
    object CloseEvent : MissingConnectionEvent()
}
