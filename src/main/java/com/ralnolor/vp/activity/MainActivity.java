/*
 * Runs the home screen. A click handler bound to the layout routes to the local video picker, the
 * online video screen or settings. The picker is opened for a result with REQUEST_LOCAL_VIDEO, and
 * onActivityResult takes the returned "videoPath" extra to show the VideoEditType dialog, where
 * the user picks an editor.
 */
package com.ralnolor.vp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dasc.base_self_innovate.base_.BaseActivity;
import com.ralnolor.vp.R;
import com.ralnolor.vp.databinding.ActivityMainBinding;

import app.ui.video.dialog.VideoEditType;

/**
 * 主页：本地视频、在线视频和个人中心入口
 */
@Route(path = "/app/main")
public class MainActivity extends BaseActivity {
    /**
     * Request code that ties the picker's result back to onActivityResult.
     */
    public static final int REQUEST_LOCAL_VIDEO = 1;

    public ActivityMainBinding binding;
    public VideoEditType editTypeDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        initStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.setHandler(new MainClickHandler());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picked video goes on to the choice of editor.
        if (requestCode == REQUEST_LOCAL_VIDEO && resultCode == RESULT_OK && data != null && data.getStringExtra("videoPath") != null) {
            // All four checks must pass; another request code, a cancelled pick or a result
            // without videoPath shows no dialog.
            editTypeDialog = new VideoEditType(this, data.getStringExtra("videoPath"));
            editTypeDialog.show();
        }
    }

    public class MainClickHandler {
        public void handleClick(View view) {
            if (view == binding.menuOne) {
                // Passing a request code starts the picker for a result, which comes back in
                // onActivityResult.
                ARouter.getInstance().build("/local_video/local_video_activity").navigation(MainActivity.this, REQUEST_LOCAL_VIDEO);
            } else if (view == binding.menuTwo) {
                // No request code here, so this screen returns nothing.
                ARouter.getInstance().build("/online_video/OnlineVideoActivity").navigation(MainActivity.this);
            } else {
                // The avatar, name, level and the top layout around them all open the user area.
                ARouter.getInstance().build("/app/setting").navigation(MainActivity.this);
            }
        }
    }
}
