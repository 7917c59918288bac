package ch.obralix.stromerble_android.data.api.interceptor

import ch.obralix.stromerble_android.AppBuildInfo
import okhttp3.Interceptor
import okhttp3.Response

/** Says what the app takes and which app and version asks. */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(
        chain.request().newBuilder()
            .header("Accept", "application/json")
            .header("User-Agent", "${AppBuildInfo.applicationId}/${AppBuildInfo.versionName} (${AppBuildInfo.versionCode})")
            .build()
    )
}
