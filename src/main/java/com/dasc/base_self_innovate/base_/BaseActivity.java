/*
 * Gives screens three helpers they call themselves: window setup, status bar styling and a toast.
 * Nothing runs automatically, so each subclass calls initWindow and initStatusBar in onCreate
 * before setContentView.
 */
package com.dasc.base_self_innovate.base_;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

/**
 * Base of the app's screens: a window without title that stays lit, a light status bar, and a
 * short toast.
 */
public class BaseActivity extends Activity {

    /**
     * Called after super.onCreate and before the content view is set.
     */
    public void initWindow() {
        // A window feature must be requested before content is set, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public void initStatusBar() {
        getWindow().setStatusBarColor(Color.WHITE);
        // The light status bar flag draws dark icons so they stay visible on the white bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
