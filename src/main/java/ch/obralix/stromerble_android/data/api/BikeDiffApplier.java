/*
 * Maps a backend diff response onto the bike given at construction and returns that same instance;
 * requestBikeDiff uses it as its map step. Each of the five fields is copied only when the
 * response carries a non-null value, so missing fields keep the bike's current values.
 */
package ch.obralix.stromerble_android.data.api;

import ch.obralix.stromerble_android.data.api.model.BikeDiffResponseModel;
import ch.obralix.stromerble_android.domain.model.Bike;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class BikeDiffApplier<T, R> implements Function<T, R> {

    final Bike bike;


    @Override
    public final Object apply(Object obj) {
        // Any other input type fails with ClassCastException, which reaches the onErrorReturn
        // fallback in requestBikeDiff.
        BikeDiffResponseModel bikeDiffResponseModel = (BikeDiffResponseModel) obj;
        Intrinsics.checkParameterIsNotNull(bikeDiffResponseModel, "responseModel");
        new StringBuilder("      Sui Target: ").append(bikeDiffResponseModel.getSuiTargetVersion());
        new StringBuilder("      Bike Model: ").append(bikeDiffResponseModel.getBikeModel());
        new StringBuilder("      Frame Color: ").append(bikeDiffResponseModel.getFrameColor());
        new StringBuilder("      Frame Size: ").append(bikeDiffResponseModel.getFrameSize());
        new StringBuilder("      Frame Type: ").append(bikeDiffResponseModel.getFrameType());
        String suiTargetVersion = bikeDiffResponseModel.getSuiTargetVersion();
        if (suiTargetVersion != null) {
            bike.setSuiTargetVersion(suiTargetVersion);
        }
        Short bikeModel = bikeDiffResponseModel.getBikeModel();
        if (bikeModel != null) {
            // The boxed model number is unboxed only after the null check, so a missing model
            // cannot throw here.
            bike.setBikeModel(bikeModel.shortValue());
        }
        String frameColor = bikeDiffResponseModel.getFrameColor();
        if (frameColor != null) {
            bike.setFrameColor(frameColor);
        }
        String frameSize = bikeDiffResponseModel.getFrameSize();
        if (frameSize != null) {
            bike.setFrameSize(frameSize);
        }
        String frameType = bikeDiffResponseModel.getFrameType();
        if (frameType != null) {
            bike.setFrameType(frameType);
        }
        // Marks portal sync pending if any field was present, and never clears the flag. A
        // response with only frameColor updates that field and sets the flag. An all-null response
        // leaves both the bike and the flag untouched.
        if (bikeDiffResponseModel.getSuiTargetVersion() != null || bikeDiffResponseModel.getBikeModel() != null || bikeDiffResponseModel.getFrameColor() != null || bikeDiffResponseModel.getFrameSize() != null || bikeDiffResponseModel.getFrameType() != null) {
            bike.setSyncPortalDataPending(true);
        }
        return bike;
    }

    BikeDiffApplier(Bike bike) {
        this.bike = bike;
    }
}
