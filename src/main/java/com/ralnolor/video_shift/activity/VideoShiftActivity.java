/*
 * Lets the user preview a video at a chosen speed and then write a speed-changed copy with FFmpeg.
 * onCreate injects videoPath through ARouter and stops if it is empty; initPlayer then wires up
 * the VideoView and the speed bar. The speed bar's listener stores speed and restarts playback
 * through playWithSpeed. The complete button shows a loading dialog and runs buildFfmpegCommand
 * with the same speed field, and ProgressSubscriber reports progress, finish, cancel and error
 * back to the activity.
 */
package com.ralnolor.video_shift.activity;

import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.SparseArray;
import android.view.View;
import android.widget.MediaController;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dasc.base_self_innovate.base_.BaseActivity;
import com.ralnolor.video_shift.R;
import com.ralnolor.video_shift.databinding.ActivityVideoShiftBinding;
import com.xw.repo.BubbleSeekBar;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import lib.base.common.dialog.LoadingDialog;
import lib.base.common.util.LogUtil;
import lib.base.common.util.StringUtil;

import java.lang.ref.WeakReference;
import java.util.Locale;

/**
 * 视频处理界面：
 * 视频倍速
 */

@Route(path = "/video_shift/video_shift_activity")
public class VideoShiftActivity extends BaseActivity {
    public ActivityVideoShiftBinding binding;
    public LoadingDialog loadingDialog;

    @Autowired(name = "videoPath")
    public String videoPath;

    /**
     * Current speed factor, shared by the preview player and the FFmpeg command; 1.0 matches the
     * speed bar's starting position of 40.
     */
    public float speed = 1.0f;
    public MediaPlayer player;
    /**
     * Set by startTranscode before the command runs, and read by ProgressSubscriber.onFinish for
     * the success message.
     */
    public String outputPath = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        initStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_shift);
        binding.setHandler(new ClickHandler());
        // Injection must come before the empty check, because videoPath is only filled here from
        // the intent extras.
        ARouter.getInstance().inject(this);
        if (StringUtil.isEmpty(videoPath)) {
            showToast("视频地址有误");
            finish();
            return;
        }
        initPlayer();
    }

    public class ClickHandler {
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.back) {
                finish();
            } else if (id == R.id.complete) {
                // The dialog is shown before the command starts, so onProgress has a dialog to
                // update.
                showLoading();
                startTranscode();
            }
        }
    }

    /*----------------------------------------------------------播放视频---------------------------------------------------*/
    // 初始化播放器
    public final void initPlayer() {
        MediaController controller = new MediaController(this);
        controller.setMediaPlayer(binding.videoView);
        binding.videoView.setMediaController(controller);
        initSpeedBar();
    }

    // 初始化播放倍速
    public final void initSpeedBar() {
        binding.speedBar.setCustomSectionTextArray(new BubbleSeekBar.CustomSectionTextArray() {
            @Override
            @NonNull
            public SparseArray<String> onCustomize(int sectionCount, @NonNull SparseArray<String> array) {
                // The incoming labels are replaced by six fixed ones, indexed 0 to 5, running from
                // 0.5x to 2x.
                array.clear();
                array.put(0, "0.5倍速");
                array.put(1, "0.75倍速");
                array.put(2, "1倍速");
                array.put(3, "1.25倍速");
                array.put(4, "1.5倍速");
                array.put(5, "2倍速");
                return array;
            }
        });
        binding.speedBar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                // Only progress 0, 20, 40, 60, 80 and 100 map to a speed, one for each label. Any
                // other value leaves speed unchanged, but playback is still restarted with it.
                switch (progress) {
                    case 0:
                        speed = 0.5f;
                        break;
                    case 20:
                        speed = 0.75f;
                        break;
                    case 40:
                        speed = 1.0f;
                        break;
                    case 60:
                        speed = 1.25f;
                        break;
                    case 80:
                        speed = 1.5f;
                        break;
                    case 100:
                        speed = 2.0f;
                        break;
                }
                playWithSpeed(speed);
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
            }
        });
        // Starts at 40, the 1x step, which matches the initial value of speed.
        binding.speedBar.setProgress(40);
    }

    // 倍速播放的核心主要是：通过mediaPlayer控制
    public final void playWithSpeed(float speed) {
        // Setting the URI again reloads the video each time the speed changes, and the listener
        // below then applies the new speed when that load is prepared.
        binding.videoView.setVideoURI(Uri.parse(videoPath));
        binding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.M)
            public void onPrepared(MediaPlayer mediaPlayer) {
                // The prepared MediaPlayer is kept in player; the speed applied is this call's
                // argument, which the listener captures.
                player = mediaPlayer;
                PlaybackParams playbackParams = player.getPlaybackParams();
                playbackParams.setSpeed(speed);
                player.setPlaybackParams(playbackParams);
                player.start();
            }
        });
    }

    /*----------------------------------------------------------转码相关---------------------------------------------------*/
    public final void startTranscode() {
        // Each run writes a new file, named by the current time in milliseconds, under DCIM/Camera
        // on external storage.
        outputPath = Environment.getExternalStorageDirectory() + "/DCIM/Camera/" + System.currentTimeMillis() + ".mp4";
        // The command uses videoPath and the speed last set by the bar; results come back through
        // ProgressSubscriber.
        RxFFmpegInvoke.getInstance().runCommandRxJava(buildFfmpegCommand(videoPath, outputPath, speed)).subscribe(new ProgressSubscriber(this));
    }

    // 构建FFMPEG命令
    public static String[] buildFfmpegCommand(String videoPath, String outputPath, float speed) {
        // For speed 1.5 the filters become setpts=PTS/1.50, which divides each video timestamp by
        // 1.5, and atempo=1.50, which sets audio to the same rate; speed 0.75 gives PTS/0.75 and
        // atempo=0.75. Locale.US keeps a dot as the decimal separator, and -y overwrites an
        // existing output file.
        return new String[]{
                "ffmpeg",
                "-y",
                "-i",
                videoPath,
                "-vf",
                String.format(Locale.US, "setpts=PTS/%.2f", speed),
                "-af",
                String.format(Locale.US, "atempo=%.2f", speed),
                outputPath
        };
    }

    // 弱引用持有Activity，回调时Activity可能已被回收
    public static class ProgressSubscriber extends RxFFmpegSubscriber {
        public WeakReference<VideoShiftActivity> activityRef;

        public ProgressSubscriber(VideoShiftActivity activity) {
            activityRef = new WeakReference<VideoShiftActivity>(activity);
        }

        @Override
        public void onFinish() {
            // Each callback first checks that the activity is still reachable and does nothing
            // otherwise.
            VideoShiftActivity activity = activityRef.get();
            if (activity != null) {
                // On success the activity closes; cancel and error below only dismiss the dialog
                // and leave the screen open.
                activity.showToast("处理成功，保存至" + activity.outputPath);
                activity.dismissLoading();
                activity.finish();
            }
        }

        @Override
        public void onProgress(int progress, long progressTime) {
            VideoShiftActivity activity = activityRef.get();
            if (activity != null) {
                // setLoadingProgress ignores the value if the dialog has already been dismissed.
                activity.setLoadingProgress(progress);
            }
        }

        @Override
        public void onCancel() {
            VideoShiftActivity activity = activityRef.get();
            if (activity != null) {
                activity.showToast("已取消");
                activity.dismissLoading();
            }
        }

        @Override
        public void onError(String message) {
            VideoShiftActivity activity = activityRef.get();
            if (activity != null) {
                LogUtil.log("出错了 onError：" + message);
                activity.showToast("出错了 onError：" + message);
                activity.dismissLoading();
            }
        }
    }

    public final void showLoading() {
        // The dialog is created on first use, and a second call while it is showing does nothing.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        if (loadingDialog.isShowing()) {
            return;
        }
        loadingDialog.show();
    }

    public final void setLoadingProgress(int progress) {
        if (loadingDialog != null) {
            loadingDialog.setProgress(progress);
        }
    }

    public final void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Clearing the field makes the next showLoading build a fresh dialog and turns later
        // setLoadingProgress calls into no-ops.
        loadingDialog = null;
    }
}
