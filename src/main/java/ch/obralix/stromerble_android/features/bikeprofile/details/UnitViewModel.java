package ch.obralix.stromerble_android.features.bikeprofile.details;

import ch.obralix.stromerble_android.data.tlv.TLVModel;
import ch.obralix.stromerble_android.domain.BikeService;
import ch.obralix.stromerble_android.domain.model.Bike;
import ch.obralix.stromerble_android.domain.model.DistanceUnit;
import ch.obralix.stromerble_android.features.bikeprofile.details.pin.model.DistanceUnitOption;
import ch.stromer.omnibt.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Metadata;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.ExperimentalUnsignedTypes;

import org.jetbrains.annotations.NotNull;

@ExperimentalUnsignedTypes
@Metadata(k=1, mv={1, 1, 13}, bv={1, 0, 3}, d1={"\0*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\b\u0007\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0016\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u00062\u0006\u0010\b\u001a\u00020\tH\u0016J\b\u0010\n\u001a\u00020\tH\u0016J\u000e\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\t0\u0006H\u0016J\u0010\u0010\f\u001a\u00020\t2\u0006\u0010\r\u001a\u00020\u000eH\u0016\u00a8\u0006\u000f"}, d2={"Lch/obralix/stromerble_android/features/bikeprofile/details/UnitViewModel;", "Lch/obralix/stromerble_android/features/bikeprofile/details/DetailSettingsViewModel;", "bikeService", "Lch/obralix/stromerble_android/domain/BikeService;", "(Lch/obralix/stromerble_android/domain/BikeService;)V", "getDetailUpdateModel", "", "Lch/obralix/stromerble_android/domain/model/DistanceUnit;", "selectedIndex", "", "getFragmentTitle", "getOptions", "getSelectedIndex", "bike", "Lch/obralix/stromerble_android/domain/model/Bike;", "app_prodRelease"})
public final class UnitViewModel
extends DetailSettingsViewModel {
    @Override
    public final int getFragmentTitle() {
        return R.string.titleDistanceUnit;
    }

    @Override
    @NotNull
    public final List<Integer> getOptions() {
        DistanceUnitOption[] options = DistanceUnitOption.values();
        Collection<Integer> titles = new ArrayList<>(options.length);
        for (DistanceUnitOption option : options) {
            titles.add(option.titleResId);
        }
        return (List<Integer>) titles;
    }

    @Override
    public final int getSelectedIndex(@NotNull Bike bike) {
        // Debug message, built but not used.
        new StringBuilder("Finding list index for distnance unit: ").append(bike.getDistanceUnit());
        DistanceUnitOption[] options = DistanceUnitOption.values();
        DistanceUnitOption match = null;
        for (DistanceUnitOption option : options) {
            Short distanceUnit = bike.getDistanceUnit();
            if (distanceUnit != null && option.code == distanceUnit.shortValue()) {
                match = option;
                break;
            }
        }
        if (match != null) {
            return match.ordinal();
        }
        // Falls back to miles when the bike's unit is unknown.
        return DistanceUnitOption.MI.ordinal();
    }

    @Override
    @NotNull
    public final List<TLVModel<?>> getDetailUpdateModel(int selectedIndex) {
        DistanceUnitOption option = ArraysKt.getOrNull(DistanceUnitOption.values(), selectedIndex);
        return CollectionsKt.listOf(new DistanceUnit(option != null ? Short.valueOf(option.code) : Short.valueOf(DistanceUnitOption.MI.code)));
    }

    public UnitViewModel(@NotNull BikeService bikeService) {
        super(bikeService);
    }
}
