/*
 * Turns each LoadEvent into a fetch of the locally stored bike, wraps the result in InitialState
 * and pushes it to the state subject. switchMap drops a fetch still running when a newer LoadEvent
 * arrives.
 */
package ch.obralix.stromerble_android.features.home.instructions.missingconnection;

import ch.obralix.stromerble_android.base.BaseEventViewModel;
import ch.obralix.stromerble_android.domain.BikeService;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/** The instructions for a bike that can't be reached: a LoadEvent shows that bike as stored. */
public final class MissingConnectionViewModel extends BaseEventViewModel<MissingConnectionEvent, MissingConnectionState> {
    public MissingConnectionViewModel(@NotNull BikeService bikeService) {
        // onErrorResumeNext sits inside switchMap, so a failed fetch only ends that fetch and
        // emits no state. Placed outside, the error would end the whole chain and later LoadEvents
        // would be ignored.
        compositeDisposable.add(events.ofType(MissingConnectionEvent.LoadEvent.class)
                .switchMap(event -> bikeService.fetchLocalBike().toObservable().onErrorResumeNext(Observable.empty()))
                .map(MissingConnectionState.InitialState::new)
                .subscribe(new ViewStateConsumer((Function1<MissingConnectionState, Unit>) loaded -> {
                    state.onNext(loaded);
                    return Unit.INSTANCE;
                })));
    }
}
