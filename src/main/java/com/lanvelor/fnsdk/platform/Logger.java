/*
 * Appends time-stamped lines to one log file in the app's files folder, through a writer that
 * stays open between calls. init opens the file in append mode, after closing any earlier writer.
 * record writes and flushes one line. After release, record does nothing until init runs again.
 */
package com.lanvelor.fnsdk.platform;

import android.app.Activity;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A text log under the app's files folder. A record made before init or after release is dropped.
 */
public class Logger {

    static final String FILE_NAME = "fnsdk_uc.log";

    private static FileWriter mWriter;

    public static void init(Activity activity) {
        release();
        // If opening fails, mWriter stays null because release already cleared it, so every later
        // record is dropped.
        try {
            mWriter = new FileWriter(new File(activity.getFilesDir(), FILE_NAME), true);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void record(String line) {
        if (mWriter == null) {
            return;
        }
        try {
            mWriter.write(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()) + " " + line + "\n");
            mWriter.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void release() {
        if (mWriter == null) {
            return;
        }
        try {
            mWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        mWriter = null;
    }
}
