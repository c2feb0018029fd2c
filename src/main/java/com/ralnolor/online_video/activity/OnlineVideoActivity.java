/*
 * Plays a video from an address the user types, using a VideoView with a system MediaController
 * for play, pause and seeking. One click handler serves both the back and play buttons,
 * dispatching on view id.
 */
package com.ralnolor.online_video.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.MediaController;
import android.widget.VideoView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dasc.base_self_innovate.base_.BaseActivity;
import com.ralnolor.online_video.R;

import lib.base.common.util.StringUtil;

/**
 * 在线视频：输入地址播放
 */
@Route(path = "/online_video/OnlineVideoActivity")
public class OnlineVideoActivity extends BaseActivity implements View.OnClickListener {
    public EditText addressInput;
    public VideoView videoView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        initStatusBar();
        setContentView(R.layout.activity_online_video);
        addressInput = findViewById(R.id.addressInput);
        videoView = findViewById(R.id.video_view);
        MediaController controller = new MediaController(this);
        // The controller and the view are linked both ways, so its buttons drive the VideoView and
        // it shows over it.
        controller.setMediaPlayer(videoView);
        videoView.setMediaController(controller);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.play).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
        } else if (view.getId() == R.id.play) {
            // Trimmed so that an address of only spaces counts as empty and is rejected with a
            // toast.
            String address = addressInput.getText().toString().trim();
            if (StringUtil.isEmpty(address)) {
                showToast("请输入视频地址");
                return;
            }
            // Any non-empty text is parsed as a URI without further checks, and playback starts
            // straight away.
            videoView.setVideoURI(Uri.parse(address));
            videoView.start();
        }
    }
}
