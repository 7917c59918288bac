package ch.obralix.stromerble_android.internal.resources;

import android.content.Context;
import android.content.res.Resources;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata(
   mv = {1, 1, 13},
   bv = {1, 0, 3},
   k = 2,
   d1 = {"\0\u001a\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0006\n\u0002\u0010\u0004\n\u0002\b\u0003\u001a\u0012\u0010\0\u001a\u00020\u0001*\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003\u001a\n\u0010\u0004\u001a\u00020\u0005*\u00020\u0006\u001a\n\u0010\u0007\u001a\u00020\u0005*\u00020\u0006\u001a\n\u0010\b\u001a\u00020\u0005*\u00020\u0006\u00a8\u0006\t"},
   d2 = {"dpToPx", "", "ctx", "Landroid/content/Context;", "meterToKilometer", "", "", "meterToMiles", "secToHours", "app_prodRelease"}
)
public final class LayoutMetrics {
   // Pixel size of 8dp on this display.
   public static final int dpToPx(@NotNull Context ctx) {
      Resources resources = ctx.getResources();
      return (int)(resources.getDisplayMetrics().density * 8.0F);
   }

   public static final double meterToKilometer(@NotNull Number meters) {
      return (double)meters.longValue() / (double)1000;
   }

   public static final double meterToMiles(@NotNull Number meters) {
      return (double)meters.longValue() / 1609.344;
   }

   public static final double secToHours(@NotNull Number seconds) {
      return (double)seconds.longValue() / (double)3600;
   }
}
