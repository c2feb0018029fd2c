/*
 * Stand-in for the sign-in service, which is not rebuilt here: there is no server, so signing in
 * only records on this device, in SharedPreferences, that the user is signed in.
 */
package com.ralnolor.vp.login;

import android.content.Context;
import android.content.SharedPreferences;

public class SignInService {
    public static final String PREFS = "sign_in";
    public static final String KEY_SIGNED_IN = "signed_in";

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void signIn(Context context) {
        prefs(context).edit().putBoolean(KEY_SIGNED_IN, true).apply();
    }

    public static boolean isSignedIn(Context context) {
        return prefs(context).getBoolean(KEY_SIGNED_IN, false);
    }
}
