/*
 * Lets the user trim a video whose path arrives through ARouter, handing preview and cutting to
 * the trimmer view and reacting to its callbacks. onCreate binds the layout and injects the path,
 * then finishes at once if the path is empty. Otherwise it registers itself as listener before
 * handing over the path. The trim callbacks drive a loading dialog that is created once on start,
 * updated on progress and dismissed on finish or error.
 */
package com.ralnolor.video_crop.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dasc.base_self_innovate.base_.BaseActivity;
import com.ralnolor.video_crop.R;
import com.ralnolor.video_crop.databinding.ActivityCutVideoBinding;
import com.ralnolor.video_crop.view.VariableSpeedVideoTrimmerView;

import lib.base.common.dialog.LoadingDialog;
import lib.base.common.util.StringUtil;

/**
 * 视频裁剪页面
 */
@Route(path = "/video_crop/video_crop_activity")
public class VideoCropActivity extends BaseActivity implements VariableSpeedVideoTrimmerView.VideoTrimListener {
    @Autowired(name = "videoPath")
    public String videoPath;

    public ActivityCutVideoBinding binding;
    public LoadingDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        initStatusBar();
        // Sets the content view through data binding, so binding.trimmerView exists before it is
        // used below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cut_video);
        // Fills videoPath from the "videoPath" extra, so it runs before the check below.
        ARouter.getInstance().inject(this);
        if (StringUtil.isEmpty(videoPath)) {
            showToast("视频地址有误");
            finish();
            return;
        }
        // Registered before the path is given; the view calls it for back, complete and each stage
        // of a trim.
        binding.trimmerView.setOnTrimVideoListener(this);
        binding.trimmerView.setVideoPath(videoPath);
    }

    @Override
    public void onStartTrim() {
        // Reused across trims, so repeated starts never stack dialogs.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void onProgress(int progress) {
        // Progress that arrives before any start is ignored, since no dialog exists yet.
        if (loadingDialog != null) {
            loadingDialog.setProgress(progress);
        }
    }

    @Override
    public void onFinishTrim(String outputPath) {
        // Dismissed before finishing, so the dialog is not left attached to a finishing activity.
        dismissLoading();
        showToast("已保存至" + outputPath);
        finish();
    }

    @Override
    public void onError(String message) {
        dismissLoading();
        // On error the screen stays open, so the user can adjust the range and try again.
        showToast(message);
    }

    @Override
    public void onCancel() {
        finish();
    }

    public final void dismissLoading() {
        // isShowing avoids dismissing a dialog that is already closed.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
