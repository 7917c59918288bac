/*
 * Shows the service book in three states pushed by the view model: loading, loaded and error.
 * onResume subscribes and then sends FetchDataEvent, so each return to the screen reloads, and
 * onPause drops the subscription. The retry button sends the same event. The show methods toggle
 * the loader and the error box, and only showServiceBook touches the firmware line and the list.
 */
package ch.obralix.stromerble_android.features.servicebook

import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import ch.obralix.stromerble_android.base.BaseFragment
import ch.obralix.stromerble_android.common.views.StromerButton
import ch.obralix.stromerble_android.common.views.StromerLoadingIndicator
import ch.obralix.stromerble_android.data.api.model.ServiceBook
import ch.stromer.omnibt.R
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

/** The current bike's service book from the portal: its firmware and the services done on it. */
class ServiceBookFragment : BaseFragment() {

    private lateinit var vm: ServiceBookViewModel

    private val disposable = CompositeDisposable()

    private lateinit var loadingIndicator: StromerLoadingIndicator

    private lateinit var errorContainer: View

    private lateinit var tvFirmwareVersion: TextView

    private lateinit var entriesView: ListView

    private lateinit var entriesAdapter: ServiceBookEntriesAdapter

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // ViewModelProviders scopes the view model to this fragment, so the same instance is
        // returned while the fragment lives.
        vm = ViewModelProviders.of(this, viewModelFactory)[ServiceBookViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_service_book, container, false)
        loadingIndicator = view.findViewById(R.id.sli_service_book_loader)!!
        errorContainer = view.findViewById(R.id.ll_error_message_container)!!
        tvFirmwareVersion = view.findViewById(R.id.tv_firmware_version)!!
        entriesView = view.findViewById(R.id.lv_service_entries)!!
        entriesAdapter = ServiceBookEntriesAdapter(requireContext())
        entriesView.adapter = entriesAdapter
        // Retry sends the same fetch event as onResume. The error box stays visible until the next
        // state hides it.
        view.findViewById<StromerButton>(R.id.bt_retry_service_book)!!.setOnClickListener {
            vm.performAction(ServiceBookViewEvent.FetchDataEvent)
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        disposable.add(vm.subscribeForViewStateUpdates(this::handleViewStateUpdates))
        // Subscribing before sending the event lets the states produced for it reach
        // handleViewStateUpdates.
        vm.performAction(ServiceBookViewEvent.FetchDataEvent)
    }

    override fun onPause() {
        super.onPause()
        // clear() keeps the container reusable, so the next onResume can add a new subscription.
        disposable.clear()
    }

    private fun handleViewStateUpdates(viewState: ServiceBookViewState) {
        Timber.d("Handle ServiceBookViewState update: $viewState")
        when (viewState) {
            // LoadingState is matched by equality with its single instance and the other two by
            // type. As a statement, the when ignores any state that matches none of them.
            ServiceBookViewState.LoadingState.INSTANCE -> showLoadingState()
            is ServiceBookViewState.EnabledState -> showServiceBook(viewState.serviceBook)
            is ServiceBookViewState.ErrorState -> showErrorState(viewState.t)
        }
    }

    private fun showLoadingState() {
        // Loading hides the error but leaves the firmware line and any list from an earlier load
        // as they were.
        errorContainer.visibility = View.GONE
        loadingIndicator.visibility = View.VISIBLE
        loadingIndicator.start()
    }

    private fun showServiceBook(serviceBook: ServiceBook) {
        stopLoading()
        errorContainer.visibility = View.GONE
        // firmware takes precedence over version. For example, with firmware null and version set,
        // the version is shown. With both null, the line is hidden and its text cleared.
        val firmware = serviceBook.firmware ?: serviceBook.version
        tvFirmwareVersion.visibility = if (firmware == null) View.GONE else View.VISIBLE
        tvFirmwareVersion.text = firmware?.let { getString(R.string.serviceBookFirmware, it) }
        // The list is replaced rather than appended to, so a reload never doubles the entries. A
        // null entries list shows as empty.
        entriesAdapter.clear()
        entriesAdapter.addAll(serviceBook.entries.orEmpty())
        // The empty view is set only once data has arrived, so the no-entries text cannot appear
        // while loading. If the fragment has no view, view is null and the empty view stays unset.
        entriesView.emptyView = view?.findViewById(R.id.tv_no_service_entries)
    }

    private fun showErrorState(t: Throwable) {
        Timber.w(t, "Service book not loaded")
        // Errors hide the loader but keep a list shown from an earlier load on screen.
        stopLoading()
        errorContainer.visibility = View.VISIBLE
    }

    private fun stopLoading() {
        loadingIndicator.animator.cancel()
        loadingIndicator.visibility = View.GONE
    }

    companion object {
        /**
         * No arguments are passed, because the fragment gets all its data from the view model.
         */
        fun newInstance() = ServiceBookFragment()
    }
}
