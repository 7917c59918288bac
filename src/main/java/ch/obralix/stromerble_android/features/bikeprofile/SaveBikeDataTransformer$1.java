package ch.obralix.stromerble_android.features.bikeprofile;

import ch.obralix.stromerble_android.data.tlv.TLVModel;
import ch.obralix.stromerble_android.domain.model.BluetoothAlias;
import ch.obralix.stromerble_android.domain.model.BrakeSensor;
import ch.obralix.stromerble_android.domain.model.TorqueSensor;
import ch.obralix.stromerble_android.domain.model.TuningAgility;
import ch.obralix.stromerble_android.domain.model.TuningSpeed;
import ch.obralix.stromerble_android.domain.model.TuningTorque;
import ch.obralix.stromerble_android.features.bikeprofile.model.BikeProfileData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.List;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0014\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\u0010\0\u001a&\u0012\f\u0012\n \u0003*\u0004\u0018\u00010\u00020\u0002 \u0003*\u0012\u0012\f\u0012\n \u0003*\u0004\u0018\u00010\u00020\u0002\u0018\u00010\u00010\u00012\u0006\u0010\u0004\u001a\u00020\u0005H\n\u00a2\u0006\u0002\b\u0006", d2 = {"<anonymous>",
        "Lio/reactivex/Observable;", "Lch/obralix/stromerble_android/features/bikeprofile/BikeProfileViewState;",
        "kotlin.jvm.PlatformType", "event",
        "Lch/obralix/stromerble_android/features/bikeprofile/BikeProfileViewEvent$SaveBikeDataEvent;", "apply"})
final class SaveBikeDataTransformer$1<T, R> implements Function {
    final SaveBikeDataTransformer transformer;

    SaveBikeDataTransformer$1(SaveBikeDataTransformer saveBikeDataTransformer) {
        this.transformer = saveBikeDataTransformer;
    }

    @Override
    public final Object apply(Object o) {
        BikeProfileViewEvent.SaveBikeDataEvent event = (BikeProfileViewEvent.SaveBikeDataEvent) o;
        Intrinsics.checkParameterIsNotNull(event, "event");
        BikeProfileViewState currentState = BikeProfileViewModel.getCurrentState(this.transformer.viewModel);
        BikeProfileData profileData = currentState.getBikeProfileData();
        TLVModel[] models = new TLVModel[6];
        models[0] = new BluetoothAlias(event.data.friendlyName);
        models[1] = new TorqueSensor(Float.valueOf(event.data.torqueSensor / 100.0f));
        models[2] = new BrakeSensor(Float.valueOf(event.data.brakeSensor / 100.0f));
        models[3] = new TuningSpeed(Short.valueOf(event.data.tuningSpeed));
        models[4] = new TuningTorque(Short.valueOf(event.data.tuningTorque));
        models[5] = new TuningAgility(Short.valueOf(event.data.tuningAgility));
        return BikeProfileViewModel.getBikeService(this.transformer.viewModel).saveBikeData((List) CollectionsKt.listOf(models)).observeOn(AndroidSchedulers.mainThread()).map((Function) new SaveBikeDataTransformer$1$1(this)).onErrorResumeNext((Function) new SaveBikeDataTransformer$1$2(this, currentState, profileData)).startWith(new BikeProfileViewState.LoadingState(currentState.getBleConnectionState(), event.data));
    }
}
