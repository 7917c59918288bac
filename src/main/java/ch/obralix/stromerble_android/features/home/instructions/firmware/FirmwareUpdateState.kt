/*
 * The firmware screen's states. InitialState holds the loaded bike request whose bike supplies
 * both versions.
 */
package ch.obralix.stromerble_android.features.home.instructions.firmware

import ch.obralix.stromerble_android.base.BaseViewState
import ch.obralix.stromerble_android.domain.model.BikeRequest

sealed class FirmwareUpdateState : BaseViewState() {
    class InitialState(val bikeRequest: BikeRequest) : FirmwareUpdateState()
}
