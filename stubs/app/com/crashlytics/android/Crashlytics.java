/*
 * Stand-in for the crash reporter (Crashlytics), which no registry reached here serves. Instead of
 * uploading, it writes each uncaught exception's report into the app's files, folder "crashes",
 * then hands the crash on to the handler that was there before.
 */
package com.crashlytics.android;

import android.content.Context;
import android.util.Log;

import io.fabric.sdk.android.Kit;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;

public class Crashlytics extends Kit {
    private static final String TAG = "Crashlytics";

    @Override
    protected void onStart(Context context) {
        File folder = new File(context.getFilesDir(), "crashes");
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            report(folder, thread, throwable);
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        });
    }

    static void report(File folder, Thread thread, Throwable throwable) {
        Log.e(TAG, "Crash in thread " + thread.getName(), throwable);
        folder.mkdirs();
        File report = new File(folder, "crash-" + System.currentTimeMillis() + ".txt");
        try (PrintWriter writer = new PrintWriter(new FileWriter(report))) {
            writer.println("Thread: " + thread.getName());
            throwable.printStackTrace(writer);
        } catch (Exception e) {
            Log.e(TAG, "Could not write the crash report", e);
        }
    }
}
