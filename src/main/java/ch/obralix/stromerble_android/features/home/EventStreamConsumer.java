/*
 * Consumes each HomeViewEvent through a shared INSTANCE by appending it to an "Event received: "
 * StringBuilder, which calls the event's toString.
 */
package ch.obralix.stromerble_android.features.home;

import io.reactivex.functions.Consumer;

final class EventStreamConsumer<T> implements Consumer {
    public static final EventStreamConsumer INSTANCE;

    @Override
    public final void accept(Object o) {
        // Items that are not HomeViewEvent make this cast throw ClassCastException.
        HomeViewEvent event = (HomeViewEvent) o;
        new StringBuilder("Event received: ").append(event);
    }

    private static void logEvent(HomeViewEvent event) {
        new StringBuilder("Event received: ").append(event);
    }

    static {
        INSTANCE = new EventStreamConsumer();
    }

    EventStreamConsumer() {
    }
}
