package ch.obralix.stromerble_android.features.bikeprofile.details.pin;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0014\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\u0010\0\u001a&\u0012\f\u0012\n \u0003*\u0004\u0018\u00010\u00020\u0002 \u0003*\u0012\u0012\f\u0012\n \u0003*\u0004\u0018\u00010\u00020\u0002\u0018\u00010\u00010\u00012\u0014\u0010\u0004\u001a\u0010\u0012\f\u0012\n \u0003*\u0004\u0018\u00010\u00050\u00050\u0001H\n\u00a2\u0006\u0002\b\u0006", d2 = {"<anonymous>", "Lio/reactivex/Observable;", "Lch/obralix/stromerble_android/features/bikeprofile/details/pin/PinSettingViewState;", "kotlin.jvm.PlatformType", "events", "Lch/obralix/stromerble_android/features/bikeprofile/details/pin/PinSettingViewEvent;", "apply"})
final class EventsTransformer<Upstream, Downstream> implements ObservableTransformer<PinSettingViewEvent, PinSettingViewState> {
    final PinSettingViewModel viewModel;

    @Override
    public final ObservableSource apply(Observable events) {
        Intrinsics.checkParameterIsNotNull(events, "events");
        return (ObservableSource) events.publish((Function) new Function() {
            @Override
            public final Object apply(Object o) {
                Observable sharedEvents = (Observable) o;
                Intrinsics.checkParameterIsNotNull(sharedEvents, "sharedEvents");
                return Observable.merge((Iterable) CollectionsKt.listOf(new Observable[]{
                        sharedEvents.ofType(PinSettingViewEvent.AddDigitEvent.class).compose(PinSettingViewModel.addDigitTransformer(viewModel)),
                        sharedEvents.ofType(PinSettingViewEvent.ContinueEvent.class).compose(PinSettingViewModel.continueTransformer(viewModel))
                }));
            }

            private Observable<PinSettingViewState> apply(@NotNull Observable<PinSettingViewEvent> sharedEvents) {
                Intrinsics.checkParameterIsNotNull(sharedEvents, "sharedEvents");
                return Observable.merge((Iterable) CollectionsKt.listOf(new Observable[]{
                        sharedEvents.ofType(PinSettingViewEvent.AddDigitEvent.class).compose(PinSettingViewModel.addDigitTransformer(viewModel)),
                        sharedEvents.ofType(PinSettingViewEvent.ContinueEvent.class).compose(PinSettingViewModel.continueTransformer(viewModel))
                }));
            }
        });
    }

    private Observable<PinSettingViewState> transform(@NotNull Observable<PinSettingViewEvent> events) {
        Intrinsics.checkParameterIsNotNull(events, "events");
        return events.publish((Function) new Function() {
            @Override
            public final Object apply(Object o) {
                Observable sharedEvents = (Observable) o;
                Intrinsics.checkParameterIsNotNull(sharedEvents, "sharedEvents");
                return Observable.merge((Iterable) CollectionsKt.listOf(new Observable[]{
                        sharedEvents.ofType(PinSettingViewEvent.AddDigitEvent.class).compose(PinSettingViewModel.addDigitTransformer(viewModel)),
                        sharedEvents.ofType(PinSettingViewEvent.ContinueEvent.class).compose(PinSettingViewModel.continueTransformer(viewModel))
                }));
            }

            private Observable<PinSettingViewState> apply(@NotNull Observable<PinSettingViewEvent> sharedEvents) {
                Intrinsics.checkParameterIsNotNull(sharedEvents, "sharedEvents");
                return Observable.merge((Iterable) CollectionsKt.listOf(new Observable[]{
                        sharedEvents.ofType(PinSettingViewEvent.AddDigitEvent.class).compose(PinSettingViewModel.addDigitTransformer(viewModel)),
                        sharedEvents.ofType(PinSettingViewEvent.ContinueEvent.class).compose(PinSettingViewModel.continueTransformer(viewModel))
                }));
            }
        });
    }

    EventsTransformer(PinSettingViewModel model) {
        this.viewModel = model;
    }
}
