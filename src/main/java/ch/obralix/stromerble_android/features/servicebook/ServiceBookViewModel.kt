/*
 * Turns service book view events into view states. Each FetchDataEvent reads the bike, maps it
 * through ServiceBookMapper and emits LoadingState, then EnabledState or ErrorState, which the
 * init subscription pushes into state.
 */
package ch.obralix.stromerble_android.features.servicebook

import ch.obralix.stromerble_android.base.BaseEventViewModel
import ch.obralix.stromerble_android.domain.BikeService
import ch.obralix.stromerble_android.domain.ServiceBookMapper
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers

class ServiceBookViewModel(
   private val bikeService: BikeService
) : BaseEventViewModel<ServiceBookViewEvent, ServiceBookViewState>(){

    init {
        // Kept in compositeDisposable so the subscription can be disposed with the base class's
        // others.
        compositeDisposable.add(
            events.compose(eventsTransformer()).subscribe { state.onNext(it) }
        )
    }

    /**
     * publish shares one upstream subscription among ofType branches; only FetchDataEvent has a
     * branch, so other events yield no state.
     */
    private fun eventsTransformer() =
        ObservableTransformer<ServiceBookViewEvent, ServiceBookViewState> { upstream ->
            upstream.publish { sharedUpstream ->
                Observable.merge(
                    listOf(
                        sharedUpstream.ofType(ServiceBookViewEvent.FetchDataEvent::class.java)
                            .compose(fetchDataEventTransformer())
                    )
                )
            }
        }

    private fun fetchDataEventTransformer() =
        ObservableTransformer<ServiceBookViewEvent.FetchDataEvent, ServiceBookViewState> { event ->
            bikeService.run {
                // flatMap lets overlapping fetches run at once, so their states may interleave.
                event.flatMap {
                    // onErrorReturn sits on this inner chain, so a failed read or mapping ends
                    // only this fetch and later events still work.
                    bikeRepository.readBike()
                        .flatMap(ServiceBookMapper(this))
                        .observeOn(AndroidSchedulers.mainThread())
                        .toObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .map<ServiceBookViewState> {
                            // Strips one trailing "-", e.g. "1.2-" becomes "1.2"; a null firmware
                            // stays null.
                            ServiceBookViewState.EnabledState(it.copy(firmware = it.firmware?.removeSuffix("-")))
                        }
                        .onErrorReturn { e ->ServiceBookViewState.ErrorState(e)}
                        .startWith(ServiceBookViewState.LoadingState.INSTANCE)
                }
            }
        }


}
