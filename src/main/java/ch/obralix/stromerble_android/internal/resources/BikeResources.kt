/*
 * Builds drawable names and web URLs for a bike from its numeric model id and optional frame type
 * and color. decodeBikeModel turns the id into a name prefix, with the separator set by the
 * caller: an underscore for drawable names and a hyphen for manual URL paths. getStromerBitmap
 * looks the drawable up by name at runtime and falls back to a fixed default icon, while
 * getManualUrl joins string resources with the path from getManualName.
 */
package ch.obralix.stromerble_android.internal.resources

import android.content.Context
import android.graphics.drawable.Drawable
import ch.stromer.omnibt.R
import timber.log.Timber
import java.net.URL

fun Context.getStromerBitmap(bikeModel: Short, frameColor: String?, frameType: String?): Drawable {
    // Missing type or color default to "sport" and "lightgrey", so model 0x0004 with both null
    // gives "stx_epac_sport_lightgrey".
    val rawBikeIconName =
            "${decodeBikeModel(bikeModel, "_")}_${frameType ?: "sport"}_${frameColor ?: "lightgrey"}"


    // Android resource names allow only lowercase letters, digits and underscores, so spaces are
    // removed and case is lowered before lookup.
    val bikeIconName = rawBikeIconName.replace(" ", "").toLowerCase()


    Timber.d("getStromerBitmap(bikeModel $bikeModel:, frameColor: $frameColor, frameType: $frameType) -> Looking for bike icon with name: $bikeIconName")
    // getIdentifier returns 0 when no drawable has this name, and getDrawable(0) then throws,
    // which sends control to the fallback below.
    val resourceId = resources.getIdentifier(bikeIconName, "drawable", packageName)
    return try {
        resources.getDrawable(resourceId, null)
    } catch (throwable: Throwable) {
        // Fall back to the default bike icon when no matching drawable exists
        resources.getDrawable(R.drawable.st1_sport_lightgrey, null)
    }
}

fun Context.getManualUrl(bikeModel: Short?): URL {
    // The URL constructor throws MalformedURLException if the joined string has no valid protocol.
    val url = URL("${resources.getString(R.string.webviewBaseUrl)}${resources.getString(R.string.webviewAppPrefixUrl)}${getManualName(bikeModel)}")
    Timber.d("Manual download URL: $url")
    return url
}

fun Context.getManualName(bikeModel: Short?): String {
    // A null model decodes to "st1", and model 0x0005 gives "st1-k-st1x-class1-omniinterfaceb"
    // after the manual prefix.
    return "${resources.getString(R.string.webviewManualUrl)}st1-k-${decodeBikeModel(bikeModel, "-")}-omniinterfaceb"
}

private fun Context.getContactUrl(): String =
        "${resources.getString(R.string.webviewBaseUrl)}${resources.getString(R.string.webviewContactUrl)}"


private fun Context.getHelpUrl(): String =
        "${resources.getString(R.string.webviewBaseUrl)}${resources.getString(R.string.webviewAppPrefixUrl)}${resources.getString(R.string.webviewHelpUrl)}st5-i-st5-omniinterfacec"

// Maps the bike model id to its resource name prefix; unknown ids fall back to "st1"
private fun decodeBikeModel(bikeModel: Short?, spacer: String): String {
    val upper = bikeModel?.toInt()
    return when {
        upper == 0x0001 -> "st2"
        upper == 0x0002 -> "st2s"
        upper == 0x0003 -> "st1x"
        upper == 0x0004 -> "stx${spacer}epac"
        upper == 0x0005 -> "st1x${spacer}class1"
        upper == 0x0006 -> "st1x${spacer}lemo"
        upper == 0x0007 -> "st5"
        upper == 0x0008 -> "st3"
        else -> "st1"
    }
}
