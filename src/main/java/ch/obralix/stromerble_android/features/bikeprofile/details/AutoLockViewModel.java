package ch.obralix.stromerble_android.features.bikeprofile.details;

import ch.obralix.stromerble_android.data.tlv.TLVModel;
import ch.obralix.stromerble_android.domain.BikeService;
import ch.obralix.stromerble_android.domain.model.AutoLockEnabled;
import ch.obralix.stromerble_android.domain.model.AutoStandbyTime;
import ch.obralix.stromerble_android.domain.model.Bike;
import ch.obralix.stromerble_android.features.bikeprofile.details.pin.model.AutoLockOption;
import ch.stromer.omnibt.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.ExperimentalUnsignedTypes;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata(
   k = 1,
   mv = {1, 1, 13},
   bv = {1, 0, 3},
   d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\b\u0007\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u001a\u0010\u0005\u001a\f\u0012\b\u0012\u0006\u0012\u0002\b\u00030\u00070\u00062\u0006\u0010\b\u001a\u00020\tH\u0016J\b\u0010\n\u001a\u00020\tH\u0016J\u000e\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\t0\u0006H\u0016J\u0010\u0010\f\u001a\u00020\t2\u0006\u0010\r\u001a\u00020\u000eH\u0016\u00a8\u0006\u000f",
   d2 = {"Lch/obralix/stromerble_android/features/bikeprofile/details/AutoLockViewModel;", "Lch/obralix/stromerble_android/features/bikeprofile/details/DetailSettingsViewModel;", "bikeService", "Lch/obralix/stromerble_android/domain/BikeService;", "(Lch/obralix/stromerble_android/domain/BikeService;)V", "getDetailUpdateModel", "", "Lch/obralix/stromerble_android/data/ble/TLVModel;", "selectedIndex", "", "getFragmentTitle", "getOptions", "getSelectedIndex", "bike", "Lch/obralix/stromerble_android/domain/model/Bike;", "app_prodRelease"}
)
@ExperimentalUnsignedTypes
public final class AutoLockViewModel extends DetailSettingsViewModel {
   public AutoLockViewModel(@NotNull BikeService bikeService) {
      super(bikeService);
   }

   @Override
   @NotNull
   public final List<Integer> getOptions() {
      AutoLockOption[] options = AutoLockOption.values();
      Collection<Integer> labels = new ArrayList<>(options.length);

      for(AutoLockOption option : options) {
         labels.add(option.label);
      }

      return (List<Integer>)labels;
   }

   @Override
   public final int getSelectedIndex(@NotNull Bike bike) {
      new StringBuilder("Finding autoLock and autoStandby time: ").append(bike.getAutoLockEnabled()).append(' ').append(bike.getAutoStandbyTime());
      AutoLockOption[] options = AutoLockOption.values();
      int length = options.length;
      int index = 0;

      // first option with the bike's standby time, only while auto lock is on
      AutoLockOption selected;
      while(true) {
         if(index >= length) {
            selected = null;
            break;
         }

         selected = options[index];
         int standbyTime = selected.autoStandbyTime;
         Integer autoStandbyTime = bike.getAutoStandbyTime();
         if(autoStandbyTime != null && standbyTime == autoStandbyTime.intValue() && Intrinsics.areEqual(bike.getAutoLockEnabled(), Boolean.TRUE)) {
            break;
         }

         ++index;
      }

      AutoLockOption result = selected;
      if(selected == null) {
         result = AutoLockOption.NEVER;
      }

      return result.ordinal();
   }

   @Override
   @NotNull
   public final List<TLVModel<?>> getDetailUpdateModel(int selectedIndex) {
      AutoLockOption[] options = AutoLockOption.values();
      AutoLockOption option = ArraysKt.getOrNull(options, selectedIndex);
      if(option == null) {
         option = AutoLockOption.NEVER;
      }

      AutoLockEnabled autoLockEnabled = new AutoLockEnabled(Boolean.valueOf(option.autoLockEnabled));
      AutoStandbyTime autoStandbyTime = new AutoStandbyTime(Integer.valueOf(option.autoStandbyTime));
      return CollectionsKt.listOf(new TLVModel<?>[]{autoLockEnabled, autoStandbyTime});
   }

   @Override
   public final int getFragmentTitle() {
      return R.string.titleAutolock;
   }
}
