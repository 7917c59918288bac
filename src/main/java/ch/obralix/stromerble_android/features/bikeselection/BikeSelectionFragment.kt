/*
 * Shows the stored bikes as a single-choice list and lets the user pick the current one or start
 * pairing a new one. The list is refreshed from BikeService.observeBikes only while the fragment
 * is resumed: onResume subscribes and onPause clears the subscription. showBikes keeps the bikes
 * field and the adapter rows in the same order, so a clicked row position indexes the bikes field
 * directly. Choosing a bike saves its id as the current one, and pairing restarts the host
 * activity with a flag.
 */
package ch.obralix.stromerble_android.features.bikeselection

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import ch.obralix.stromerble_android.base.BaseFragment
import ch.obralix.stromerble_android.common.views.StromerButton
import ch.obralix.stromerble_android.domain.BikeService
import ch.obralix.stromerble_android.domain.model.Bike
import ch.stromer.omnibt.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import javax.inject.Inject

/**
 * The stored bikes, to choose the current one from, and the way to add one by scanning. Choosing a bike
 * makes it the current one and closes the screen: the home screen then connects it.
 */
class BikeSelectionFragment : BaseFragment() {

    @Inject
    lateinit var bikeService: BikeService

    /**
     * Cleared rather than disposed in onPause, so it can take the new subscription on the next
     * onResume.
     */
    private val disposable = CompositeDisposable()

    private lateinit var bikesView: ListView

    private lateinit var bikesAdapter: ArrayAdapter<String>

    /**
     * Same order as the adapter rows, which lets a row position index this list; replaced on each
     * emission.
     */
    private var bikes: List<Bike> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_bike_selection, container, false)
        bikesView = view.findViewById(R.id.lv_stored_bikes)!!
        bikesView.emptyView = view.findViewById(R.id.tv_no_bikes)!!
        // Starts empty and is filled by showBikes; the single-choice layout lets setItemChecked
        // mark the current bike.
        bikesAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_single_choice, ArrayList())
        bikesView.adapter = bikesAdapter
        // Relies on bikes and the adapter being in step, which showBikes keeps by assigning bikes
        // before it refills the adapter.
        bikesView.setOnItemClickListener { _, _, position, _ -> chooseBike(bikes[position]) }
        view.findViewById<StromerButton>(R.id.bt_pair_bike)!!.setOnClickListener { pairNewBike() }
        return view
    }

    override fun onResume() {
        super.onResume()
        // Results come on the main thread because showBikes touches views; an error is only
        // logged, and the list keeps its last content.
        disposable.add(
            bikeService.observeBikes()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ showBikes(it) }, { Timber.e(it, "Stored bikes not read") })
        )
    }

    override fun onPause() {
        super.onPause()
        disposable.clear()
    }

    private fun showBikes(storedBikes: List<Bike>) {
        bikes = storedBikes
        bikesAdapter.clear()
        // Label is the alias, else the address; a bike with neither gets an empty row.
        bikesAdapter.addAll(storedBikes.map { it.bluetoothAlias ?: it.bluetoothAddress.orEmpty() })
        // -1 when no bike matches the saved current id, for example when none is saved; then no
        // row is checked.
        val current = storedBikes.indexOfFirst { it.id == bikeService.bikeRepository.getCurrentBikeId() }
        if (current >= 0) {
            bikesView.setItemChecked(current, true)
        }
    }

    private fun chooseBike(bike: Bike) {
        // A bike with a null id throws here before anything is saved.
        bikeService.bikeRepository.saveCurrentBikeId(bike.id!!)
        requireActivity().finish()
    }

    /** The host, BikeSelectionActivity, started again with GO_TO_SCANNING shows the pairing screen. */
    private fun pairNewBike() {
        // The same activity class is started again with the flag, then this instance finishes.
        val host = requireActivity()
        startActivity(Intent(host, host.javaClass).putExtra(GO_TO_SCANNING, true))
        host.finish()
    }

    private companion object {
        /** BikeSelectionActivity.GO_TO_SCANNING. */
        const val GO_TO_SCANNING = "GO_TO_SCANNING"
    }
}
