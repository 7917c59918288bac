package ch.obralix.stromerble_android.features.home

import ch.obralix.stromerble_android.base.BaseViewState
import ch.obralix.stromerble_android.data.tlv.BLEConnectionState
import ch.obralix.stromerble_android.features.home.model.HomeData

/** The dashboard: the link to the bike, and the bike's data if there are any. */
sealed class HomeViewState(var connectionState: BLEConnectionState, var bannerState: HomeData?) : BaseViewState() {
    /** The stored bike, not connected. */
    class DisabledState(connectionState: BLEConnectionState, bannerState: HomeData?) : HomeViewState(connectionState, bannerState)

    /** The bike as read over the link. */
    class ConnectedState(connectionState: BLEConnectionState, bannerState: HomeData?) : HomeViewState(connectionState, bannerState)

    class LoadingState(connectionState: BLEConnectionState, bannerState: HomeData?) : HomeViewState(connectionState, bannerState)

    class ErrorState(val throwable: Throwable, connectionState: BLEConnectionState, bannerState: HomeData?) :
        HomeViewState(connectionState, bannerState)

    override fun toString() = "${javaClass.simpleName}(connectionState=$connectionState, bannerState=$bannerState)"
}
