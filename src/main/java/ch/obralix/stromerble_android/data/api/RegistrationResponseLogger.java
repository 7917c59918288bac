/*
 * Provides a single stateless consumer that receives each registration response in registerBike's
 * success path. It runs before the response is mapped onto the bike and leaves the stream's value
 * unchanged.
 */
package ch.obralix.stromerble_android.data.api;

import ch.obralix.stromerble_android.data.api.model.BikeRegistrationResponseModel;

import io.reactivex.functions.Consumer;

final class RegistrationResponseLogger<T> implements Consumer<BikeRegistrationResponseModel> {
    public static final RegistrationResponseLogger INSTANCE = new RegistrationResponseLogger();

    RegistrationResponseLogger() {
    }

    @Override
    public final void accept(BikeRegistrationResponseModel bikeRegistrationResponseModel) {
        new StringBuilder("Successfully received Registration Response: ").append(bikeRegistrationResponseModel);
    }
}
