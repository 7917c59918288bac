package ch.obralix.stromerble_android.data.auth;

import android.content.SharedPreferences;

import ch.obralix.stromerble_android.domain.BleService;

import kotlin.Metadata;
import kotlin.ExperimentalUnsignedTypes;
import kotlin.jvm.internal.Intrinsics;

import net.openid.appauth.AuthState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Implementation of [UserRepository]. This repository uses [SharedPreferences] to store
 * user credentials.
 */
@Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\u0018\0 \u00132\u00020\u0001:\u0001\u0013B\u0017\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\n\u0010\r\u001a\u0004\u0018\u00010\bH\u0016J\b\u0010\u000e\u001a\u00020\u000fH\u0016J\b\u0010\u0010\u001a\u00020\u0011H\u0017J\u0010\u0010\u0012\u001a\u00020\u00112\u0006\u0010\u0007\u001a\u00020\bH\u0016R\u001c\u0010\u0007\u001a\u0004\u0018\u00010\bX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\t\u0010\n\"\u0004\b\u000b\u0010\fR\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0014", d2 = {"Lch/obralix/stromerble_android/data/cache/UserRepositoryImpl;", "Lch/obralix/stromerble_android/data/cache/UserRepository;", "sharedPreferences", "Landroid/content/SharedPreferences;", "bleService", "Lch/obralix/stromerble_android/domain/BLEService;", "(Landroid/content/SharedPreferences;Lch/obralix/stromerble_android/domain/BLEService;)V", "authState", "Lnet/openid/appauth/AuthState;", "getAuthState", "()Lnet/openid/appauth/AuthState;", "setAuthState", "(Lnet/openid/appauth/AuthState;)V", "getUserCredentials", "isLoggedIn", "", "logout", "", "saveUserCredentials", "Companion", "app_prodRelease"})
public final class UserRepositoryImpl implements UserRepository {
    private static final String AUTH_STATE_KEY = "AUTH_STATE";
    public static final Companion Companion = new Companion((byte) 0);
    @Nullable
    private AuthState authState;
    private final SharedPreferences sharedPreferences;
    private final BleService bleService;

    @Override
    public final boolean isLoggedIn() {
        return getUserCredentials() != null;
    }

    @Override
    @Nullable
    public final AuthState getUserCredentials() {
        try {
            AuthState state = authState;
            if (state == null) {
                String json = sharedPreferences.getString(AUTH_STATE_KEY, null);
                if (json != null) {
                    return AuthState.jsonDeserialize(json);
                }
                return null;
            }
            return state;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public final void saveUserCredentials(@NotNull AuthState authState) {
        Intrinsics.checkParameterIsNotNull(authState, "authState");
        this.authState = authState;
        sharedPreferences.edit().putString(AUTH_STATE_KEY, authState.jsonSerializeString()).apply();
    }

    @Override
    @ExperimentalUnsignedTypes
    public final void logout() {
        bleService.disconnect();
        sharedPreferences.edit().remove(AUTH_STATE_KEY).apply();
        authState = null;
    }

    /**
     * Rethrows the given throwable without having to declare checked exceptions.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0005", d2 = {"Lch/obralix/stromerble_android/data/cache/UserRepositoryImpl$Companion;", "", "()V", "SHARED_KEY_AUTH_STATE", "", "app_prodRelease"})
    public static final class Companion {
        private Companion() {}

        public Companion(byte marker) {
            this();
        }
    }

    @ExperimentalUnsignedTypes
    public UserRepositoryImpl(@NotNull SharedPreferences sharedPreferences, @NotNull BleService bleService) {
        Intrinsics.checkParameterIsNotNull(sharedPreferences, "sharedPreferences");
        Intrinsics.checkParameterIsNotNull(bleService, "bleService");
        this.sharedPreferences = sharedPreferences;
        this.bleService = bleService;
    }

    private void setAuthState(@Nullable AuthState state) {
        this.authState = state;
    }

    @Nullable
    private AuthState getAuthState() {
        return authState;
    }
}
