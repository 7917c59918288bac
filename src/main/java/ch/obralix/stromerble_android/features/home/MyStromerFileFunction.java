/*
 * Maps a bike to the Single for its manual by passing the bike's model to the activity's
 * manualBikeAPI.
 */
package ch.obralix.stromerble_android.features.home;

import java.io.File;

import ch.obralix.stromerble_android.domain.model.Bike;
import io.reactivex.Single;
import io.reactivex.functions.Function;

/** The current bike's manual, downloaded for its model. */
public final class MyStromerFileFunction implements Function<Bike, Single<File>> {
    private final HomeActivity activity;

    public MyStromerFileFunction(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Single<File> apply(Bike bike) {
        // manualBikeAPI is read on each call, so it must be set before the first bike arrives.
        return activity.manualBikeAPI.fetchManual(bike.getBikeModel());
    }
}
