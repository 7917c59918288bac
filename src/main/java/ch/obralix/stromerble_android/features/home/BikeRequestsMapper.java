package ch.obralix.stromerble_android.features.home;

import java.util.Collections;
import java.util.List;

import ch.obralix.stromerble_android.domain.model.Bike;

import io.reactivex.functions.Function;
import timber.log.Timber;

/** The stored bikes could not be read: the home screen goes on as if there were none. */
public final class BikeRequestsMapper implements Function<Throwable, List<Bike>> {
    public static final BikeRequestsMapper INSTANCE = new BikeRequestsMapper();

    @Override
    public final List<Bike> apply(Throwable throwable) {
        Timber.e(throwable, "Reading the stored bikes failed");
        return Collections.emptyList();
    }
}
