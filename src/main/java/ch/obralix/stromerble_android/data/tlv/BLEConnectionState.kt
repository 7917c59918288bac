package ch.obralix.stromerble_android.data.tlv

/** The state of the link to the bike. */
sealed class BLEConnectionState {
    class Connecting : BLEConnectionState()

    class ConnectedState : BLEConnectionState()

    /** autoReconnect false: the link went down for good (e.g. Bluetooth switched off). */
    class DisconnectedState @JvmOverloads constructor(
        val autoReconnect: Boolean? = null,
        val reason: String? = null
    ) : BLEConnectionState()

    class Error(val throwable: Throwable) : BLEConnectionState()

    class NotConnectedState : BLEConnectionState()

    class ReconnectingState : BLEConnectionState()

    override fun toString(): String = javaClass.simpleName
}
