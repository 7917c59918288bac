/*
 * Logs, at debug level, the path of the manual file; it holds no state, so INSTANCE is shared.
 */
package ch.obralix.stromerble_android.features.home;

import java.io.File;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class MyStromerFileConsumer implements Consumer<File> {
    public static final MyStromerFileConsumer INSTANCE = new MyStromerFileConsumer();

    @Override
    public final void accept(File file) {
        Timber.d("Manual saved to %s", file);
    }
}
