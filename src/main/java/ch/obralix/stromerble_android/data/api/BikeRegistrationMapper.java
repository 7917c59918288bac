/*
 * Copies a registration response onto the bike given at construction and returns that same
 * instance. Six fields are copied as received, with no null check. Frame type and colour are
 * copied only when present. The bike is always marked as having portal data pending.
 */
package ch.obralix.stromerble_android.data.api;

import ch.obralix.stromerble_android.data.api.model.BikeRegistrationResponseModel;
import ch.obralix.stromerble_android.domain.model.Bike;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class BikeRegistrationMapper<T, R> implements Function<T, R> {

    final Bike bike;


    @Override
    public final Object apply(Object obj) {
        BikeRegistrationResponseModel bikeRegistrationResponseModel = (BikeRegistrationResponseModel) obj;
        Intrinsics.checkParameterIsNotNull(bikeRegistrationResponseModel, "response");
        // This portalBikeId is what requestBikeDiff later requires.
        bike.setPortalBikeId(bikeRegistrationResponseModel.getPortalBikeId());
        bike.setBluetoothAddress(bikeRegistrationResponseModel.getBluetoothAddress());
        bike.setVin(bikeRegistrationResponseModel.getVin());
        bike.setFrameSize(bikeRegistrationResponseModel.getFrameSize());
        bike.setBikeModel(bikeRegistrationResponseModel.getBikeModel());
        bike.setSuiTargetVersion(bikeRegistrationResponseModel.getSuiTargetVersion());
        String frameType = bikeRegistrationResponseModel.getFrameType();
        if (frameType != null) {
            bike.setFrameType(frameType);
        }
        String frameColor = bikeRegistrationResponseModel.getFrameColor();
        if (frameColor != null) {
            bike.setFrameColor(frameColor);
        }
        bike.setSyncPortalDataPending(true);
        return bike;
    }

    BikeRegistrationMapper(Bike bike) {
        this.bike = bike;
    }
}
