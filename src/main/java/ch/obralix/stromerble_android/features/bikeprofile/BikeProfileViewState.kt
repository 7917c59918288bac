/*
 * Three view states for the profile screen share the link state, optional profile data and an
 * editing flag. Content requires data, while loading and error may have none. LoadingState is
 * created with editing off, and ErrorState also carries its throwable.
 */
package ch.obralix.stromerble_android.features.bikeprofile

import ch.obralix.stromerble_android.base.BaseViewState
import ch.obralix.stromerble_android.data.tlv.BLEConnectionState
import ch.obralix.stromerble_android.features.bikeprofile.model.BikeProfileData

/** What the bike profile shows: the link to the bike, the profile values and whether they can be edited. */
sealed class BikeProfileViewState(
    var bleConnectionState: BLEConnectionState,
    val bikeProfileData: BikeProfileData?,
    var isUiEnabled: Boolean
) : BaseViewState() {
    class ContentState(bleConnectionState: BLEConnectionState, bikeProfileData: BikeProfileData, uiEnabled: Boolean) :
        BikeProfileViewState(bleConnectionState, bikeProfileData, uiEnabled)

    class LoadingState(bleConnectionState: BLEConnectionState, bikeProfileData: BikeProfileData?) :
        BikeProfileViewState(bleConnectionState, bikeProfileData, false)

    class ErrorState(val throwable: Throwable, bleConnectionState: BLEConnectionState, bikeProfileData: BikeProfileData?, uiEnabled: Boolean) :
        BikeProfileViewState(bleConnectionState, bikeProfileData, uiEnabled)

    /**
     * Prints the concrete subclass name with the shared fields; ErrorState's throwable is left
     * out.
     */
    override fun toString() = "${javaClass.simpleName}(bleConnectionState=$bleConnectionState, uiEnabled=$isUiEnabled, data=$bikeProfileData)"
}
