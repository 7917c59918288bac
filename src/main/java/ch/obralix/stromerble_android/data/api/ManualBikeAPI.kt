/*
 * Downloads a bike model's manual as a PDF into cacheDir/manuals. The returned Single does the
 * blocking request and file write on the io scheduler, and only when subscribed.
 */
package ch.obralix.stromerble_android.data.api

import android.content.Context
import ch.obralix.stromerble_android.internal.resources.getManualUrl
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

/** Downloads the manual of a bike model from the maker's web site into the app's cache. */
class ManualBikeAPI(private val context: Context) {
    private val client = OkHttpClient()

    fun fetchManual(bikeModel: Short?): Single<File> = Single.fromCallable {
        val url = context.getManualUrl(bikeModel)
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("Manual download from $url failed: HTTP ${response.code()}")
            // The file name is the URL's last path segment plus .pdf, so a path ending in /abc
            // gives abc.pdf, and a second fetch for the same model overwrites the earlier file.
            val file = File(File(context.cacheDir, "manuals").apply { mkdirs() }, url.path.substringAfterLast('/') + ".pdf")
            file.outputStream().use { response.body()!!.byteStream().copyTo(it) }
            file
        }
    }.subscribeOn(Schedulers.io())
}
