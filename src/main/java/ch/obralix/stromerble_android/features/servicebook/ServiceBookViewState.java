package ch.obralix.stromerble_android.features.servicebook;

import ch.obralix.stromerble_android.base.BaseViewState;
import ch.obralix.stromerble_android.data.api.model.ServiceBook;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(
   k = 1,
   mv = {1, 1, 13},
   bv = {1, 0, 3},
   d1 = "\0\u001a\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b6\u0018\u00002\u00020\u0001:\u0003\u0003\u0004\u0005B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u0082\u0001\u0003\u0006\u0007\b\u00a8\u0006\t",
   d2 = {"Lch/obralix/stromerble_android/features/servicebook/ServiceBookViewState;", "Lch/obralix/stromerble_android/base/BaseViewState;", "()V", "EnabledState", "ErrorState", "LoadingState", "Lch/obralix/stromerble_android/features/servicebook/ServiceBookViewState$EnabledState;", "Lch/obralix/stromerble_android/features/servicebook/ServiceBookViewState$LoadingState;", "Lch/obralix/stromerble_android/features/servicebook/ServiceBookViewState$ErrorState;", "app_prodRelease"}
)
public abstract class ServiceBookViewState extends BaseViewState {
   private ServiceBookViewState() {
   }

   public ServiceBookViewState(byte marker) {
      this();
   }

   @Metadata(
      k = 1,
      mv = {1, 1, 13},
      bv = {1, 0, 3},
      d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\u000b\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\0\b\u0086\b\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\t\u0010\u0007\u001a\u00020\u0003H\u00c6\u0003J\u0013\u0010\b\u001a\u00020\u00002\b\b\u0002\u0010\u0002\u001a\u00020\u0003H\u00c6\u0001J\u0013\u0010\t\u001a\u00020\n2\b\u0010\u000b\u001a\u0004\u0018\u00010\fH\u00d6\u0003J\t\u0010\r\u001a\u00020\u000eH\u00d6\u0001J\t\u0010\u000f\u001a\u00020\u0010H\u00d6\u0001R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0011",
      d2 = {"Lch/obralix/stromerble_android/features/servicebook/ServiceBookViewState$EnabledState;", "Lch/obralix/stromerble_android/features/servicebook/ServiceBookViewState;", "serviceBook", "Lch/obralix/stromerble_android/data/api/model/ServiceBook;", "(Lch/obralix/stromerble_android/data/api/model/ServiceBook;)V", "getServiceBook", "()Lch/obralix/stromerble_android/data/api/model/ServiceBook;", "component1", "copy", "equals", "", "other", "", "hashCode", "", "toString", "", "app_prodRelease"}
   )
   public static final class EnabledState extends ServiceBookViewState {
      @NotNull
      final ServiceBook serviceBook;

      public EnabledState(@NotNull ServiceBook serviceBook) {
         super((byte)0);
         Intrinsics.checkParameterIsNotNull(serviceBook, "serviceBook");
         this.serviceBook = serviceBook;
      }

      @NotNull
      private ServiceBook getServiceBook() {
         return this.serviceBook;
      }

      @NotNull
      private static ServiceBookViewState.EnabledState copy$default(ServiceBookViewState.EnabledState state, ServiceBook serviceBook, int mask) {
         if ((mask & 1) != 0) {
            serviceBook = state.serviceBook;
         }

         Intrinsics.checkParameterIsNotNull(serviceBook, "serviceBook");
         return new ServiceBookViewState.EnabledState(serviceBook);
      }

      @NotNull
      private static ServiceBookViewState.EnabledState copy(@NotNull ServiceBook serviceBook) {
         Intrinsics.checkParameterIsNotNull(serviceBook, "serviceBook");
         return new ServiceBookViewState.EnabledState(serviceBook);
      }

      @NotNull
      private ServiceBook component1() {
         return this.serviceBook;
      }

      @Override
      public final boolean equals(@Nullable Object other) {
         return this == other || other instanceof ServiceBookViewState.EnabledState && Intrinsics.areEqual(this.serviceBook, ((ServiceBookViewState.EnabledState)other).serviceBook);
      }

      @Override
      public final int hashCode() {
         ServiceBook book = this.serviceBook;
         int hash;
         if (book != null) {
            hash = book.hashCode();
         } else {
            hash = 0;
         }

         return hash;
      }

      @Override
      @NotNull
      public final String toString() {
         return "EnabledState(serviceBook=" + this.serviceBook + ")";
      }
   }

   @Metadata(
      k = 1,
      mv = {1, 1, 13},
      bv = {1, 0, 3},
      d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0003",
      d2 = {"Lch/obralix/stromerble_android/features/servicebook/ServiceBookViewState$LoadingState;", "Lch/obralix/stromerble_android/features/servicebook/ServiceBookViewState;", "()V", "app_prodRelease"}
   )
   public static final class LoadingState extends ServiceBookViewState {
      public static final ServiceBookViewState.LoadingState INSTANCE = new ServiceBookViewState.LoadingState();

      private LoadingState() {
         super((byte)0);
      }
   }

   @Metadata(
      k = 1,
      mv = {1, 1, 13},
      bv = {1, 0, 3},
      d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0003\n\u0002\b\u0006\n\u0002\u0010\u000b\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\0\b\u0086\b\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\t\u0010\u0007\u001a\u00020\u0003H\u00c6\u0003J\u0013\u0010\b\u001a\u00020\u00002\b\b\u0002\u0010\u0002\u001a\u00020\u0003H\u00c6\u0001J\u0013\u0010\t\u001a\u00020\n2\b\u0010\u000b\u001a\u0004\u0018\u00010\fH\u00d6\u0003J\t\u0010\r\u001a\u00020\u000eH\u00d6\u0001J\t\u0010\u000f\u001a\u00020\u0010H\u00d6\u0001R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0011",
      d2 = {"Lch/obralix/stromerble_android/features/servicebook/ServiceBookViewState$ErrorState;", "Lch/obralix/stromerble_android/features/servicebook/ServiceBookViewState;", "t", "", "(Ljava/lang/Throwable;)V", "getT", "()Ljava/lang/Throwable;", "component1", "copy", "equals", "", "other", "", "hashCode", "", "toString", "", "app_prodRelease"}
   )
   public static final class ErrorState extends ServiceBookViewState {
      @NotNull
      final Throwable t;

      public ErrorState(@NotNull Throwable t) {
         super((byte)0);
         Intrinsics.checkParameterIsNotNull(t, "t");
         this.t = t;
      }

      @NotNull
      private Throwable getT() {
         return this.t;
      }

      @NotNull
      private static ServiceBookViewState.ErrorState copy$default(ServiceBookViewState.ErrorState state, Throwable t, int mask) {
         if ((mask & 1) != 0) {
            t = state.t;
         }

         Intrinsics.checkParameterIsNotNull(t, "t");
         return new ServiceBookViewState.ErrorState(t);
      }

      @NotNull
      private static ServiceBookViewState.ErrorState copy(@NotNull Throwable t) {
         Intrinsics.checkParameterIsNotNull(t, "t");
         return new ServiceBookViewState.ErrorState(t);
      }

      @NotNull
      private Throwable component1() {
         return this.t;
      }

      @Override
      public final boolean equals(@Nullable Object other) {
         return this == other || other instanceof ServiceBookViewState.ErrorState && Intrinsics.areEqual(this.t, ((ServiceBookViewState.ErrorState)other).t);
      }

      @Override
      public final int hashCode() {
         Throwable error = this.t;
         int hash;
         if (error != null) {
            hash = error.hashCode();
         } else {
            hash = 0;
         }

         return hash;
      }

      @Override
      @NotNull
      public final String toString() {
         return "ErrorState(t=" + this.t + ")";
      }
   }
}
