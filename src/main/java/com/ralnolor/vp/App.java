/*
 * Records the display width in pixels in ScreenUtils and initialises ARouter before any route is
 * navigated.
 */
package com.ralnolor.vp;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

import lib.util.ui.display.ScreenUtils;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        ScreenUtils.screenWidth = getResources().getDisplayMetrics().widthPixels;
        ARouter.init(this);
    }
}
