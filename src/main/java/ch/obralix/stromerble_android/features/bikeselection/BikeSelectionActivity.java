package ch.obralix.stromerble_android.features.bikeselection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import ch.obralix.stromerble_android.base.BaseActivity;
import ch.obralix.stromerble_android.features.bikeselection.bikescanning.BikePairingFragment;
import ch.stromer.omnibt.R;

import java.util.HashMap;

import kotlin.Metadata;
import kotlin.ExperimentalUnsignedTypes;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u001a\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u0007\u0018\0 \u00072\u00020\u0001:\u0001\u0007B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0012\u0010\u0003\u001a\u00020\u00042\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006H\u0014\u00a8\u0006\b", d2 = {"Lch/obralix/stromerble_android/features/bikeselection/BikeSelectionActivity;", "Lch/obralix/stromerble_android/base/BaseActivity;", "()V", "onCreate", "", "savedInstanceState", "Landroid/os/Bundle;", "Companion", "app_prodRelease"})
@ExperimentalUnsignedTypes
public final class BikeSelectionActivity extends BaseActivity {
  @NotNull
  public static final String GO_TO_SCANNING = "GO_TO_SCANNING";
  public static final BikeSelectionActivity.Companion Companion = new BikeSelectionActivity.Companion(
      (byte) 0);
  private HashMap _$_findViewCache;

  @Override
  public final void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_bike_selection);
    // On recreation the fragment manager restores the current fragment itself.
    if (savedInstanceState == null) {
      if (getIntent().getBooleanExtra(GO_TO_SCANNING, false)) {
        showFragment(new BikePairingFragment());
        return;
      }
      showFragment(new BikeSelectionFragment());
    }
  }

  @Override
  public final View _$_findCachedViewById(int viewId) {
    if (this._$_findViewCache == null) {
      this._$_findViewCache = new HashMap();
    }

    View cachedView = (View)this._$_findViewCache.get(Integer.valueOf(viewId));
    View view = cachedView;
    if (cachedView == null) {
      view = this.findViewById(viewId);
      this._$_findViewCache.put(Integer.valueOf(viewId), view);
    }

    return view;
  }

  @Override
  public final void _$_clearFindViewByIdCache() {
    if (this._$_findViewCache != null) {
      this._$_findViewCache.clear();
    }

  }

  @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bR\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\t", d2 = {"Lch/obralix/stromerble_android/features/bikeselection/BikeSelectionActivity$Companion;", "", "()V", "GO_TO_SCANNING", "", "newIntent", "Landroid/content/Intent;", "ctx", "Landroid/content/Context;", "app_prodRelease"})
  public static final class Companion {
    private Companion() {
    }

    public Companion(byte ignored) {
      this();
    }

    @NotNull
    public static Intent newIntent(@NotNull Context ctx) {
      Intrinsics.checkParameterIsNotNull(ctx, "ctx");
      Intent intent = new Intent(ctx, BikeSelectionActivity.class);
      intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
      return intent;
    }
  }
}
