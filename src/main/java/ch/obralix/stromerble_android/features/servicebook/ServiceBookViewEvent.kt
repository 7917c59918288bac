package ch.obralix.stromerble_android.features.servicebook

import ch.obralix.stromerble_android.base.BaseViewEvent

/** What the service book screen asks of its view model. */
sealed class ServiceBookViewEvent : BaseViewEvent() {
    /** Loads the current bike's service book from the portal. */
    object FetchDataEvent : ServiceBookViewEvent()
}
