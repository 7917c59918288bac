/*
 * Supplies the app's default SharedPreferences, obtained through PreferenceManager from the
 * provided Context. get() has no cache, but the platform hands out the same SharedPreferences
 * object for a given file within a process, so repeated calls share one state. The private helpers
 * repeat get()'s steps.
 */
package ch.obralix.stromerble_android.internal.factories;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class SharedPreferencesFactory implements Factory {
    private final AppModule module;
    /**
     * Used only to locate the default preferences file, which any Context of the same app resolves
     * to.
     */
    private final Provider<Context> contextProvider;

    public SharedPreferencesFactory(AppModule module,
                                    Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    private SharedPreferences buildSharedPreferences() {
        Context context = this.contextProvider.get();
        Intrinsics.checkParameterIsNotNull(context, "context");
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // getDefaultSharedPreferences is a platform method without nullability annotations, so its
        // result is checked as an expression before it is returned.
        Intrinsics.checkExpressionValueIsNotNull(preferences, "PreferenceManager.getDef\u2026haredPreferences(context)");
        return Preconditions.checkNotNull(preferences, "Cannot return null from a non-@Nullable @Provides method");
    }

    private static SharedPreferencesFactory create(AppModule module,
                                                   Provider<Context> context) {
        return new SharedPreferencesFactory(module, context);
    }


    private static SharedPreferences provideSharedPreferences(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        Intrinsics.checkExpressionValueIsNotNull(preferences, "PreferenceManager.getDef\u2026haredPreferences(context)");
        return Preconditions.checkNotNull(preferences, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        Intrinsics.checkParameterIsNotNull(context, "context");
        SharedPreferences instance = PreferenceManager.getDefaultSharedPreferences(context);
        Intrinsics.checkExpressionValueIsNotNull(instance, "PreferenceManager.getDef\u2026haredPreferences(context)");
        // Writes made through the returned object are visible to every other holder of the default
        // preferences in the same process.
        return (SharedPreferences)Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    }
}
