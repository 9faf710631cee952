package co.ixnotor.base.log;

import android.util.Log;

/**
 * The app's logcat output under one tag.
 */
public class IxnotorLog {
    private static final String TAG = "Ixnotor";

    public static void i(String message) {
        Log.i(TAG, message);
    }

    public static void printStackTrace(Throwable throwable) {
        // The trace includes causes. It is empty when the chain holds an UnknownHostException.
        Log.e(TAG, Log.getStackTraceString(throwable));
    }
}
