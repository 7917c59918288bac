package ch.obralix.stromerble_android.features.bikeprofile.details;

import ch.obralix.stromerble_android.data.tlv.TLVModel;
import ch.obralix.stromerble_android.domain.BikeService;
import ch.obralix.stromerble_android.domain.model.Bike;
import ch.obralix.stromerble_android.domain.model.TimeFormat;
import ch.obralix.stromerble_android.features.bikeprofile.details.pin.model.TimeFormatOption;
import ch.stromer.omnibt.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.ExperimentalUnsignedTypes;

import org.jetbrains.annotations.NotNull;

@Metadata(
   k = 1,
   mv = {1, 1, 13},
   bv = {1, 0, 3},
   d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\b\u0007\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0016\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u00062\u0006\u0010\b\u001a\u00020\tH\u0016J\b\u0010\n\u001a\u00020\tH\u0016J\u000e\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\t0\u0006H\u0016J\u0010\u0010\f\u001a\u00020\t2\u0006\u0010\r\u001a\u00020\u000eH\u0016\u00a8\u0006\u000f",
   d2 = {"Lch/obralix/stromerble_android/features/bikeprofile/details/TimeFormatViewModel;", "Lch/obralix/stromerble_android/features/bikeprofile/details/DetailSettingsViewModel;", "bikeService", "Lch/obralix/stromerble_android/domain/BikeService;", "(Lch/obralix/stromerble_android/domain/BikeService;)V", "getDetailUpdateModel", "", "Lch/obralix/stromerble_android/domain/model/TimeFormat;", "selectedIndex", "", "getFragmentTitle", "getOptions", "getSelectedIndex", "bike", "Lch/obralix/stromerble_android/domain/model/Bike;", "app_prodRelease"}
)
@ExperimentalUnsignedTypes
public final class TimeFormatViewModel extends DetailSettingsViewModel {
   public TimeFormatViewModel(@NotNull BikeService bikeService) {
      super(bikeService);
   }

   @Override
   @NotNull
   public final List<Integer> getOptions() {
      TimeFormatOption[] options = TimeFormatOption.values();
      Collection<Integer> labels = new ArrayList<>(options.length);

      for(TimeFormatOption option : options) {
         labels.add(option.label);
      }

      return (List<Integer>)labels;
   }

   @Override
   public final int getSelectedIndex(@NotNull Bike bike) {
      new StringBuilder("Finding list index for time format: ").append(bike.getTimeFormat());
      TimeFormatOption[] options = TimeFormatOption.values();
      int length = options.length;
      int index = 0;

      TimeFormatOption selected;
      while(true) {
         if(index >= length) {
            selected = null;
            break;
         }

         selected = options[index];
         short optionFormat = selected.timeFormat;
         Short timeFormat = bike.getTimeFormat();
         if(timeFormat != null && optionFormat == timeFormat.shortValue()) {
            break;
         }

         ++index;
      }

      TimeFormatOption result = selected;
      if(selected == null) {
         result = TimeFormatOption.FORMAT24H;
      }

      return result.ordinal();
   }

   @Override
   @NotNull
   public final List<TLVModel<?>> getDetailUpdateModel(int selectedIndex) {
      TimeFormatOption option = ArraysKt.getOrNull(TimeFormatOption.values(), selectedIndex);
      if(option == null) {
         option = TimeFormatOption.FORMAT24H;
      }

      TimeFormat timeFormat = new TimeFormat(Short.valueOf(option.timeFormat));
      return CollectionsKt.listOf(timeFormat);
   }

   @Override
   public final int getFragmentTitle() {
      return R.string.titleTimeFormat;
   }
}
