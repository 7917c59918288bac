package ch.obralix.stromerble_android.features.home.instructions.missingconnection;

import ch.obralix.stromerble_android.base.BaseViewState;
import ch.obralix.stromerble_android.domain.model.BikeRequest;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(
   k = 1,
   mv = {1, 1, 13},
   bv = {1, 0, 3},
   d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\b6\u0018\u00002\u00020\u0001:\u0001\u0003B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u0082\u0001\u0001\u0004\u00a8\u0006\u0005",
   d2 = {"Lch/obralix/stromerble_android/features/home/instructions/missingconnection/MissingConnectionState;", "Lch/obralix/stromerble_android/base/BaseViewState;", "()V", "InitialState", "Lch/obralix/stromerble_android/features/home/instructions/missingconnection/MissingConnectionState$InitialState;", "app_prodRelease"}
)
public abstract class MissingConnectionState extends BaseViewState {
   private MissingConnectionState() {
   }

   public MissingConnectionState(byte marker) {
      this();
   }

   @Metadata(
      k = 1,
      mv = {1, 1, 13},
      bv = {1, 0, 3},
      d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\u000b\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\0\b\u0086\b\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\t\u0010\u0007\u001a\u00020\u0003H\u00c6\u0003J\u0013\u0010\b\u001a\u00020\u00002\b\b\u0002\u0010\u0002\u001a\u00020\u0003H\u00c6\u0001J\u0013\u0010\t\u001a\u00020\n2\b\u0010\u000b\u001a\u0004\u0018\u00010\fH\u00d6\u0003J\t\u0010\r\u001a\u00020\u000eH\u00d6\u0001J\t\u0010\u000f\u001a\u00020\u0010H\u00d6\u0001R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0011",
      d2 = {"Lch/obralix/stromerble_android/features/home/instructions/missingconnection/MissingConnectionState$InitialState;", "Lch/obralix/stromerble_android/features/home/instructions/missingconnection/MissingConnectionState;", "bikeRequest", "Lch/obralix/stromerble_android/domain/model/BikeRequest;", "(Lch/obralix/stromerble_android/domain/model/BikeRequest;)V", "getBikeRequest", "()Lch/obralix/stromerble_android/domain/model/BikeRequest;", "component1", "copy", "equals", "", "other", "", "hashCode", "", "toString", "", "app_prodRelease"}
   )
   public static final class InitialState extends MissingConnectionState {
      @NotNull
      final BikeRequest bikeRequest;

      @NotNull
      private BikeRequest getBikeRequest() {
         return this.bikeRequest;
      }

      public InitialState(@NotNull BikeRequest bikeRequest) {
         super((byte)0);
         Intrinsics.checkParameterIsNotNull(bikeRequest, "bikeRequest");
         this.bikeRequest = bikeRequest;
      }

      @NotNull
      private BikeRequest component1() {
         return this.bikeRequest;
      }

      @NotNull
      private static InitialState copy(@NotNull BikeRequest bikeRequest) {
         Intrinsics.checkParameterIsNotNull(bikeRequest, "bikeRequest");
         return new InitialState(bikeRequest);
      }

      @NotNull
      private static InitialState copy$default(InitialState state, BikeRequest request, int mask) {
         if((mask & 1) != 0) {
            request = state.bikeRequest;
         }

         Intrinsics.checkParameterIsNotNull(request, "bikeRequest");
         return new InitialState(request);
      }

      @Override
      @NotNull
      public final String toString() {
         return "InitialState(bikeRequest=" + this.bikeRequest + ")";
      }

      @Override
      public final int hashCode() {
         BikeRequest request = this.bikeRequest;
         return request != null?request.hashCode():0;
      }

      @Override
      public final boolean equals(@Nullable Object other) {
         if(this != other) {
            if(other instanceof MissingConnectionState.InitialState) {
               MissingConnectionState.InitialState otherState = (MissingConnectionState.InitialState)other;
               if(Intrinsics.areEqual(this.bikeRequest, otherState.bikeRequest)) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }
   }
}
