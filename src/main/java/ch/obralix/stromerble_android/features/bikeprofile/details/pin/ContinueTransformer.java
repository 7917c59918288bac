package ch.obralix.stromerble_android.features.bikeprofile.details.pin;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableWithLatestFrom;
import io.reactivex.plugins.RxJavaPlugins;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0014\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\u0010\0\u001a&\u0012\f\u0012\n \u0003*\u0004\u0018\u00010\u00020\u0002 \u0003*\u0012\u0012\f\u0012\n \u0003*\u0004\u0018\u00010\u00020\u0002\u0018\u00010\u00010\u00012\u0014\u0010\u0004\u001a\u0010\u0012\f\u0012\n \u0003*\u0004\u0018\u00010\u00050\u00050\u0001H\n\u00a2\u0006\u0002\b\u0006", d2 = {"<anonymous>", "Lio/reactivex/Observable;", "Lch/obralix/stromerble_android/features/bikeprofile/details/pin/PinSettingViewState;", "kotlin.jvm.PlatformType", "continueEvent", "Lch/obralix/stromerble_android/features/bikeprofile/details/pin/PinSettingViewEvent$ContinueEvent;", "apply"})
final class ContinueTransformer<Upstream, Downstream> implements ObservableTransformer<PinSettingViewEvent.ContinueEvent, PinSettingViewState> {
    final PinSettingViewModel viewModel;

    @Override
    public final ObservableSource apply(Observable continueEvent) {
        Intrinsics.checkParameterIsNotNull(continueEvent, "continueEvent");
        ObservableSource stateSource = PinSettingViewModel.getStateSubject(viewModel);
        io.reactivex.functions.BiFunction combiner = (io.reactivex.functions.BiFunction) ContinueCombiner.INSTANCE;
        ObjectHelper.requireNonNull(stateSource, "other is null");
        ObjectHelper.requireNonNull(combiner, "combiner is null");
        // Each continue event is combined with the latest state
        return (ObservableSource) RxJavaPlugins.onAssembly(new ObservableWithLatestFrom(continueEvent, combiner, stateSource))
                .publish(new Function() {
            @Override
            public final Object apply(Object o) {
                Observable shared = (Observable) o;
                Intrinsics.checkParameterIsNotNull(shared, "shared");
                return Observable.merge((Iterable) CollectionsKt.listOf(new Observable[]{
                        shared.ofType(PinSettingViewAction.StartSecondInputAction.class)
                                .map(StartSecondInputMapper.INSTANCE),
                        shared.ofType(PinSettingViewAction.VerifyAndSavePinAction.class)
                                .compose(PinSettingViewModel.verifyAndSaveTransformer(viewModel))
                }));
            }

            private Observable<PinSettingViewState> apply(@NotNull Observable<PinSettingViewAction> shared) {
                Intrinsics.checkParameterIsNotNull(shared, "shared");
                return Observable.merge((Iterable) CollectionsKt.listOf(new Observable[]{
                        shared.ofType(PinSettingViewAction.StartSecondInputAction.class)
                                .map(StartSecondInputMapper.INSTANCE),
                        shared.ofType(PinSettingViewAction.VerifyAndSavePinAction.class)
                                .compose(PinSettingViewModel.verifyAndSaveTransformer(viewModel))
                }));
            }
        });
    }

    private Observable<PinSettingViewState> transform(@NotNull Observable<PinSettingViewEvent.ContinueEvent> continueEvent) {
        Intrinsics.checkParameterIsNotNull(continueEvent, "continueEvent");
        ObservableSource stateSource = PinSettingViewModel.getStateSubject(viewModel);
        io.reactivex.functions.BiFunction combiner = (io.reactivex.functions.BiFunction) ContinueCombiner.INSTANCE;
        ObjectHelper.requireNonNull(stateSource, "other is null");
        ObjectHelper.requireNonNull(combiner, "combiner is null");
        return RxJavaPlugins.onAssembly(new ObservableWithLatestFrom(continueEvent, combiner, stateSource))
                .publish(new Function() {
            @Override
            public final Object apply(Object o) {
                Observable shared = (Observable) o;
                Intrinsics.checkParameterIsNotNull(shared, "shared");
                return Observable.merge((Iterable) CollectionsKt.listOf(new Observable[]{
                        shared.ofType(PinSettingViewAction.StartSecondInputAction.class)
                                .map(StartSecondInputMapper.INSTANCE),
                        shared.ofType(PinSettingViewAction.VerifyAndSavePinAction.class)
                                .compose(PinSettingViewModel.verifyAndSaveTransformer(viewModel))
                }));
            }

            private Observable<PinSettingViewState> apply(@NotNull Observable<PinSettingViewAction> shared) {
                Intrinsics.checkParameterIsNotNull(shared, "shared");
                return Observable.merge((Iterable) CollectionsKt.listOf(new Observable[]{
                        shared.ofType(PinSettingViewAction.StartSecondInputAction.class)
                                .map(StartSecondInputMapper.INSTANCE),
                        shared.ofType(PinSettingViewAction.VerifyAndSavePinAction.class)
                                .compose(PinSettingViewModel.verifyAndSaveTransformer(viewModel))
                }));
            }
        });
    }

    ContinueTransformer(PinSettingViewModel model) {
        this.viewModel = model;
    }
}
