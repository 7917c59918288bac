package ch.obralix.stromerble_android.features.bikeprofile.details.pin;

import ch.obralix.stromerble_android.data.tlv.TLVModel;
import ch.obralix.stromerble_android.domain.BikeService;
import ch.obralix.stromerble_android.domain.model.UserPIN;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.List;

import kotlin.Metadata;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0014\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\u0010\0\u001a&\u0012\f\u0012\n \u0003*\u0004\u0018\u00010\u00020\u0002 \u0003*\u0012\u0012\f\u0012\n \u0003*\u0004\u0018\u00010\u00020\u0002\u0018\u00010\u00010\u00012\u0014\u0010\u0004\u001a\u0010\u0012\f\u0012\n \u0003*\u0004\u0018\u00010\u00050\u00050\u0001H\n\u00a2\u0006\u0002\b\u0006", d2 = {"<anonymous>", "Lio/reactivex/Observable;", "Lch/obralix/stromerble_android/features/bikeprofile/details/pin/PinSettingViewState;", "kotlin.jvm.PlatformType", "action", "Lch/obralix/stromerble_android/features/bikeprofile/details/pin/PinSettingViewAction$VerifyAndSavePinAction;", "apply"})
final class VerifyAndSaveTransformer<Upstream, Downstream> implements ObservableTransformer<PinSettingViewAction.VerifyAndSavePinAction, PinSettingViewState> {
    final PinSettingViewModel viewModel;

    @Override
    public final ObservableSource apply(Observable action) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        return (ObservableSource) action.switchMap((Function) new Function() {
                @Override
                public final Object apply(Object o) {
                    PinSettingViewAction.VerifyAndSavePinAction verifyAction = (PinSettingViewAction.VerifyAndSavePinAction) o;
                    Intrinsics.checkParameterIsNotNull(verifyAction, "it");
                    List list = CollectionsKt.toList((Iterable) verifyAction.firstDigits);
                    if (!Intrinsics.areEqual(list, CollectionsKt.toList((Iterable) verifyAction.secondDigits))) {
                        return Observable.just(PinSettingViewState.WrongPinState.INSTANCE);
                    }
                    String pin = CollectionsKt.joinToString((Iterable) list, (CharSequence) "", (CharSequence) "", (CharSequence) "", -1, "...", null);
                    BikeService bikeService = PinSettingViewModel.getBikeService(viewModel);
                    TLVModel[] requests = {new UserPIN(pin)};
                    Intrinsics.checkParameterIsNotNull(requests, "request");
                    return (ObservableSource) bikeService.saveBikeData((List) ArraysKt.toList(requests)).observeOn(AndroidSchedulers.mainThread())
                            .map((Function) BikeRequestMapper.INSTANCE)
                            .onErrorReturn((Function) ErrorSavePinMapper.INSTANCE)
                            .startWith((Object) PinSettingViewState.LoadingState.INSTANCE); //Shows the loading indicator
                }

                private ObservableSource<? extends PinSettingViewState> apply(@NotNull PinSettingViewAction.VerifyAndSavePinAction it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    List list = CollectionsKt.toList((Iterable) it.firstDigits);
                    if (!Intrinsics.areEqual(list, CollectionsKt.toList((Iterable) it.secondDigits))) {
                        return Observable.just(PinSettingViewState.WrongPinState.INSTANCE);
                    }
                    String pin = CollectionsKt.joinToString((Iterable) list, (CharSequence) "", (CharSequence) "", (CharSequence) "", -1, "...", null);
                    BikeService bikeService = PinSettingViewModel.getBikeService(viewModel);
                    TLVModel[] requests = {new UserPIN(pin)};
                    Intrinsics.checkParameterIsNotNull(requests, "request");
                    return (ObservableSource) bikeService.saveBikeData((List) ArraysKt.toList(requests)).observeOn(AndroidSchedulers.mainThread())
                            .map((Function) BikeRequestMapper.INSTANCE)
                            .onErrorReturn((Function) ErrorSavePinMapper.INSTANCE)
                            .startWith((Object) PinSettingViewState.LoadingState.INSTANCE); //Shows the loading indicator
                }
            }
        );
    }

    private Observable<PinSettingViewState> transform(@NotNull Observable<PinSettingViewAction.VerifyAndSavePinAction> action) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        //Verify the pin
        return action.switchMap((Function) new Function() {
            @Override
            public final Object apply(Object o) {
                PinSettingViewAction.VerifyAndSavePinAction verifyAction = (PinSettingViewAction.VerifyAndSavePinAction) o;
                Intrinsics.checkParameterIsNotNull(verifyAction, "it");
                List list = CollectionsKt.toList((Iterable) verifyAction.firstDigits);
                if (!Intrinsics.areEqual(list, CollectionsKt.toList((Iterable) verifyAction.secondDigits))) {
                    return Observable.just(PinSettingViewState.WrongPinState.INSTANCE);
                }
                String pin = CollectionsKt.joinToString((Iterable) list, (CharSequence) "", (CharSequence) "", (CharSequence) "", -1, "...", null);
                BikeService bikeService = PinSettingViewModel.getBikeService(viewModel);
                TLVModel[] requests = {new UserPIN(pin)};
                Intrinsics.checkParameterIsNotNull(requests, "request");
                return (ObservableSource) bikeService.saveBikeData((List) ArraysKt.toList(requests)).observeOn(AndroidSchedulers.mainThread())
                        .map((Function) BikeRequestMapper.INSTANCE)
                        .onErrorReturn((Function) ErrorSavePinMapper.INSTANCE)
                        .startWith((Object) PinSettingViewState.LoadingState.INSTANCE); //Shows the loading indicator
            }

            private ObservableSource<? extends PinSettingViewState> apply(@NotNull PinSettingViewAction.VerifyAndSavePinAction it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                List list = CollectionsKt.toList((Iterable) it.firstDigits);
                if (!Intrinsics.areEqual(list, CollectionsKt.toList((Iterable) it.secondDigits))) {
                    return Observable.just(PinSettingViewState.WrongPinState.INSTANCE);
                }
                String pin = CollectionsKt.joinToString((Iterable) list, (CharSequence) "", (CharSequence) "", (CharSequence) "", -1, "...", null);
                BikeService bikeService = PinSettingViewModel.getBikeService(viewModel);
                TLVModel[] requests = {new UserPIN(pin)};
                Intrinsics.checkParameterIsNotNull(requests, "request");
                return (ObservableSource) bikeService.saveBikeData((List) ArraysKt.toList(requests)).observeOn(AndroidSchedulers.mainThread())
                        .map((Function) BikeRequestMapper.INSTANCE)
                        .onErrorReturn((Function) ErrorSavePinMapper.INSTANCE)
                        .startWith((Object) PinSettingViewState.LoadingState.INSTANCE); //Shows the loading indicator
            }
        });
    }

    VerifyAndSaveTransformer(PinSettingViewModel model) {
        this.viewModel = model;
    }
}
