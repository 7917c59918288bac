/*
 * Shows and edits a bike's profile. The view model is obtained on attach, and its view state is
 * subscribed to while the fragment is resumed. Each state is rendered into a connection label, a
 * loading indicator, an error line and the fields. Fields are refilled only when the profile data
 * differs from what was last shown, and editing follows the state's isUiEnabled. Save gathers the
 * fields into a BikeProfileData and sends it to the view model as an event. Buttons open the PIN
 * screen, or a detail settings screen chosen by view model class name.
 */
package ch.obralix.stromerble_android.features.bikeprofile

import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.os.Bundle
import android.support.annotation.StringRes
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import ch.obralix.stromerble_android.base.BaseFragment
import ch.obralix.stromerble_android.common.views.StromerButton
import ch.obralix.stromerble_android.common.views.StromerLoadingIndicator
import ch.obralix.stromerble_android.data.tlv.BLEConnectionState
import ch.obralix.stromerble_android.domain.model.BikeRequest
import ch.obralix.stromerble_android.features.bikeprofile.details.AutoLockViewModel
import ch.obralix.stromerble_android.features.bikeprofile.details.DetailSettingsFragment
import ch.obralix.stromerble_android.features.bikeprofile.details.LanguageViewModel
import ch.obralix.stromerble_android.features.bikeprofile.details.TimeFormatViewModel
import ch.obralix.stromerble_android.features.bikeprofile.details.UnitViewModel
import ch.obralix.stromerble_android.features.bikeprofile.details.pin.PinSettingFragment
import ch.obralix.stromerble_android.features.bikeprofile.model.BikeProfileData
import ch.obralix.stromerble_android.internal.exceptions.BleDisabledException
import ch.obralix.stromerble_android.internal.resources.requireBaseActivity
import ch.stromer.omnibt.R
import io.reactivex.disposables.CompositeDisposable

/**
 * The bike's profile: its name, sensors and tuning, editable while the bike is connected and its values
 * came from it; and the way to the detail settings and the PIN.
 */
class BikeProfileFragment : BaseFragment() {
    /**
     * Obtained in onAttach from viewModelFactory, so it exists before onCreateView and onResume
     * use it.
     */
    private lateinit var vm: BikeProfileViewModel
    /**
     * Holds the state subscription from onResume to onPause; clear, unlike dispose, leaves it
     * usable for the next onResume.
     */
    private val disposable = CompositeDisposable()

    private lateinit var tvConnectionState: TextView
    private lateinit var loadingIndicator: StromerLoadingIndicator
    private lateinit var tvError: TextView
    private lateinit var etBikeName: EditText
    private lateinit var torqueSensor: LabelledSeekBar
    private lateinit var brakeSensor: LabelledSeekBar
    private lateinit var tuningSpeed: LabelledSeekBar
    private lateinit var tuningTorque: LabelledSeekBar
    private lateinit var tuningAgility: LabelledSeekBar
    private lateinit var btSave: StromerButton

    /** The values last put into the fields; they are refilled only when these change, so edits survive connection updates. */
    private var shownData: BikeProfileData? = null

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        vm = ViewModelProviders.of(this, viewModelFactory).get(BikeProfileViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_bike_profile, container, false)
        // The !! makes a view missing from the layout fail here instead of at first use.
        tvConnectionState = view.findViewById(R.id.tv_connection_state)!!
        loadingIndicator = view.findViewById(R.id.sli_loading)!!
        tvError = view.findViewById(R.id.tv_error)!!
        etBikeName = view.findViewById(R.id.et_bike_name)!!
        torqueSensor = LabelledSeekBar(view, R.id.sb_torque_sensor, R.id.tv_torque_sensor, R.string.profileTorqueSensor)
        brakeSensor = LabelledSeekBar(view, R.id.sb_brake_sensor, R.id.tv_brake_sensor, R.string.profileBrakeSensor)
        tuningSpeed = LabelledSeekBar(view, R.id.sb_tuning_speed, R.id.tv_tuning_speed, R.string.profileTuningSpeed)
        tuningTorque = LabelledSeekBar(view, R.id.sb_tuning_torque, R.id.tv_tuning_torque, R.string.profileTuningTorque)
        tuningAgility = LabelledSeekBar(view, R.id.sb_tuning_agility, R.id.tv_tuning_agility, R.string.profileTuningAgility)
        btSave = view.findViewById(R.id.bt_save_profile)!!
        btSave.setOnClickListener { save() }

        view.findViewById<View>(R.id.bt_auto_lock)!!.setOnClickListener { showDetailSetting(AutoLockViewModel::class.java) }
        view.findViewById<View>(R.id.bt_language)!!.setOnClickListener { showDetailSetting(LanguageViewModel::class.java) }
        view.findViewById<View>(R.id.bt_distance_unit)!!.setOnClickListener { showDetailSetting(UnitViewModel::class.java) }
        view.findViewById<View>(R.id.bt_time_format)!!.setOnClickListener { showDetailSetting(TimeFormatViewModel::class.java) }
        view.findViewById<View>(R.id.bt_change_pin)!!.setOnClickListener { requireBaseActivity().showFragment(PinSettingFragment()) }
        // The fields stay disabled until a rendered state enables them.
        enableEditing(false)
        return view
    }

    override fun onResume() {
        super.onResume()
        // Subscribing on resume and clearing on pause means states are rendered only while the
        // fragment is in the foreground; each resume adds a fresh subscription.
        disposable.add(vm.subscribeForBikeProfileViewStateUpdates { render(it) })
    }

    override fun onPause() {
        super.onPause()
        disposable.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reset so that a recreated view, whose fields start empty, is filled by the next state
        // even if that state's data equals what the old view showed.
        shownData = null
    }

    /**
     * The detail screen learns which setting to edit only from the view model's class name.
     */
    private fun showDetailSetting(viewModelClass: Class<*>) {
        requireBaseActivity().showFragment(DetailSettingsFragment.newInstance(viewModelClass.name))
    }

    private fun render(state: BikeProfileViewState) {
        tvConnectionState.setText(connectionText(state.bleConnectionState))
        val data = state.bikeProfileData
        // Null data, as a loading or error state may carry, leaves the fields untouched.
        if (data != null && data != shownData) {
            show(data)
        }
        // Only LoadingState shows the indicator; any other state cancels its animation and hides
        // it.
        if (state is BikeProfileViewState.LoadingState) {
            loadingIndicator.visibility = View.VISIBLE
            loadingIndicator.start()
        } else {
            loadingIndicator.animator.cancel()
            loadingIndicator.visibility = View.GONE
        }
        when {
            // The order gives a load error precedence over a set error flagged in the data; with
            // neither, the error line is hidden.
            state is BikeProfileViewState.ErrorState -> showError(R.string.profileLoadError)
            data?.errorBleSet == true -> showError(R.string.infoBleSetError)
            else -> tvError.visibility = View.GONE
        }
        // LoadingState is built with editing off; the other states carry their own flag.
        enableEditing(state.isUiEnabled)
    }

    private fun show(data: BikeProfileData) {
        // Recorded first, so the origin used by save belongs to the data now in the fields.
        shownData = data
        etBikeName.setText(data.friendlyName)
        torqueSensor.value = data.torqueSensor
        brakeSensor.value = data.brakeSensor
        // The tuning values are Shorts widened to Int for the seek bars; save narrows them back
        // with toShort.
        tuningSpeed.value = data.tuningSpeed.toInt()
        tuningTorque.value = data.tuningTorque.toInt()
        tuningAgility.value = data.tuningAgility.toInt()
    }

    private fun showError(@StringRes message: Int) {
        tvError.setText(message)
        tvError.visibility = View.VISIBLE
    }

    private fun enableEditing(enabled: Boolean) {
        etBikeName.isEnabled = enabled
        // Only the seek bars are disabled; their labels keep showing the value.
        listOf(torqueSensor, brakeSensor, tuningSpeed, tuningTorque, tuningAgility).forEach { it.seekBar.isEnabled = enabled }
        btSave.isEnabled = enabled
    }

    private fun save() {
        // The seek bars are read back in the same order that show wrote them. The origin comes
        // from the last shown data, or is DB if nothing has been shown.
        val data = BikeProfileData(
            etBikeName.text.toString(),
            torqueSensor.value,
            brakeSensor.value,
            tuningSpeed.value.toShort(),
            tuningTorque.value.toShort(),
            tuningAgility.value.toShort(),
            null,
            shownData?.origin ?: BikeRequest.Origin.DB
        )
        // The fragment only sends the event; the saving is done by the view model.
        vm.performAction(BikeProfileViewEvent.SaveBikeDataEvent(data))
    }

    @StringRes
    private fun connectionText(state: BLEConnectionState): Int = when (state) {
        is BLEConnectionState.ConnectedState -> R.string.bleConnected
        is BLEConnectionState.Connecting, is BLEConnectionState.ReconnectingState -> R.string.bleConnecting
        is BLEConnectionState.DisconnectedState -> if (state.autoReconnect == false) R.string.bleDisabled else R.string.bleNotConnected
        is BLEConnectionState.Error -> if (state.throwable is BleDisabledException) R.string.bleDisabled else R.string.bleNotConnected
        else -> R.string.bleNotConnected
    }

    /** A seek bar with a label that shows its value. */
    private class LabelledSeekBar(root: View, seekBarId: Int, labelId: Int, @StringRes private val format: Int) : SeekBar.OnSeekBarChangeListener {
        /**
         * Looked up in the constructor, so the views must already be in root.
         */
        val seekBar: SeekBar = root.findViewById(seekBarId)!!
        private val label: TextView = root.findViewById(labelId)!!

        /**
         * Setting the value also refreshes the label directly, so it is right even if no change
         * callback follows.
         */
        var value: Int
            get() = seekBar.progress
            set(value) {
                seekBar.progress = value
                showValue()
            }

        init {
            // The listener keeps the label in step with the user's drags; init then shows the
            // starting progress.
            seekBar.setOnSeekBarChangeListener(this)
            showValue()
        }

        private fun showValue() {
            // The format string gets the progress as its one argument; for example, a progress of
            // 7 is shown through getString(format, 7).
            label.text = label.context.getString(format, seekBar.progress)
        }

        /**
         * Runs for user and programmatic changes alike, and fromUser is ignored.
         */
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) = showValue()

        override fun onStartTrackingTouch(seekBar: SeekBar) {}

        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    }

    companion object
}
