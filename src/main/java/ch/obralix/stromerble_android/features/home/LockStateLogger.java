/*
 * Consumes each HomeViewState through a shared INSTANCE and builds a "state came thru " string
 * from the state's simple class name.
 */
package ch.obralix.stromerble_android.features.home;

import io.reactivex.functions.Consumer;

final class LockStateLogger<T> implements Consumer {
    public static final LockStateLogger INSTANCE;

    @Override
    public final void accept(Object o) {
        HomeViewState state = (HomeViewState) o;
        // Only the subtype's simple name is appended, not the state's contents.
        new StringBuilder("state came thru ").append(state.getClass().getSimpleName());
    }

    private static void logStateChange(HomeViewState state) {
        new StringBuilder("state came thru ").append(state.getClass().getSimpleName());
    }

    static {
        INSTANCE = new LockStateLogger();
    }

    LockStateLogger() {
    }
}
