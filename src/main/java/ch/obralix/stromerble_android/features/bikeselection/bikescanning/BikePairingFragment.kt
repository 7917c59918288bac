/*
 * Runs the bike scanning and pairing screen: user actions (retry, tapping a listed bike, granting
 * location permission) go to BikePairingViewModel as events, and the view states it pushes back
 * are drawn by handleViewStateUpdates. The view-state subscription is made in onResume and cleared
 * in onPause, and every resume also starts a new scan. Each show method sets the retry button, the
 * assistance text, the loading indicator and the list for its state. The connected state opens
 * HomeActivity and closes the host activity, while errors either ask for location permission, turn
 * Bluetooth on or show a message.
 */
package ch.obralix.stromerble_android.features.bikeselection.bikescanning

import android.Manifest
import android.arch.lifecycle.ViewModelProviders
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ListView
import android.widget.TextView
import ch.obralix.stromerble_android.base.BaseFragment
import ch.obralix.stromerble_android.common.views.StromerButton
import ch.obralix.stromerble_android.common.views.StromerLoadingIndicator
import ch.obralix.stromerble_android.features.home.HomeActivity
import ch.obralix.stromerble_android.internal.exceptions.BleDisabledException
import ch.obralix.stromerble_android.internal.exceptions.LocationPermissionMissingException
import ch.obralix.stromerble_android.internal.resources.requireBaseActivity
import ch.stromer.omnibt.R
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class BikePairingFragment : BaseFragment() {

    /**
     * Assigned in onAttach, which runs before onCreateView and onResume use it.
     */
    private lateinit var vm: BikePairingViewModel

    /**
     * Holds only the view-state subscription; it is cleared rather than disposed in onPause, so
     * the same container can take a new subscription on the next resume.
     */
    private val disposable = CompositeDisposable()

    private lateinit var loadingIndicator: StromerLoadingIndicator

    private lateinit var scannedBikeListView: ListView

    private lateinit var scannedBikesArrayAdapter: ScannedBikesArrayAdapter

    /**
     * Bound to the main looper; the state handlers call removeCallbacksAndMessages(null) on it,
     * which drops every pending callback and message.
     */
    private var handler: Handler? = null

    private lateinit var tvStromerNearbyLabel: TextView

    private lateinit var tvConnectionAssistance: TextView

    private lateinit var btRetryScanning: StromerButton

    private lateinit var emptyView: View

    /**
     * Makes the system permission dialog appear at most once per retry cycle; a second
     * LocationPermissionMissingException shows a message instead.
     */
    private var askedForLocationPermission = false

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // The view model is scoped to this fragment and built through the inherited factory.
        vm = ViewModelProviders.of(this, viewModelFactory)[BikePairingViewModel::class.java]

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        handler = Handler(Looper.getMainLooper())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_bike_pairing, container, false)

        emptyView = view.findViewById(R.id.empty_view)!!
        loadingIndicator = view.findViewById(R.id.sli_loading)!!
        loadingIndicator.start()
        tvStromerNearbyLabel = view.findViewById(R.id.tv_stromer_nearby_label)!!

        scannedBikeListView = view.findViewById(R.id.lv_scanned_bikes)!!
        // The list shows the android.R.id.empty view while the adapter has no items.
        scannedBikeListView.emptyView = view.findViewById(android.R.id.empty)
        scannedBikesArrayAdapter = ScannedBikesArrayAdapter(requireContext(), ArrayList())

        /* Attach to List View */
        scannedBikeListView.adapter = scannedBikesArrayAdapter

        tvConnectionAssistance = view.findViewById(R.id.tv_connection_assistance)!!

        btRetryScanning = view.findViewById(R.id.bt_retry_bike_scanning)!!
        // Resetting the flag lets a previously refused permission be requested again on this scan.
        btRetryScanning.setOnClickListener {
            askedForLocationPermission = false
            vm.performAction(BikePairingEvent.ScanBikesEvent.INSTANCE)
        }

        scannedBikeListView.setOnItemClickListener { adapterView: AdapterView<*>, _, position: Int, _ ->
            Timber.d("Checked position: ${scannedBikeListView.checkedItemPosition}")

            // The position comes from the adapter backing this list, so the item exists for that
            // index.
            val scannedDevice = scannedBikesArrayAdapter.getItem(position)!!

            vm.performAction(BikePairingEvent.ConnectSelectedBikeEvent(scannedDevice))
        }


        return view
    }

    override fun onResume() {
        super.onResume()


        // Paired with clear() in onPause, so only one subscription is active while the fragment is
        // visible.
        disposable.add(vm.subscribeForViewStateUpdates(this::handleViewStateUpdates))
        vm.performAction(BikePairingEvent.ScanBikesEvent.INSTANCE)
    }

    override fun onPause() {
        super.onPause()

        disposable.clear()
    }

    ///
    /// Location Permission
    ///

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            // Only the first entry is checked because the request at the permission call asks for
            // exactly one permission; a denial starts no scan and leaves the screen as it is.
            if (permissions.isNotEmpty() && permissions[0] == Manifest.permission.ACCESS_COARSE_LOCATION) {

                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    vm.performAction(BikePairingEvent.ScanBikesEvent.INSTANCE)
                }
            }
        }
    }

    private fun handleViewStateUpdates(viewState: BikePairingViewState) {
        Timber.d("Handle BikeScanningViewState update: $viewState")

        when (viewState) {
            is BikePairingViewState.ConnectingState -> showConnectingState()
            is BikePairingViewState.ScanningState -> showScanningState(viewState.device)
            is BikePairingViewState.ErrorState -> showErrorState(viewState.t)
            // The two singleton states are matched by equality with INSTANCE, the others by type.
            BikePairingViewState.ScanningTimeoutState.INSTANCE -> showScanningTimeoutState()
            is BikePairingViewState.DisconnectedState -> showDisconnectedState()
            BikePairingViewState.ConnectedState.INSTANCE -> showConnectedState()
        }
    }


    private fun showConnectedState() {
        handler?.removeCallbacksAndMessages(null)

        btRetryScanning.isEnabled = false

        resetDeviceList()
        // CLEAR_TOP and finishing the host activity mean Back does not lead to the pairing screen.
        startActivity(HomeActivity.Companion.newIntent(requireActivity()).apply {
            flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP)
        })
        requireActivity().finish()
    }

    private fun showDisconnectedState() {

        handler?.removeCallbacksAndMessages(null)
        btRetryScanning.isEnabled = true
        tvConnectionAssistance.visibility = View.VISIBLE
        tvConnectionAssistance.text = getString(R.string.pairHelpSummary)

        resetDeviceList()
    }

    private fun showErrorState(t: Throwable?) {
        handler?.removeCallbacksAndMessages(null)

        btRetryScanning.isEnabled = true

        resetDeviceList()

        when (t) {
            is LocationPermissionMissingException -> {
                // The first time, the flag is set before requesting, so a refusal that triggers
                // this error again shows the message.
                if (askedForLocationPermission)
                    requireBaseActivity().showMessage(resources.getString(R.string.pairGrantLocationPermission))
                else {
                    askedForLocationPermission = true
                    requestPermissions(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION), LOCATION_PERMISSION_REQUEST_CODE)
                }
            }

            is BleDisabledException -> {
                val bluetoothManager = (requireContext().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager)
                // The adapter is switched on directly; no scan is restarted here, so a new scan
                // needs the retry button or the next resume.
                bluetoothManager.adapter.enable()
            }

            else -> requireBaseActivity().showMessage(resources.getString(R.string.pairConnectionError))

        }

    }

    private fun showScanningTimeoutState() {
        tvConnectionAssistance.visibility = View.VISIBLE
        tvConnectionAssistance.text = getString(R.string.pairStromerNotVisible)

        btRetryScanning.isEnabled = true

        // The animation is stopped and the indicator hidden; showScanningState(null) starts and
        // shows it again.
        loadingIndicator.animator.cancel()
        loadingIndicator.visibility = View.INVISIBLE

        handler?.removeCallbacksAndMessages(null)
    }

    private fun showScanningState(device: BluetoothDevice?) {
        tvConnectionAssistance.visibility = View.GONE
        btRetryScanning.isEnabled = false

        // A null device marks a scan that has started without results yet; a non-null device is a
        // found bike to list.
        when (device) {
            null -> {
                loadingIndicator.start()
                loadingIndicator.visibility = View.VISIBLE
            }
            else -> {
                tvStromerNearbyLabel.visibility = View.VISIBLE

                emptyView.visibility = View.GONE
                // Only the animation is cancelled here, so the indicator stays visible but still
                // once a bike appears.
                loadingIndicator.animator.cancel()

                scannedBikesArrayAdapter.addUnique(device)
                // Notifying is needed for the ListView to redraw after the adapter's list changes.
                scannedBikesArrayAdapter.notifyDataSetChanged()

            }
        }
    }

    private fun showConnectingState() {
        handler?.removeCallbacksAndMessages(null)

        tvConnectionAssistance.visibility = View.GONE
        btRetryScanning.isEnabled = false
    }


    /**
     * Only clears the checked state of the rows; the scanned devices stay in the adapter.
     */
    private fun resetDeviceList() {
        for (i in 0 until scannedBikeListView.count) {
            scannedBikeListView.setItemChecked(i, false)
        }
    }

    companion object {
        /**
         * Sent with the permission request and matched in onRequestPermissionsResult.
         */
        private const val LOCATION_PERMISSION_REQUEST_CODE = 1
    }
}
