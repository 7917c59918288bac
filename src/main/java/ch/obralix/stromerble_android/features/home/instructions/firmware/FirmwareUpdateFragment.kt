/*
 * Shows the bike's current and target firmware versions on two text views. The view model comes in
 * onCreateView. onResume subscribes to its states and then sends FetchBikeEvent, so an
 * InitialState fills both lines, and onPause drops the subscription. Each return to the screen
 * fetches the bike again.
 */
package ch.obralix.stromerble_android.features.home.instructions.firmware

import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ch.obralix.stromerble_android.base.BaseFragment
import ch.stromer.omnibt.R
import io.reactivex.disposables.CompositeDisposable

/** How to bring the bike's firmware to the version the portal has for it. */
class FirmwareUpdateFragment : BaseFragment() {
    private lateinit var vm: FirmwareUpdateViewModel
    private lateinit var currentVersion: TextView
    private lateinit var targetVersion: TextView
    private val disposable = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        vm = ViewModelProviders.of(this, viewModelFactory)[FirmwareUpdateViewModel::class.java]
        val view = inflater.inflate(R.layout.fragment_firmware_update, container, false)
        currentVersion = view.findViewById<TextView>(R.id.tv_current_version)!!
        targetVersion = view.findViewById<TextView>(R.id.tv_target_version)!!
        return view
    }

    override fun onResume() {
        super.onResume()
        disposable.add(vm.subscribeForViewStateUpdates { state ->
            if (state is FirmwareUpdateState.InitialState) {
                val bike = state.bikeRequest.bike
                // A version that is null shows as "-" inside the formatted text instead of an
                // empty placeholder.
                currentVersion.text = getString(R.string.firmwareCurrentVersion, bike.suiCurrentVersion ?: "-")
                targetVersion.text = getString(R.string.firmwareTargetVersion, bike.suiTargetVersion ?: "-")
            }
        })
        // The subscription is added before the event, so a state emitted in reply already has a
        // receiver.
        vm.performAction(FirmwareUpdateEvent.FetchBikeEvent)
    }

    override fun onPause() {
        super.onPause()
        // clear() disposes the subscription but keeps the CompositeDisposable usable for the next
        // onResume. dispose() would make every later add be disposed at once.
        disposable.clear()
    }
}
