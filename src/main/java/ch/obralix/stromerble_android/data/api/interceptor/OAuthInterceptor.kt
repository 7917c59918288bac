/*
 * Adds headers to each request passing through this OkHttp interceptor. Inside runBlocking it
 * suspends while the stored auth state gets fresh tokens through the OAuth service's authorization
 * service. It then sets a Bearer Authorization header when a token is delivered, and always sets
 * Accept-Language from the device locale.
 */
package ch.obralix.stromerble_android.data.api.interceptor

import ch.obralix.stromerble_android.domain.OAuthService
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import java.util.Locale

class OAuthInterceptor(private val oAuthService: OAuthService) : Interceptor {


    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()


                // Blocks until a fresh access token is available, or null without an auth state
                val token = runBlocking {
                    // The continuation goes to the token callback, which must resume it exactly
                    // once; until then this network thread stays blocked.
                    suspendCoroutine<String?> { continuation ->
                        oAuthService.userRepo.getUserCredentials()
                            ?.let { authState ->
                                authState.performActionWithFreshTokens(
                                    oAuthService.authorizationService,
                                    OAuthService.TokenCallback(
                                        authState,
                                        continuation,
                                        oAuthService
                                    )
                                )
                            }
                            ?: continuation.resume(null)
                    }

                }
                if (token != null) {
                    request.header("Authorization", "Bearer $token")
                }


        // header() replaces any earlier value, so a German default locale sends "de".
        request.header("Accept-Language", Locale.getDefault().language)

        val modifiedRequest = request.build()

        return chain.proceed(modifiedRequest);
    }


}
