/*
 * Runs the launch screen. After the welcome layout is set, a task posted on the root view waits
 * DELAY_MS, then routes to the main screen and finishes this activity.
 */
package com.ralnolor.vp.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dasc.base_self_innovate.base_.BaseActivity;
import com.ralnolor.vp.R;
import com.ralnolor.vp.databinding.ActivityWelcomeBinding;

/**
 * The launcher: shows the welcome screen for a moment, then opens the main screen.
 */
public class WelcomeActivity extends BaseActivity {
    /**
     * 1500 ms, so the welcome screen shows for 1.5 s.
     */
    public static final long DELAY_MS = 1500;

    public ActivityWelcomeBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        initStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_welcome);
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                ARouter.getInstance().build("/app/main").navigation(WelcomeActivity.this);
                // finish removes the welcome screen, so going back from the main screen does not
                // return here.
                finish();
            }
        }, DELAY_MS);
    }
}
