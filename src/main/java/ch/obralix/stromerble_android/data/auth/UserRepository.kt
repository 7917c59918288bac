package ch.obralix.stromerble_android.data.auth

import net.openid.appauth.AuthState

/** The signed-in user's credentials: the AppAuth state. */
interface UserRepository {
    fun isLoggedIn(): Boolean

    fun getUserCredentials(): AuthState?

    fun saveUserCredentials(authState: AuthState)

    /** Disconnects the bike and forgets the credentials. */
    fun logout()
}
