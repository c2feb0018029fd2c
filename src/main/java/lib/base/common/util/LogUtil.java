/*
 * Writes debug messages to logcat under the one tag "vp".
 */
package lib.base.common.util;

import android.util.Log;

public class LogUtil {
    public static final String TAG = "vp";

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
