/*
 * Holds small UI helpers: reading colors in a way that works across API levels, casting a
 * fragment's host activity, and turning a BLE connection state into user-facing text. Each one is
 * an extension function that only reads resources or the current state, so they can be called in
 * any order.
 */
package ch.obralix.stromerble_android.internal.resources

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.os.Build
import android.support.annotation.ColorInt
import android.support.annotation.ColorRes
import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity
import ch.obralix.stromerble_android.base.BaseActivity
import ch.obralix.stromerble_android.data.tlv.BLEConnectionState
import ch.obralix.stromerble_android.internal.exceptions.BleDisabledException
import ch.stromer.omnibt.R

@ColorInt
fun Context.getSafeColor(@ColorRes resColor: Int): Int {
    // Context.getColor(int) exists only from API 23 (M), so older devices use the deprecated
    // Resources.getColor.
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        resources.getColor(resColor)
    } else {
        getColor(resColor)
    }
}

/**
 * Throws IllegalStateException if the fragment is not attached, and ClassCastException if the host
 * activity is not a BaseActivity.
 */
fun Fragment.requireBaseActivity(): BaseActivity = requireActivity() as BaseActivity

private fun Fragment.requireAppCompatActivity(): AppCompatActivity = requireActivity() as AppCompatActivity

private fun Resources.getSafeColorStateList(): ColorStateList {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        getColorStateList(R.color.selector_radio_foreground, null)
    } else {
        getColorStateList(R.color.selector_radio_foreground)
    }
}


/**
 * The when picks one string resource id per state, and ReconnectingState shows the same text as
 * Connecting.
 */
fun BLEConnectionState.getText(context: Context): String {
    return context.getString(when (this) {
        is BLEConnectionState.ConnectedState -> R.string.bleConnected
        is BLEConnectionState.Connecting -> R.string.bleConnecting
        is BLEConnectionState.NotConnectedState -> R.string.bleNotConnected
        is BLEConnectionState.DisconnectedState ->
            // Only an explicit "no reconnect" counts as disabled; unknown is treated as not connected
            if (autoReconnect == false) {
                R.string.bleDisabled
            } else {
                R.string.bleNotConnected
            }
        is BLEConnectionState.Error ->
            if (throwable is BleDisabledException) {
                R.string.bleDisabled
            } else {
                R.string.bleNotConnected
            }
        is BLEConnectionState.ReconnectingState -> R.string.bleConnecting
    })
}
