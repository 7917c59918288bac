package ch.obralix.stromerble_android.internal;

import android.app.Activity;
import android.app.Application;

import ch.obralix.stromerble_android.internal.di.AppComponent;
import ch.obralix.stromerble_android.internal.di.StromerAppComponent;

import com.crashlytics.android.Crashlytics;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import io.fabric.sdk.android.Fabric;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.ExperimentalUnsignedTypes;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

@ExperimentalUnsignedTypes
@Metadata(
   k = 1,
   mv = {1, 1, 13},
   bv = {1, 0, 3},
   d1 = "\u00000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\b\u0007\u0018\u00002\u00020\u00012\u00020\u0002B\u0005\u00a2\u0006\u0002\u0010\u0003J\u000e\u0010\u0011\u001a\b\u0012\u0004\u0012\u00020\f0\u0012H\u0016J\b\u0010\u0013\u001a\u00020\u0014H\u0016R\u001b\u0010\u0004\u001a\u00020\u00058BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\b\u0010\t\u001a\u0004\b\u0006\u0010\u0007R$\u0010\n\u001a\b\u0012\u0004\u0012\u00020\f0\u000b8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\r\u0010\u000e\"\u0004\b\u000f\u0010\u0010\u00a8\u0006\u0015",
   d2 = {"Lch/obralix/stromerble_android/internal/StromerApplication;", "Landroid/app/Application;", "Ldagger/android/HasActivityInjector;", "()V", "appComponent", "Lch/obralix/stromerble_android/internal/di/AppComponent;", "getAppComponent", "()Lch/obralix/stromerble_android/internal/di/AppComponent;", "appComponent$delegate", "Lkotlin/Lazy;", "dispatchingActivityInjector", "Ldagger/android/DispatchingAndroidInjector;", "Landroid/app/Activity;", "getDispatchingActivityInjector", "()Ldagger/android/DispatchingAndroidInjector;", "setDispatchingActivityInjector", "(Ldagger/android/DispatchingAndroidInjector;)V", "activityInjector", "Ldagger/android/AndroidInjector;", "onCreate", "", "app_prodRelease"}
)
public final class StromerApplication extends Application implements HasActivityInjector {
   @Inject
   @NotNull
   public DispatchingAndroidInjector<Activity> dispatchingActivityInjector;
   static final KProperty[] $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(StromerApplication.class), "appComponent", "getAppComponent()Lch/obralix/stromerble_android/internal/di/AppComponent;"))};
   private final Lazy appComponentLazy;

   public StromerApplication() {
      // The Dagger component is built on first access.
      this.appComponentLazy = LazyKt.lazy(new AppComponentInitializer());
   }

   private void setDispatchingActivityInjector(@NotNull DispatchingAndroidInjector<Activity> injector) {
      Intrinsics.checkParameterIsNotNull(injector, "<set-?>");
      this.dispatchingActivityInjector = injector;
   }

   @NotNull
   private DispatchingAndroidInjector<Activity> getDispatchingActivityInjector() {
      DispatchingAndroidInjector<Activity> injector = this.dispatchingActivityInjector;
      if (injector == null) {
         Intrinsics.throwUninitializedPropertyAccessException("dispatchingActivityInjector");
      }

      return injector;
   }

   @Override
   public void onCreate() {
      super.onCreate();
      Fabric.with(this, new Crashlytics());
      this.getAppComponent().inject(this);
   }

   @Override
   @NotNull
   public AndroidInjector<Activity> activityInjector() {
      DispatchingAndroidInjector<Activity> injector = this.dispatchingActivityInjector;
      if (injector == null) {
         Intrinsics.throwUninitializedPropertyAccessException("dispatchingActivityInjector");
      }

      return injector;
   }

   private final AppComponent getAppComponent() {
      return (AppComponent)this.appComponentLazy.getValue();
   }

   @Metadata(
      k = 3,
      mv = {1, 1, 13},
      bv = {1, 0, 3},
      d1 = "\0\b\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002",
      d2 = {"<anonymous>", "Lch/obralix/stromerble_android/internal/di/AppComponent;", "invoke"}
   )
   final class AppComponentInitializer extends Lambda implements Function0 {
      AppComponentInitializer() {
         super(0);
      }

      @NotNull
      private AppComponent createAppComponent() {
         return StromerAppComponent.builder().application(StromerApplication.this).build();
      }

      @Override
      public final Object invoke() {
         return this.createAppComponent();
      }
   }
}
