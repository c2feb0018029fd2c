/*
 * A compound view for picking a cut range of a video and cutting it with FFmpeg. setVideoPath
 * starts the preview and launches a background thread that reads the duration and ten thumbnails,
 * posting UI changes back to the view's thread. Two seek bars hold the start and end in
 * milliseconds, and moving either by hand seeks the preview and refreshes the range text. Complete
 * checks the range, pauses playback, builds the output path and runs the command, forwarding
 * FFmpeg progress and results to the listener. The listener must be set before back or complete is
 * tapped.
 */
package com.ralnolor.video_crop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnolor.video_crop.R;
import com.ralnolor.video_crop.adapter.VideoTrimmerAdapter;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.util.Locale;

/**
 * 视频裁剪控件：预览、缩略图、起止时间，完成时用 ffmpeg 截取所选片段
 */
public class VariableSpeedVideoTrimmerView extends FrameLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    /**
     * The adapter sizes each thumbnail to a tenth of the screen width.
     */
    public static final int THUMB_COUNT = 10;

    /**
     * Implemented by the host screen. trim calls onStartTrim before the command runs; an FFmpeg
     * cancel is reported through onError, while onCancel comes only from the back button.
     */
    public interface VideoTrimListener {
        void onStartTrim();

        void onProgress(int progress);

        void onFinishTrim(String outputPath);

        void onError(String message);

        void onCancel();
    }

    public VideoView videoView;
    public RecyclerView thumbList;
    public VideoTrimmerAdapter adapter;
    public SeekBar startBar;
    public SeekBar endBar;
    public TextView rangeText;
    public VideoTrimListener listener;
    /**
     * Set by setVideoPath and read both by the background loader and by trim.
     */
    public String videoPath;
    /**
     * Set for each trim run, so the finish callback reports the file that run wrote.
     */
    public String outputPath;

    public VariableSpeedVideoTrimmerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated into this view itself, so the findViewById calls below find the children.
        LayoutInflater.from(context).inflate(R.layout.video_trimmer_view, this, true);
        videoView = findViewById(R.id.video_view);
        thumbList = findViewById(R.id.thumbList);
        startBar = findViewById(R.id.startBar);
        endBar = findViewById(R.id.endBar);
        rangeText = findViewById(R.id.rangeText);
        adapter = new VideoTrimmerAdapter(context);
        thumbList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        thumbList.setAdapter(adapter);
        startBar.setOnSeekBarChangeListener(this);
        endBar.setOnSeekBarChangeListener(this);
        // Both buttons go to onClick, which dispatches by id.
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.complete).setOnClickListener(this);
    }

    public void setOnTrimVideoListener(VideoTrimListener listener) {
        this.listener = listener;
    }

    /**
     * Starts the preview, then reads the duration and the thumbnails in a background thread.
     */
    public void setVideoPath(String path) {
        videoPath = path;
        videoView.setVideoURI(Uri.parse(path));
        videoView.start();
        // Metadata and frame extraction can be slow, so they run off the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                loadDurationAndThumbs();
            }
        }).start();
    }

    public final void loadDurationAndThumbs() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            // The duration comes back as text in milliseconds; a missing value makes parseInt
            // throw, which is caught below and leaves the bars untouched.
            final int durationMs = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            // Seek bars may only be touched on the UI thread, hence the post.
            post(new Runnable() {
                @Override
                public void run() {
                    // The range starts as the whole video, in milliseconds.
                    startBar.setMax(durationMs);
                    endBar.setMax(durationMs);
                    startBar.setProgress(0);
                    endBar.setProgress(durationMs);
                    showRange();
                }
            });
            for (int i = 0; i < THUMB_COUNT; i++) {
                // getFrameAtTime takes microseconds, and the frames sit at tenths of the duration.
                // For 20,000 ms, frame 3 is at 20,000 × 1000 × 3 / 10 = 6,000,000 µs, the sync
                // frame nearest 6 s. The long cast keeps the product from overflowing int.
                final Bitmap frame = retriever.getFrameAtTime((long) durationMs * 1000 * i / THUMB_COUNT, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                // Frames that could not be read are skipped, so the strip may hold fewer than ten
                // thumbnails.
                if (frame != null) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            adapter.addBitmap(frame);
                        }
                    });
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            try {
                // Released in finally, so the retriever is freed even when reading failed.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    public final void showRange() {
        // Shows both bars as seconds with one decimal: 1500 and 12345 become 1.5s - 12.3s.
        rangeText.setText(String.format(Locale.US, "%.1fs - %.1fs", startBar.getProgress() / 1000f, endBar.getProgress() / 1000f));
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        showRange();
        // Progress set from code, as in the loader's setup, refreshes the text but never jumps
        // playback.
        if (fromUser) {
            // Progress is in milliseconds, the unit seekTo takes.
            videoView.seekTo(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            listener.onCancel();
        } else if (view.getId() == R.id.complete) {
            trim();
        }
    }

    public final void trim() {
        int startMs = startBar.getProgress();
        int endMs = endBar.getProgress();
        // Equal or reversed values give no range; the bars are independent, so the start can pass
        // the end.
        if (endMs <= startMs) {
            Toast.makeText(getContext(), "结束时间需晚于开始时间", Toast.LENGTH_SHORT).show();
            return;
        }
        videoView.pause();
        // Named with the current time in ms, so each run writes a new file under DCIM/Camera on
        // external storage.
        outputPath = Environment.getExternalStorageDirectory() + "/DCIM/Camera/裁剪" + System.currentTimeMillis() + ".mp4";
        listener.onStartTrim();
        // The clip length passed is end minus start: 2,000 to 7,500 ms gives 5,500 ms.
        RxFFmpegInvoke.getInstance().runCommandRxJava(buildTrimCommand(videoPath, outputPath, startMs, endMs - startMs)).subscribe(new RxFFmpegSubscriber() {
            @Override
            public void onFinish() {
                listener.onFinishTrim(outputPath);
            }

            @Override
            public void onProgress(int progress, long progressTime) {
                listener.onProgress(progress);
            }

            @Override
            public void onCancel() {
                // Reported as an error rather than through onCancel, so the host screen stays
                // open.
                listener.onError("已取消");
            }

            @Override
            public void onError(String message) {
                listener.onError("出错了：" + message);
            }
        });
    }

    // 构建裁剪命令：从 startMs 起截取 durationMs
    public static String[] buildTrimCommand(String videoPath, String outputPath, int startMs, int durationMs) {
        // -ss before -i seeks the input to the start, -t limits the output length and -y
        // overwrites an existing output. Values are seconds with three decimals, so 1500 ms
        // becomes 1.500.
        return new String[]{
                "ffmpeg",
                "-y",
                "-ss",
                String.format(Locale.US, "%.3f", startMs / 1000f),
                "-t",
                String.format(Locale.US, "%.3f", durationMs / 1000f),
                "-i",
                videoPath,
                outputPath
        };
    }
}
