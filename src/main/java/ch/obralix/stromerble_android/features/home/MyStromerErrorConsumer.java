package ch.obralix.stromerble_android.features.home;

import android.view.View;

import ch.stromer.omnibt.R;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

/** The manual could not be downloaded: the indicator goes, and the user is told. */
public final class MyStromerErrorConsumer implements Consumer<Throwable> {
    private final HomeActivity activity;

    public MyStromerErrorConsumer(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Throwable throwable) {
        Timber.e(throwable, "Manual download failed");
        HomeActivity.getSliFileDownload$p(activity).setVisibility(View.GONE);
        activity.showMessage(activity.getString(R.string.manualDownloadFailed));
    }
}
