/*
 * Shows a settings screen with a single-choice list of options, driven by a view model whose
 * concrete class is named in the fragment arguments. On attach the fragment loads that class by
 * reflection and gets an instance from the view model factory. On resume it subscribes to view
 * states and asks for bike data; on pause it drops every subscription. Each state selects a UI
 * mode: filling the title and options, checking an item, disabling controls while loading, or
 * showing a timed error banner that slides in from the top. Save sends the checked position back
 * to the view model.
 */
package ch.obralix.stromerble_android.features.bikeprofile.details

import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.os.Bundle
import android.support.annotation.StringRes
import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import ch.obralix.stromerble_android.base.BaseFragment
import ch.obralix.stromerble_android.common.views.StromerButton
import ch.obralix.stromerble_android.internal.resources.logd
import ch.stromer.omnibt.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class DetailSettingsFragment : BaseFragment() {
    private lateinit var vm: DetailSettingsViewModel
    /**
     * Holds the view-state subscription and any pending error-banner timers, so clearing it in
     * onPause also cancels a banner that has not closed yet.
     */
    private val disposable: CompositeDisposable = CompositeDisposable()

    private lateinit var tvTitle: TextView
    private lateinit var errorContainer: LinearLayout
    private lateinit var errorMessage: TextView
    private lateinit var listView: ListView
    private lateinit var adapter: ArrayAdapter<String>
    private lateinit var btSave: StromerButton


    override fun onAttach(context: Context?) {
        super.onAttach(context)
        setHasOptionsMenu(true)

        // Throws when the fragment was not built through newInstance, because no view model class
        // name is in the arguments.
        val clazzName = arguments?.getString(BUNDLE_KEY_VM_CLASS)
                ?: throw IllegalArgumentException("No ViewModel Clazz-Name provided!")
        // The name must be a fully qualified class that Class.forName can load and that extends
        // DetailSettingsViewModel, otherwise attaching fails with an exception.
        val clazz = Class.forName(clazzName) as Class<DetailSettingsViewModel>
        "Clazz found: $clazz".logd()

        // The view model is scoped to this fragment, so it survives configuration changes that
        // keep the fragment.
        vm = ViewModelProviders.of(this, viewModelFactory).get(clazz)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_detail_settings, container, false)

        tvTitle = view.findViewById(R.id.tv_title)!!
        errorContainer = view.findViewById(R.id.ll_error_message_container)!!
        errorMessage = view.findViewById(R.id.tv_error_message_text)!!
        listView = view.findViewById(R.id.list)!!
        // Each row uses layout_list_item_detail_settings with its text in ctv_text; the adapter
        // stays empty until a ContentState supplies the options.
        adapter = ArrayAdapter(
                requireContext(),
                R.layout.layout_list_item_detail_settings,
                R.id.ctv_text
        )
        listView.adapter = adapter
        btSave = view.findViewById(R.id.bt_save)!!
        btSave.setOnClickListener {
            // Sends the list's checked position; with no row checked, ListView reports
            // INVALID_POSITION (-1).
            vm.performAction(DetailSettingsViewEvent.SaveEvent(listView.checkedItemPosition))
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
    }

    /** Shows the action bar's up button, which onOptionsItemSelected takes back. */
    private fun initView() {
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home -> {
                // The up button behaves exactly like the system back button.
                requireActivity().onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()

        // moves the error container out of sight before any error is shown
        val anim = TranslateAnimation(0.0f, 0.0f, 0.0f, -100.0f)
        anim.duration = 0
        // fillAfter keeps the 100-pixel upward offset after the zero-length animation ends;
        // without it the container would snap back into place.
        anim.fillAfter = true
        errorContainer.startAnimation(anim)

        // Subscribing before the load event is sent lets the states that the event produces reach
        // handleViewStateUpdates.
        disposable.add(vm.subscribeForViewStateUpdates(this::handleViewStateUpdates))
        vm.performAction(DetailSettingsViewEvent.LoadBikeDataEvent.INSTANCE)
    }

    override fun onPause() {
        super.onPause()
        // clear() rather than dispose() leaves the container usable, so the next onResume can add
        // a new subscription to it.
        disposable.clear()
    }

    private fun handleViewStateUpdates(viewState: DetailSettingsViewState) {
        "Handle viewState update: $viewState".logd()
        // ExitState leaves the screen the same way the up button does.
        when (viewState) {
            is DetailSettingsViewState.ErrorState -> showErrorState(
                    viewState.enabled,
                    viewState.showError,
                    viewState.messageRes,
                    viewState.selectedIndex
            )
            is DetailSettingsViewState.ContentState -> showInitialState(viewState.title, viewState.options)
            is DetailSettingsViewState.DataState -> showDataState(viewState.selectedIndex, false)
            is DetailSettingsViewState.BleState -> showDataState(viewState.selectedIndex, true)
            is DetailSettingsViewState.IdleState -> showLoadingState()
            is DetailSettingsViewState.ExitState -> requireActivity().onBackPressed()
        }
    }

    private fun showErrorState(
            enabled: Boolean,
            showError: Boolean,
            @StringRes messageRes: Int?,
            selectedIndex: Int?
    ) {
        // A null index keeps whatever row is already checked.
        selectedIndex?.let { index ->
            listView.setItemChecked(index, true)
        }
        enableUI(enabled)

        if (showError) {
            // With no message resource, the generic infoBleSetError text is shown.
            showErrorMessage(messageRes ?: R.string.infoBleSetError)
        }
    }

    private fun showErrorMessage(@StringRes resId: Int) {
        // map runs on the main thread to set the text and slide the banner in. After
        // errorMessageShowInSec seconds the emission returns to the main thread and
        // closeErrorMessage runs.
        disposable.add(
                io.reactivex.Single.just(true)
                        .observeOn(AndroidSchedulers.mainThread())
                        .map {
                            errorMessage.text = getString(resId)
                            openErrorMessage()
                            it
                        }
                        .subscribeOn(Schedulers.io())
                        .delay(resources.getInteger(R.integer.errorMessageShowInSec).toLong(), TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { _ -> closeErrorMessage() }
        )
    }

    private fun openErrorMessage() {
        val slideIn = AnimationUtils.loadAnimation(context, R.anim.enter_top)
        slideIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                // The container turns visible as the slide starts, so the entry motion can be
                // seen.
                errorContainer.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation?) {
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        errorContainer.startAnimation(slideIn)
    }

    private fun closeErrorMessage() {
        val slideOut = AnimationUtils.loadAnimation(context, R.anim.exit_top)
        slideOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                // Controls are re-enabled only after the banner has slid away, so they stay
                // disabled while the error is on screen if the error state disabled them.
                errorContainer.visibility = View.GONE
                enableUI(true)
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        errorContainer.startAnimation(slideOut)
    }

    private fun showLoadingState() {
        enableUI(false)
    }

    private fun showInitialState(title: Int, options: List<Int>) {
        tvTitle.text = getString(title)
        adapter.clear()
        adapter.addAll(options.map { getString(it) })
        adapter.notifyDataSetChanged()
        // After the options are filled, the list stays disabled. Only a BleState, an ErrorState
        // with enabled set, or a closing error banner enables it; a DataState keeps it disabled.
        enableUI(false)
    }

    private fun showDataState(selectedIndex: Int, enabled: Boolean) {
        listView.setItemChecked(selectedIndex, true)
        enableUI(enabled)
    }

    private fun enableUI(enable: Boolean) {
        listView.isEnabled = enable
        enableListItems(enable)
        btSave.isEnabled = enable
    }

    private fun enableListItems(enable: Boolean) {
        // Only row views that exist at this moment, the ListView's current children, are updated.
        for (i in 0 until listView.childCount) {
            listView.getChildAt(i).isEnabled = enable
        }
    }

    companion object {
        private const val BUNDLE_KEY_VM_CLASS = "BUNDLE_KEY_VM_CLASS"

        /**
         * Expects the fully qualified name of a DetailSettingsViewModel subclass, which onAttach
         * resolves by reflection.
         */
        fun newInstance(viewModelClassName: String): Fragment {
            val fragment =
                    DetailSettingsFragment()
            val bundle = Bundle()
            bundle.putString(BUNDLE_KEY_VM_CLASS, viewModelClassName)
            fragment.arguments = bundle
            return fragment
        }
    }
}
