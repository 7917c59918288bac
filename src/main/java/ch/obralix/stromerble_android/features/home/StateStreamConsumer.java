/*
 * Consumes each HomeViewState through a shared INSTANCE by appending it to a "State received: "
 * StringBuilder, which calls the state's toString.
 */
package ch.obralix.stromerble_android.features.home;

import io.reactivex.functions.Consumer;

final class StateStreamConsumer<T> implements Consumer {
    public static final StateStreamConsumer INSTANCE;

    @Override
    public final void accept(Object o) {
        // A non-HomeViewState item makes this cast throw ClassCastException.
        HomeViewState state = (HomeViewState) o;
        new StringBuilder("State received: ").append(state);
    }

    private static void logState(HomeViewState state) {
        new StringBuilder("State received: ").append(state);
    }

    static {
        INSTANCE = new StateStreamConsumer();
    }

    StateStreamConsumer() {
    }
}
