/*
 * Hides the download indicator and opens the downloaded manual as a PDF in another app, through a
 * content URI from the FileProvider.
 */
package ch.obralix.stromerble_android.features.home;

import android.content.Intent;
import android.support.v4.content.FileProvider;
import android.view.View;

import java.io.File;

import io.reactivex.functions.Consumer;

/** The manual is downloaded: the indicator goes, and a viewer opens the file. */
public final class MyStromerSuccessConsumer implements Consumer<File> {
    private final HomeActivity activity;

    public MyStromerSuccessConsumer(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(File file) {
        HomeActivity.getSliFileDownload$p(activity).setVisibility(View.GONE);
        // The authority is the package name plus ".manuals" and must match a declared
        // FileProvider; a file outside its paths makes getUriForFile throw
        // IllegalArgumentException.
        Intent viewer = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(FileProvider.getUriForFile(activity, activity.getPackageName() + ".manuals", file), "application/pdf")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Throws ActivityNotFoundException when no installed app handles PDF viewing.
        activity.startActivity(viewer);
    }
}
