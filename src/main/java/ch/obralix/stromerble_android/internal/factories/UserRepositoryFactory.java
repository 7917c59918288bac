/*
 * Builds the user repository from SharedPreferences and a BleService and exposes it as the
 * UserRepository interface, backed by UserRepositoryImpl. OAuthServiceFactory takes a
 * UserRepository provider, so this factory sits between the preference and Bluetooth factories and
 * the OAuth service. Each get() creates a new repository, and the private helpers repeat that
 * construction.
 */
package ch.obralix.stromerble_android.internal.factories;

import android.content.SharedPreferences;

import ch.obralix.stromerble_android.data.auth.UserRepository;
import ch.obralix.stromerble_android.data.auth.UserRepositoryImpl;
import ch.obralix.stromerble_android.domain.BleService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class UserRepositoryFactory implements Factory {
    private final AuthModule module;
    /**
     * Preferences handed to the repository; this provider is resolved before the BLE service on
     * every call.
     */
    private final Provider<SharedPreferences> sharedPreferencesProvider;
    /**
     * BLE service handed to the repository; BLEServiceFactory shows that building one needs a
     * BLEClient.
     */
    private final Provider<BleService> bleServiceProvider;

    public UserRepositoryFactory(AuthModule module,
                                 Provider<SharedPreferences> sharedPreferencesProvider,
                                 Provider<BleService> bleServiceProvider) {
        this.module = module;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.bleServiceProvider = bleServiceProvider;
    }

    private UserRepository buildUserRepository() {
        SharedPreferences sharedPreferences = this.sharedPreferencesProvider.get();
        // Both dependencies are resolved before either is checked, so a null preferences object is
        // reported only after the BLE service has already been obtained.
        BleService bleService = this.bleServiceProvider.get();
        Intrinsics.checkParameterIsNotNull(sharedPreferences, "sharedPreferences");
        Intrinsics.checkParameterIsNotNull(bleService, "bleService");
        // The implementation is upcast so that callers depend only on UserRepository. The
        // arguments go in the order UserRepositoryImpl takes them: preferences first, then the BLE
        // service.
        return Preconditions.checkNotNull((UserRepository)(new UserRepositoryImpl(sharedPreferences, bleService)), "Cannot return null from a non-@Nullable @Provides method");
    }

    private static UserRepositoryFactory create(AuthModule module,
                                                Provider<SharedPreferences> sharedPreferencesProvider,
                                                Provider<BleService> bleServiceProvider) {
        return new UserRepositoryFactory(module, sharedPreferencesProvider, bleServiceProvider);
    }

    private static UserRepository provideUserRepository(SharedPreferences sharedPreferences,
                                                        BleService bleService) {
        Intrinsics.checkParameterIsNotNull(sharedPreferences, "sharedPreferences");
        Intrinsics.checkParameterIsNotNull(bleService, "bleService");
        return Preconditions.checkNotNull((UserRepository)(new UserRepositoryImpl(sharedPreferences, bleService)), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        SharedPreferences sharedPreferences = this.sharedPreferencesProvider.get();
        BleService bleService = this.bleServiceProvider.get();
        Intrinsics.checkParameterIsNotNull(sharedPreferences, "sharedPreferences");
        Intrinsics.checkParameterIsNotNull(bleService, "bleService");
        // A failure in either null check aborts before UserRepositoryImpl is constructed, so no
        // half-built repository is returned.
        return (UserRepository)Preconditions.checkNotNull((UserRepository)(new UserRepositoryImpl(sharedPreferences, bleService)), "Cannot return null from a non-@Nullable @Provides method");
    }
}
