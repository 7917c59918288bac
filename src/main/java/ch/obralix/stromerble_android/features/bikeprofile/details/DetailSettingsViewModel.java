/*
 * Turns user events on a bike detail-setting screen into view states: a load event fetches the
 * remote bike, and a save event writes the chosen option and then leaves the screen or reports an
 * error. Each step is a small Rx transformer or mapping function that reaches back to the same
 * view model through its chain of outer fields, so all of them share one bikeService and the
 * subclass's abstract methods. The constructor composes the base class's events stream through
 * EventsTransformer, prefixes it with a ContentState, and pushes every resulting state into state.
 * Subclasses supply the title, the option labels, the index that matches a bike's current setting,
 * and the TLV models to write for a chosen index.
 */
package ch.obralix.stromerble_android.features.bikeprofile.details;

import android.support.annotation.StringRes;

import ch.obralix.stromerble_android.base.BaseEventViewModel;
import ch.obralix.stromerble_android.data.tlv.TLVModel;
import ch.obralix.stromerble_android.domain.BikeService;
import ch.obralix.stromerble_android.domain.model.Bike;
import ch.obralix.stromerble_android.domain.model.BikeRequest;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Subclasses define what one setting means; this class only decides when to fetch or save and
 * which state follows each result.
 */
public abstract class DetailSettingsViewModel
        extends BaseEventViewModel<DetailSettingsViewEvent, DetailSettingsViewState> {

        /**
         * Read once in the constructor to build the first ContentState, so an override must not
         * depend on subclass instance fields, which are still unset at that point.
         */
        @StringRes
        @NotNull
        public abstract List<Integer> getOptions();

        /**
         * Receives SaveEvent.itemIndex unchanged, with no range check here, and returns the TLV
         * models handed to saveBikeData.
         */
        @NotNull
        public abstract List<TLVModel<?>> getDetailUpdateModel(int selectedIndex);

        /**
         * Called after a successful load, after a reload that follows a failed save, and when a
         * save reports a BLE set error, so it must cope with any bike the service returns.
         */
        public abstract int getSelectedIndex(@NotNull Bike bike);

    /**
     * Shared by every nested mapper through its outer chain; it is the only source of fetch and
     * save calls.
     */
    private final BikeService bikeService;

    public DetailSettingsViewModel(@NotNull BikeService bikeService) {
        super();

        this.bikeService = bikeService;

        // startWith makes the ContentState the first state emitted, before any event is handled.
        // The subscription is added to compositeDisposable so that it can be disposed with the
        // rest of the base class's subscriptions.
        compositeDisposable.add(
                events.compose(eventsTransformer())
                        .startWith(new DetailSettingsViewState.ContentState(getFragmentTitle(), getOptions()))
                        .subscribe(state::onNext)
        );
    }

    private final ObservableTransformer<DetailSettingsViewEvent, DetailSettingsViewState> eventsTransformer() {
        return new EventsTransformer(this);
    }

    private final ObservableTransformer<DetailSettingsViewEvent.LoadBikeDataEvent, DetailSettingsViewState> loadBikeDataTransformer() {
        return new DetailSettingsViewModel.LoadBikeDataTransformer(this);
    }

    private final DetailSettingsViewState getState(BikeRequest request) {
        int selectedIndex = this.getSelectedIndex(request.getBike());
        // The origin alone picks the state type. A request whose origin is BLE and whose bike maps
        // to index 1 gives BleState(1), and any other origin gives DataState(1).
        return request.getOrigin() == BikeRequest.Origin.BLE ? (DetailSettingsViewState)(new DetailSettingsViewState.BleState(selectedIndex)) : (DetailSettingsViewState)(new DetailSettingsViewState.DataState(selectedIndex));
    }

    private final ObservableTransformer<DetailSettingsViewEvent.SaveEvent, DetailSettingsViewState> saveDetailSettingTransformer() {
        return new DetailSettingsViewModel.SaveEventTransformer(this);
    }

    /**
     * Like getOptions, this is read inside the constructor, so it must return a constant resource
     * id.
     */
    @StringRes
    public abstract int getFragmentTitle();

    static final class EventsTransformer implements ObservableTransformer<DetailSettingsViewEvent, DetailSettingsViewState> {
        final DetailSettingsViewModel model;

        @NotNull
        @Override
        public ObservableSource<DetailSettingsViewState> apply(@NotNull final Observable<DetailSettingsViewEvent> sharedEvents) {
            // publish lets the two ofType branches share one subscription to the upstream events,
            // so each event is delivered once and not once per branch.
            return sharedEvents.publish(new SharedEventsMapper(this));
        }

        EventsTransformer(DetailSettingsViewModel model) {
            this.model = model;
        }

        // Splits the shared event stream by event type and merges the resulting states
        static final class SharedEventsMapper implements Function<Observable<DetailSettingsViewEvent>, Observable<DetailSettingsViewState>> {
            final EventsTransformer outer;

            @NotNull
            @Override
            public final Observable<DetailSettingsViewState> apply(@NotNull final Observable<DetailSettingsViewEvent> sharedEvents) {
                // Load and save results are merged as they arrive, so states from a running load
                // and a running save can interleave.
                return Observable.merge(CollectionsKt.listOf(
                        sharedEvents.ofType(DetailSettingsViewEvent.LoadBikeDataEvent.class)
                                .compose( new DetailSettingsViewModel.LoadBikeDataTransformer(outer.model)), sharedEvents.ofType(DetailSettingsViewEvent.SaveEvent.class).compose( new DetailSettingsViewModel.SaveEventTransformer(outer.model))));
            }

            SharedEventsMapper( EventsTransformer outer) {
                this.outer = outer;
            }
        }
    }

    static final class LoadBikeDataTransformer implements ObservableTransformer<DetailSettingsViewEvent.LoadBikeDataEvent, DetailSettingsViewState> {
        final DetailSettingsViewModel model;

        @NotNull
        @Override
        public ObservableSource<DetailSettingsViewState> apply(@NotNull final Observable<DetailSettingsViewEvent.LoadBikeDataEvent> event) {
            // With switchMap, a new LoadBikeDataEvent disposes the fetch still running for the
            // previous one, and only the latest fetch produces states.
            return event.switchMap(new LoadBikeDataMapper(this));
        }

        LoadBikeDataTransformer(DetailSettingsViewModel model) {
            this.model = model;
        }

        static final class LoadBikeDataMapper implements Function<DetailSettingsViewEvent.LoadBikeDataEvent, Observable<DetailSettingsViewState>> {
            final LoadBikeDataTransformer outer;

            @NotNull
            @Override
            public final Observable<DetailSettingsViewState> apply(@NotNull final DetailSettingsViewEvent.LoadBikeDataEvent it) {
                // This emits IdleState at once, then either the state from getState on the main
                // thread or an ErrorState. onErrorReturn ends only this inner stream, so a failed
                // fetch does not terminate the outer event stream.
                return outer.model.bikeService.fetchRemoteBike().observeOn(AndroidSchedulers.mainThread()).map( new DetailSettingsViewModel.LoadBikeDataTransformer.LoadBikeDataMapper.BikeRequestToStateMapper(this)).onErrorReturn(ErrorMapper.INSTANCE).startWith(DetailSettingsViewState.IdleState.INSTANCE);
            }

            LoadBikeDataMapper(LoadBikeDataTransformer outer) {
                this.outer = outer;
            }

            static final class BikeRequestToStateMapper  implements Function<BikeRequest, DetailSettingsViewState> {
                final DetailSettingsViewModel.LoadBikeDataTransformer.LoadBikeDataMapper outer;

                @NotNull
                @Override
                public final DetailSettingsViewState apply(@NotNull final BikeRequest bikeRequest) {
                    // Defers to getState, so the BLE/data choice lives in one place.
                    return this.outer.outer.model.getState(bikeRequest);
                }

                BikeRequestToStateMapper(DetailSettingsViewModel.LoadBikeDataTransformer.LoadBikeDataMapper outer) {
                    this.outer = outer;
                }
            }

            static final class ErrorMapper implements Function<Throwable, DetailSettingsViewState> {
                /**
                 * Stateless, so one shared instance serves every load.
                 */
                public static final DetailSettingsViewModel.LoadBikeDataTransformer.LoadBikeDataMapper.ErrorMapper INSTANCE = new DetailSettingsViewModel.LoadBikeDataTransformer.LoadBikeDataMapper.ErrorMapper();

                @NotNull
                @Override
                public final DetailSettingsViewState apply(@NotNull final Throwable it) {
                    // Keeps the throwable and passes false, false and nulls, unlike the BLE set
                    // error state built during a save.
                    return new DetailSettingsViewState.ErrorState(it, false, false, null, null);
                }
            }
        }
    }

    static final class SaveEventTransformer implements ObservableTransformer<DetailSettingsViewEvent.SaveEvent, DetailSettingsViewState> {
        final DetailSettingsViewModel model;

        @NotNull
        @Override
        public ObservableSource<DetailSettingsViewState> apply(@NotNull final Observable<DetailSettingsViewEvent.SaveEvent> event) {
            // With switchMap, a second SaveEvent disposes the save still running for the first, so
            // only the latest save's outcome becomes a state.
            return event.switchMap(new SaveEventMapper(this));
        }

        SaveEventTransformer(DetailSettingsViewModel model) {
            this.model = model;
        }

        static final class SaveEventMapper implements Function<DetailSettingsViewEvent.SaveEvent, Observable<DetailSettingsViewState>> {
            final DetailSettingsViewModel.SaveEventTransformer outer;

            @NotNull
            @Override
            public final Observable<DetailSettingsViewState> apply(@NotNull final DetailSettingsViewEvent.SaveEvent saveEvent) {
                // For itemIndex 2, getDetailUpdateModel(2) is saved. The stream emits IdleState
                // first, then ExitState or a BLE set ErrorState. If saveBikeData fails,
                // RecoverFromErrorMapper takes over instead.
                return outer.model.bikeService.saveBikeData(outer.model.getDetailUpdateModel(saveEvent.itemIndex)).observeOn(AndroidSchedulers.mainThread()).map(new DetailSettingsViewModel.SaveEventTransformer.SaveEventMapper.BleSetErrorMapper(this)).onErrorResumeNext(new RecoverFromErrorMapper(this)).startWith(DetailSettingsViewState.IdleState.INSTANCE);
            }

            SaveEventMapper(DetailSettingsViewModel.SaveEventTransformer outer) {
                this.outer = outer;
            }

            static final class BleSetErrorMapper   implements Function<BikeRequest, DetailSettingsViewState> {
                final DetailSettingsViewModel.SaveEventTransformer.SaveEventMapper outer;

                @NotNull
                @Override
                public final DetailSettingsViewState apply(@NotNull final BikeRequest bikeRequest) {
                    // A save that completes without throwing can still carry a BLE set failure,
                    // which is checked here.
                    if (bikeRequest.getErrorBleSet()) {
                        int selectedIndex = outer.outer.model.getSelectedIndex(bikeRequest.getBike());
                        // No throwable is passed; the message comes from the infoBleSetError
                        // resource. The index is taken from the bike in the request, so the view
                        // can be given the option that the bike still holds.
                        return new DetailSettingsViewState.ErrorState((Throwable)null, true, true, ch.stromer.omnibt.R.string.infoBleSetError, selectedIndex);
                    } else {
                        // ExitState is returned only when the save completed and no BLE set error
                        // was flagged.
                        return (DetailSettingsViewState)DetailSettingsViewState.ExitState.INSTANCE;
                    }
                }

                BleSetErrorMapper(DetailSettingsViewModel.SaveEventTransformer.SaveEventMapper outer) {
                    this.outer = outer;
                }
            }

            // After a failed save, reloads the bike and starts with the error state
            static final class RecoverFromErrorMapper implements Function<Throwable, Observable<DetailSettingsViewState>> {
                final DetailSettingsViewModel.SaveEventTransformer.SaveEventMapper outer;

                RecoverFromErrorMapper(DetailSettingsViewModel.SaveEventTransformer.SaveEventMapper outer) {
                    this.outer = outer;
                }

                @NotNull
                @Override
                public final Observable<DetailSettingsViewState> apply(@NotNull final Throwable t) {
                    // The failure's own ErrorState is emitted first, then a fresh fetch maps to
                    // BleState or DataState. If that fetch also fails, a second ErrorState
                    // follows, carrying the fetch's throwable.
                    return outer.outer.model.bikeService.fetchRemoteBike().observeOn(AndroidSchedulers.mainThread()).map( new DetailSettingsViewModel.SaveEventTransformer.SaveEventMapper.RecoverFromErrorMapper.RecoverBikeRequestMapper(this)).onErrorReturn( ErrorMapper.INSTANCE).startWith( (DetailSettingsViewState)(new DetailSettingsViewState.ErrorState(t, false, false, null, null)));
                }

                static final class RecoverBikeRequestMapper implements Function<BikeRequest, DetailSettingsViewState> {
                    final DetailSettingsViewModel.SaveEventTransformer.SaveEventMapper.RecoverFromErrorMapper outer;

                    RecoverBikeRequestMapper(DetailSettingsViewModel.SaveEventTransformer.SaveEventMapper.RecoverFromErrorMapper outer) {
                        this.outer = outer;
                    }

                    @NotNull
                    @Override
                    public final DetailSettingsViewState apply(@NotNull final BikeRequest it) {
                        // This reuses getState, so the state after recovery matches the state a
                        // normal load would produce.
                        return outer.outer.outer.model.getState(it);
                    }

                }

                static final class ErrorMapper  implements Function<Throwable, DetailSettingsViewState> {
                    /**
                     * The simple name ErrorMapper in RecoverFromErrorMapper.apply resolves to this
                     * nested class, not to LoadBikeDataMapper's class of the same name. Both build
                     * the same ErrorState.
                     */
                    public static final ErrorMapper INSTANCE = new ErrorMapper();

                    @NotNull
                    @Override
                    public final DetailSettingsViewState apply(@NotNull final Throwable it) {
                        return new DetailSettingsViewState.ErrorState(it, false, false, null, null);
                    }
                }
            }
        }
    }
}
