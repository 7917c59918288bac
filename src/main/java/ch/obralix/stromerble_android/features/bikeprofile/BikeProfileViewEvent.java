package ch.obralix.stromerble_android.features.bikeprofile;

import ch.obralix.stromerble_android.base.BaseViewEvent;
import ch.obralix.stromerble_android.data.tlv.BLEConnectionState;
import ch.obralix.stromerble_android.features.bikeprofile.model.BikeProfileData;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(
   k = 1,
   mv = {1, 1, 13},
   bv = {1, 0, 3},
   d1 = "\0\u001a\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b6\u0018\u00002\u00020\u0001:\u0003\u0003\u0004\u0005B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u0082\u0001\u0003\u0006\u0007\b\u00a8\u0006\t",
   d2 = {"Lch/obralix/stromerble_android/features/bikeprofile/BikeProfileViewEvent;", "Lch/obralix/stromerble_android/base/BaseViewEvent;", "()V", "BLEConnectionChangedEvent", "FetchBikeDataEvent", "SaveBikeDataEvent", "Lch/obralix/stromerble_android/features/bikeprofile/BikeProfileViewEvent$FetchBikeDataEvent;", "Lch/obralix/stromerble_android/features/bikeprofile/BikeProfileViewEvent$SaveBikeDataEvent;", "Lch/obralix/stromerble_android/features/bikeprofile/BikeProfileViewEvent$BLEConnectionChangedEvent;", "app_prodRelease"}
)
public abstract class BikeProfileViewEvent extends BaseViewEvent {
   private BikeProfileViewEvent() {
   }

   public BikeProfileViewEvent(byte unused) {
      this();
   }

   @Metadata(
      k = 1,
      mv = {1, 1, 13},
      bv = {1, 0, 3},
      d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0003",
      d2 = {"Lch/obralix/stromerble_android/features/bikeprofile/BikeProfileViewEvent$FetchBikeDataEvent;", "Lch/obralix/stromerble_android/features/bikeprofile/BikeProfileViewEvent;", "()V", "app_prodRelease"}
   )
   public static final class FetchBikeDataEvent extends BikeProfileViewEvent {
      public static final BikeProfileViewEvent.FetchBikeDataEvent INSTANCE = new BikeProfileViewEvent.FetchBikeDataEvent();

      private FetchBikeDataEvent() {
         super((byte)0);
      }
   }

   @Metadata(
      k = 1,
      mv = {1, 1, 13},
      bv = {1, 0, 3},
      d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\u000b\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\0\b\u0086\b\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\t\u0010\u0007\u001a\u00020\u0003H\u00c6\u0003J\u0013\u0010\b\u001a\u00020\u00002\b\b\u0002\u0010\u0002\u001a\u00020\u0003H\u00c6\u0001J\u0013\u0010\t\u001a\u00020\n2\b\u0010\u000b\u001a\u0004\u0018\u00010\fH\u00d6\u0003J\t\u0010\r\u001a\u00020\u000eH\u00d6\u0001J\t\u0010\u000f\u001a\u00020\u0010H\u00d6\u0001R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0011",
      d2 = {"Lch/obralix/stromerble_android/features/bikeprofile/BikeProfileViewEvent$SaveBikeDataEvent;", "Lch/obralix/stromerble_android/features/bikeprofile/BikeProfileViewEvent;", "data", "Lch/obralix/stromerble_android/features/bikeprofile/model/BikeProfileData;", "(Lch/obralix/stromerble_android/features/bikeprofile/model/BikeProfileData;)V", "getData", "()Lch/obralix/stromerble_android/features/bikeprofile/model/BikeProfileData;", "component1", "copy", "equals", "", "other", "", "hashCode", "", "toString", "", "app_prodRelease"}
   )
   public static final class SaveBikeDataEvent extends BikeProfileViewEvent {
      @NotNull
      final BikeProfileData data;

      public SaveBikeDataEvent(@NotNull BikeProfileData data) {
         super((byte)0);
         this.data = data;
      }

      @NotNull
      private final BikeProfileData getData() {
         return this.data;
      }

      private static BikeProfileViewEvent.SaveBikeDataEvent copy$default(BikeProfileViewEvent.SaveBikeDataEvent event, BikeProfileData data, int mask) {
         if ((mask & 1) != 0) {
            data = event.data;
         }

         return new BikeProfileViewEvent.SaveBikeDataEvent(data);
      }

      @NotNull
      private static BikeProfileViewEvent.SaveBikeDataEvent copy(@NotNull BikeProfileData data) {
         return new BikeProfileViewEvent.SaveBikeDataEvent(data);
      }

      @NotNull
      private final BikeProfileData component1() {
         return this.data;
      }

      @Override
      public final boolean equals(@Nullable Object other) {
         if(this != other) {
            if(other instanceof BikeProfileViewEvent.SaveBikeDataEvent) {
               BikeProfileViewEvent.SaveBikeDataEvent event = (BikeProfileViewEvent.SaveBikeDataEvent)other;
               if(Intrinsics.areEqual(this.data, event.data)) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      @Override
      public final int hashCode() {
         BikeProfileData data = this.data;
         int hash;
         if(data != null) {
            hash = data.hashCode();
         } else {
            hash = 0;
         }

         return hash;
      }

      @Override
      @NotNull
      public final String toString() {
         return "SaveBikeDataEvent(data=" + this.data + ")";
      }
   }

   @Metadata(
      k = 1,
      mv = {1, 1, 13},
      bv = {1, 0, 3},
      d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\u000b\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\0\b\u0086\b\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\t\u0010\u0007\u001a\u00020\u0003H\u00c6\u0003J\u0013\u0010\b\u001a\u00020\u00002\b\b\u0002\u0010\u0002\u001a\u00020\u0003H\u00c6\u0001J\u0013\u0010\t\u001a\u00020\n2\b\u0010\u000b\u001a\u0004\u0018\u00010\fH\u00d6\u0003J\t\u0010\r\u001a\u00020\u000eH\u00d6\u0001J\t\u0010\u000f\u001a\u00020\u0010H\u00d6\u0001R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0011",
      d2 = {"Lch/obralix/stromerble_android/features/bikeprofile/BikeProfileViewEvent$BLEConnectionChangedEvent;", "Lch/obralix/stromerble_android/features/bikeprofile/BikeProfileViewEvent;", "bleConnectionState", "Lch/obralix/stromerble_android/data/ble/BLEConnectionState;", "(Lch/obralix/stromerble_android/data/ble/BLEConnectionState;)V", "getBleConnectionState", "()Lch/obralix/stromerble_android/data/ble/BLEConnectionState;", "component1", "copy", "equals", "", "other", "", "hashCode", "", "toString", "", "app_prodRelease"}
   )
   public static final class BLEConnectionChangedEvent extends BikeProfileViewEvent {
      @NotNull
      final BLEConnectionState bleConnectionState;

      public BLEConnectionChangedEvent(@NotNull BLEConnectionState bleConnectionState) {
         super((byte)0);
         this.bleConnectionState = bleConnectionState;
      }

      @NotNull
      private final BLEConnectionState getBleConnectionState() {
         return this.bleConnectionState;
      }

      private static BikeProfileViewEvent.BLEConnectionChangedEvent copy$default(BikeProfileViewEvent.BLEConnectionChangedEvent event, BLEConnectionState bleConnectionState, int mask) {
         if ((mask & 1) != 0) {
            bleConnectionState = event.bleConnectionState;
         }

         return new BikeProfileViewEvent.BLEConnectionChangedEvent(bleConnectionState);
      }

      @NotNull
      private static BikeProfileViewEvent.BLEConnectionChangedEvent copy(@NotNull BLEConnectionState bleConnectionState) {
         return new BikeProfileViewEvent.BLEConnectionChangedEvent(bleConnectionState);
      }

      @NotNull
      private final BLEConnectionState component1() {
         return this.bleConnectionState;
      }

      @Override
      public final boolean equals(@Nullable Object other) {
         if(this != other) {
            if(other instanceof BikeProfileViewEvent.BLEConnectionChangedEvent) {
               BikeProfileViewEvent.BLEConnectionChangedEvent event = (BikeProfileViewEvent.BLEConnectionChangedEvent)other;
               if(Intrinsics.areEqual(this.bleConnectionState, event.bleConnectionState)) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      @Override
      public final int hashCode() {
         BLEConnectionState state = this.bleConnectionState;
         int hash;
         if(state != null) {
            hash = state.hashCode();
         } else {
            hash = 0;
         }

         return hash;
      }

      @Override
      @NotNull
      public final String toString() {
         return "BLEConnectionChangedEvent(bleConnectionState=" + this.bleConnectionState + ")";
      }
   }
}
