package ch.obralix.stromerble_android.internal.resources

import timber.log.Timber

/** Logs the text at debug level. */
fun String.logd() = Timber.d(this)
