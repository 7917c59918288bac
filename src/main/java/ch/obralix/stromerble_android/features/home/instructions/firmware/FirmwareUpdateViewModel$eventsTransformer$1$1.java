/*
 * A stateless singleton Consumer that, for each event it accepts, composes the text "Receiving
 * Event: " followed by the event's string form.
 */
package ch.obralix.stromerble_android.features.home.instructions.firmware;

import io.reactivex.functions.Consumer;

final class FirmwareUpdateViewModel$eventsTransformer$1$1 implements Consumer {

    @Override
    public final void accept(Object input) {
        // Anything other than a FirmwareUpdateEvent fails this cast.
        FirmwareUpdateEvent event = (FirmwareUpdateEvent) input;

        // The message is built but not used any further
        StringBuilder builder = new StringBuilder();
        String prefix = "Receiving Event: ";
        builder.append(prefix).append(event);
    }

    private static void accept(FirmwareUpdateEvent event) {
        new StringBuilder("Receiving Event: ").append(event);
    }

    /**
     * Created once in the static block, and every caller shares this instance.
     */
    public static final FirmwareUpdateViewModel$eventsTransformer$1$1 INSTANCE;

    static {
        FirmwareUpdateViewModel$eventsTransformer$1$1 instance = new FirmwareUpdateViewModel$eventsTransformer$1$1();
        INSTANCE = instance;
    }
}
