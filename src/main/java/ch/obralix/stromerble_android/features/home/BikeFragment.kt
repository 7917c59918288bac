/*
 * Dashboard that renders each HomeViewState from HomeViewModel and turns clicks into
 * HomeViewEvents or starts other screens. The state subscription is made in onResume and cleared
 * in onPause, so rendering happens only while resumed. render needs root, which onCreateView sets,
 * and it keeps the locked field in step with the last banner. The lock button uses that field to
 * ask for the opposite of the shown lock state.
 */
package ch.obralix.stromerble_android.features.home

import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import ch.obralix.stromerble_android.base.BaseFragment
import ch.obralix.stromerble_android.common.views.StromerButton
import ch.obralix.stromerble_android.common.views.StromerLoadingIndicator
import ch.obralix.stromerble_android.features.bikeselection.BikeSelectionActivity
import ch.obralix.stromerble_android.features.home.instructions.InstructionsActivity
import ch.obralix.stromerble_android.features.home.instructions.missingconnection.MissingConnectionFragment
import ch.obralix.stromerble_android.internal.resources.getStromerBitmap
import ch.obralix.stromerble_android.internal.resources.getText
import ch.obralix.stromerble_android.internal.resources.requireBaseActivity
import ch.stromer.omnibt.R
import io.reactivex.disposables.CompositeDisposable

/** The dashboard: what HomeData holds of the current bike, and the actions on it. */
class BikeFragment : BaseFragment() {
    private lateinit var vm: HomeViewModel
    private lateinit var root: View
    /**
     * Starts true, so a lock press before any banner has arrived sends LockBikeEvent(false), an
     * unlock.
     */
    private var locked = true
    private val disposable = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // viewModelFactory must already be injected here; BikeFragmentMembersInjector sets it.
        vm = ViewModelProviders.of(this, viewModelFactory)[HomeViewModel::class.java]
        root = inflater.inflate(R.layout.fragment_bike, container, false)
        // Sends the opposite of the last rendered value: locked true gives LockBikeEvent(false).
        button(R.id.bt_lock).setOnClickListener { vm.performAction(HomeViewEvent.LockBikeEvent(!locked)) }
        button(R.id.bt_disable_theft_mode).setOnClickListener { vm.performAction(HomeViewEvent.DisableTheftModeEvent.INSTANCE) }
        button(R.id.bt_dismiss_banner).setOnClickListener { vm.performAction(HomeViewEvent.DisableFwUpdateBannerEvent.INSTANCE) }
        button(R.id.bt_update_instructions).setOnClickListener {
            startActivity(InstructionsActivity.Companion.newIntent(requireContext(), "FirmwareUpdateViewModel"))
        }
        button(R.id.bt_missing_connection).setOnClickListener {
            startActivity(InstructionsActivity.Companion.newIntent(requireContext(), MissingConnectionFragment.TAG))
        }
        button(R.id.bt_change_bike).setOnClickListener { startActivity(BikeSelectionActivity.Companion.newIntent(requireContext())) }
        return root
    }

    override fun onResume() {
        super.onResume()
        disposable.add(vm.subscribeForHomeViewStateUpdates { render(it) })
    }

    override fun onPause() {
        super.onPause()
        disposable.clear()
    }

    private fun render(state: HomeViewState) {
        text(R.id.tv_connection_state).text = state.connectionState.getText(requireContext())
        val loading = root.findViewById<StromerLoadingIndicator>(R.id.sli_loading)!!
        // The indicator is shown and started only for LoadingState and is hidden for each other
        // state.
        loading.visibility = if (state is HomeViewState.LoadingState) View.VISIBLE else View.GONE
        if (state is HomeViewState.LoadingState) loading.start()
        val connected = state is HomeViewState.ConnectedState
        // Of the four state kinds, the button is shown for DisabledState and ErrorState.
        button(R.id.bt_missing_connection).visibility = if (connected || state is HomeViewState.LoadingState) View.GONE else View.VISIBLE
        // An ErrorState without a banner shows no message; a null throwable message falls back to
        // its toString.
        if (state is HomeViewState.ErrorState && state.bannerState != null) requireBaseActivity().showMessage(state.throwable.message ?: state.throwable.toString())
        // Without a banner, render stops here: only the connection text, the indicator and the
        // missing-connection button change, and the other views keep their last values.
        val data = state.bannerState ?: return
        locked = data.locked
        // With imperial true, the trip distance and speed are formatted with the miles and
        // miles-per-hour strings.
        val distanceUnit = getString(if (data.imperial) R.string.unitMiles else R.string.unitKilometres)
        val speedUnit = getString(if (data.imperial) R.string.unitMilesPerHour else R.string.unitKilometresPerHour)
        text(R.id.tv_bike_name).text = data.bluetoothAlias
        root.findViewById<ImageView>(R.id.iv_bike)!!.setImageDrawable(requireContext().getStromerBitmap(data.bikeModel, data.frameColor, data.frameType))
        text(R.id.tv_battery).text = getString(R.string.homeBattery, data.batteryCharge)
        text(R.id.tv_trip_distance).text = getString(R.string.homeTripDistance, data.tripDistance, distanceUnit)
        text(R.id.tv_trip_time).text = getString(R.string.homeTripTime, data.tripTime)
        text(R.id.tv_trip_avg_speed).text = getString(R.string.homeTripAvgSpeed, data.tripAvgSpeed, speedUnit)
        // A null lastUpdated is shown as "-".
        text(R.id.tv_last_updated).text = getString(R.string.homeLastUpdated, data.lastUpdated ?: "-")
        button(R.id.bt_lock).text = getString(if (locked) R.string.homeUnlock else R.string.homeLock)
        // Enabled only in ConnectedState, so the button is disabled during the LoadingState of a
        // lock request.
        button(R.id.bt_lock).isEnabled = connected
        text(R.id.tv_lock_state).text = getString(if (locked) R.string.homeLocked else R.string.homeUnlocked)
        root.findViewById<View>(R.id.ll_theft_mode)!!.visibility = if (data.inTheftMode) View.VISIBLE else View.GONE
        // updateAvailable may be null; the banner shows only for true.
        root.findViewById<View>(R.id.ll_update_banner)!!.visibility = if (data.updateAvailable == true) View.VISIBLE else View.GONE
    }

    /**
     * Looked up on each call; the !! throws if the layout has no view with that id.
     */
    private fun text(id: Int) = root.findViewById<TextView>(id)!!

    private fun button(id: Int) = root.findViewById<StromerButton>(id)!!

    companion object
}
