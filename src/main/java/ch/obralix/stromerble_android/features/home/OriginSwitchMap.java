/*
 * Maps BikeRequest.Origin ordinals to case numbers, DB to 1 and BLE to 2, set once when the class
 * loads.
 */
package ch.obralix.stromerble_android.features.home;

import ch.obralix.stromerble_android.domain.model.BikeRequest;

import kotlin.Metadata;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3})
public final /* synthetic */ class OriginSwitchMap {
    // Sized by the constant count; ordinals not set below stay 0.
    public static final /* synthetic */ int[] $SwitchMap$ch$obralix$stromerble_android$domain$model$BikeRequest$Origin = new int[BikeRequest.Origin.values().length];

    static {
        $SwitchMap$ch$obralix$stromerble_android$domain$model$BikeRequest$Origin[BikeRequest.Origin.DB.ordinal()] = 1;
        $SwitchMap$ch$obralix$stromerble_android$domain$model$BikeRequest$Origin[BikeRequest.Origin.BLE.ordinal()] = 2;
    }
}
