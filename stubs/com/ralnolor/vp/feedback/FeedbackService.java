/*
 * Stand-in for the feedback server, which is not rebuilt here: there is no server, so each
 * submitted feedback is kept on this device, in SharedPreferences, numbered in the order sent.
 */
package com.ralnolor.vp.feedback;

import android.content.Context;
import android.content.SharedPreferences;

public class FeedbackService {
    public static final String PREFS = "feedback";
    public static final String KEY_COUNT = "count";

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void submit(Context context, String contact, String content) {
        SharedPreferences prefs = prefs(context);
        int index = prefs.getInt(KEY_COUNT, 0);
        prefs.edit().putString("contact_" + index, contact).putString("content_" + index, content)
                .putInt(KEY_COUNT, index + 1).apply();
    }
}
