/*
 * Launches the app as the launcher intent would, waits out the welcome screen's delay, then opens
 * the screen welcome started and prints the visible texts of both. It asserts nothing, so it fails
 * only if a launch throws.
 */
package com.ralnolor.vp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a launcher would and prints the screen it ends on: `mvn -q test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity welcome = show(launch);
        // Three seconds of looper time let welcome's delayed start fire. If that delay were
        // longer, getNextStartedActivity would give null and show would throw.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        show(shadowOf(welcome).getNextStartedActivity());
    }

    static Activity show(Intent intent) throws Exception {
        // The class comes from the intent's component name, so any target activity can be built
        // without naming it here.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        StringBuilder texts = new StringBuilder();
        collectTexts(activity.getWindow().getDecorView(), texts);
        System.out.println("Showing " + type.getSimpleName() + ":" + texts);
        return activity;
    }

    static void collectTexts(View view, StringBuilder texts) {
        // isShown also checks every ancestor's visibility, so text in hidden containers is
        // skipped. Buttons are TextViews too, so their labels print.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        // Walks depth-first in child order, so texts print in layout order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
