/*
 * Previews a video, lets the user turn it in 90-degree steps or reset it, then exports a rotated
 * copy with no colour filter. onCreate binds the layout, injects videoPath, registers as the
 * TextureView listener and calls initEditor. initEditor finishes early on an empty path; otherwise
 * it builds the player, the preview renderer, the Transformation and the processor. The surface
 * callbacks wire the player and load the video on a background thread, much as in the filter page.
 * applyRotation keeps the rotation field and the preview Transformation in step, and exportVideo
 * hands that rotation to both the processor and its own renderer.
 */
package com.ralnolor.video_edit.activity;

import android.app.ProgressDialog;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.os.Environment;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import lib.base.common.util.StringUtil;
import media.video.core.Renderer;
import media.video.core.Transformation;
import media.video.core.VideoPlayer;
import media.video.core.VideoProcessor;
import media.video.core.render.VideoRenderer;
import media.video.utils.MatrixUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dasc.base_self_innovate.base_.BaseActivity;
import com.ralnolor.video_edit.R;
import com.ralnolor.video_edit.databinding.ActivityVdieoRotationBinding;

import java.io.IOException;

/**
 * 旋转页面
 */
@Route(path = "/video_edit/video_rotation_activity")
public class VideoRotationActivity extends BaseActivity implements TextureView.SurfaceTextureListener {

    /**
     * Injected in onCreate before initEditor validates it.
     */
    @Autowired(name = "videoPath") public String videoPath;
    public ActivityVdieoRotationBinding binding;
    public Surface surface;

    public VideoPlayer editor;
    public VideoRenderer renderer;
    public VideoProcessor processor;
    /**
     * Shared Transformation: sized by the loading thread, given a rotation by applyRotation, and
     * passed to the player after each change.
     */
    public Transformation filterConfig;

    public Size outputSize;
    public Size textureSize;
    /**
     * Holds 0, 90, 180 or 270 through the click handler; read by both the preview and the export.
     */
    public int rotation = 0;
    public int bitRate = 2001;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        initStatusBar();

        // 布局
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vdieo_rotation);
        binding.setVideoRotationHandler(new RotationClickHandler());

        // Must precede initEditor, which checks the injected path.
        ARouter.getInstance().inject(this);

        //注册监听
        binding.textureView.setSurfaceTextureListener(this);

        initEditor();
    }

    // 1.初始化
    public final void initEditor() {

        // 检查视频路径
        if(StringUtil.isEmpty(videoPath))
        {
            // The early return leaves editor, renderer and processor null; onResume's null check
            // handles that case.
            showToast("视频信息错误");
            finish();
            return;
        }

        editor = new VideoPlayer();

        filterConfig = new Transformation();

        renderer = new VideoRenderer(getResources());
        // Filter type 0 is the same type the filter page labels as its default.
        renderer.getColorFilter().setFilterType(0);//默认没有滤镜

        processor = new VideoProcessor();
    }

    @Override
    public void onPause() {
        editor.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (editor != null) {
            editor.resume();
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {

        textureSize = new Size(width, height);
        this.surface = new Surface(surface);
        this.editor.setSurface(this.surface, width, height);
        this.editor.setRenderer(new Renderer() {
            @Override
            public void create() {
                renderer.create();
            }

            @Override
            public void draw(int textureId) {
                renderer.draw(textureId);
            }

            @Override
            public void sizeChanged(int width, int height) {
                renderer.sizeChanged(width, height);
                MatrixUtils.flip(renderer.getMatrix(), true, false);
                MatrixUtils.rotate(renderer.getMatrix(), 90);
            }

            @Override
            public void destroy() {
                renderer.destroy();
            }
        });

        // Started and then paused here; the loading thread resumes the player once the source is
        // set.
        this.editor.start();
        this.editor.pause();


        new Thread(new Runnable() {
            @Override
            public void run() {
                editor.resume();
                editor.setLooping(true);
                editor.setDataSource(videoPath);
                outputSize = editor.getVideoSize();
                // textureSize is read when the thread runs; later resizes do not recompute this
                // size.
                filterConfig.setSize(outputSize, textureSize, 2);
                editor.setTransformation(filterConfig);
                editor.play();
            }
        }).start();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

        textureSize = new Size(width, height);
        // Updates only the player's output size.
        this.editor.setSurface(this.surface, width, height);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        try {
            // An InterruptedException from stop skips renderer.destroy; the Surface is still
            // released below.
            this.editor.stop();
            this.renderer.destroy();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // The Surface made in onSurfaceTextureAvailable is released here, as each cycle makes a
        // new one.
        this.surface.release();
        // True lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    /**
     * 应用旋转
     */
    public final void applyRotation(int rotation){
        // Stored for export, then set on the shared Transformation and pushed to the player so the
        // preview turns right away.
        this.rotation = rotation;
        filterConfig.setRotation(rotation);
        editor.setTransformation(filterConfig);
    }

    /**
     * 导出视频
     */
    public final void exportVideo(){

        if (StringUtil.isEmpty(videoPath)) {
            binding.titleView.setClickable(true);
            Toast.makeText(this,"请先选择一个视频文件",Toast.LENGTH_SHORT).show();
            return;
        }

        // The timestamp suffix gives each export a distinct file name.
        final String outputPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/Camera/旋转" + System.currentTimeMillis() + ".mp4";

        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMax(100);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setTitle("正在处理");
        progressDialog.setProgress(0);

        processor.setInputPath(videoPath);
        processor.setOutputPath(outputPath);
        // The rotation goes to the processor here and, through create below, to the export
        // renderer's Transformation as well.
        processor.setRotation(rotation);
        processor.setRenderer(new Renderer(){
            private VideoRenderer localRenderer;
            @Override
            public void create() {
                // Runs when processing starts, so the rotation and bitRate in use at that moment
                // are captured.
                localRenderer = new VideoRenderer(getResources());
                localRenderer.getColorFilter().setFilterType(0);//没有滤镜
                Transformation localFilterConfig = new Transformation();
                localFilterConfig.setBitRate(bitRate);
                localFilterConfig.setRotation(rotation);
                localRenderer.getTransformFilter().setTransformation(localFilterConfig);
                localRenderer.create();
            }

            @Override
            public void draw(int textureId) {
                localRenderer.draw(textureId);
            }

            @Override
            public void sizeChanged(int width, int height) {
                localRenderer.sizeChanged(width, height);
            }

            @Override
            public void destroy() {
                localRenderer.destroy();
            }
        });
        processor.setOnCompleteListener(new VideoProcessor.OnCompleteListener() {
            @Override
            public void onProgress(long totalMs, long usedMs) {
                // Elapsed share as a percentage: 3000 of 12000 ms gives 25; totalMs 0 makes the
                // int cast yield Integer.MAX_VALUE or 0.
                int progress = (int) ((float) usedMs / totalMs * 100f);
                progressDialog.setProgress(progress);
            }

            @Override
            public void onComplete(String savePath) {
                // The dialog, toast and view updates run on the main thread through runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                        showToast("已保存至"+ outputPath);
                        binding.titleView.setClickable(true);
                        finish();
                    }
                });
            }
        });

        try {
            progressDialog.show();
            // The dialog is shown before start so the IOException path can dismiss it and
            // re-enable the title.
            processor.start();
        } catch (IOException e) {
            e.printStackTrace();
            // Closes the dialog, tells the user and re-enables the title so export can be tried
            // again.
            progressDialog.dismiss();
            showToast("处理失败：" + e.getMessage());
            binding.titleView.setClickable(true);
        }
    }


    /**
     * Bound to the layout as videoRotationHandler and dispatched by view id.
     */
    public class RotationClickHandler {
        public void onClick(View view){
            final int i = view.getId();
            if (i == R.id.back) {
                finish();
            } else if (i == R.id.complete) {
                binding.titleView.setClickable(false);
                exportVideo();
            }else if (i == R.id.rotation_90) {
                // Wraps at a full turn: 270 plus 90 gives 360 % 360 = 0.
                applyRotation((rotation+90)%360);
            }else if (i == R.id.recovery) {
                applyRotation(0);
            }
        }
    }
}
