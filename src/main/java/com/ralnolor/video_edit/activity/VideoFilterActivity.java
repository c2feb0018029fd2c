/*
 * Previews a video with a selectable colour filter and exports a filtered copy to a new MP4.
 * onCreate binds the layout, injects videoPath and registers the activity as the TextureView
 * listener. initViews then creates the player, the preview renderer, the Transformation and the
 * processor, fills the filter list, and finishes the activity when there is no path. When the
 * texture becomes available, the player is given a Surface and a Renderer that delegates to the
 * shared preview renderer, and a background thread loads the video and plays it in a loop. A tap
 * on a list item switches the preview filter and records filterIndex. exportVideo then builds a
 * separate renderer with that index for the processor and shows progress in a dialog.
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

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import lib.base.common.util.LogUtil;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dasc.base_self_innovate.base_.BaseActivity;
import com.ralnolor.video_edit.R;
import com.ralnolor.video_edit.adapter.FilterAdapter;
import com.ralnolor.video_edit.databinding.ActivityVideoFilterBinding;
import com.ralnolor.video_edit.entity.FilterChoose;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 滤镜页面
 */
@Route(path = "/video_edit/video_filter_activity")
public class VideoFilterActivity extends BaseActivity implements TextureView.SurfaceTextureListener {


    /**
     * Set by ARouter injection in onCreate; a null or empty value makes checkVideoPath finish the
     * activity.
     */
    @Autowired(name = "videoPath") public String videoPath;
    public ActivityVideoFilterBinding binding;
    public Surface surface;

    public VideoPlayer editor;
    /**
     * Preview renderer, shared by the player's Renderer callbacks and applyFilter; export builds
     * its own renderer instead.
     */
    public VideoRenderer renderer;
    /**
     * Preview Transformation; its size is set on the loading thread once the video size is known.
     */
    public Transformation filterConfig;
    public VideoProcessor processor;

    public FilterAdapter filterAdapter;

    public Size outputSize;    //视频尺寸
    public Size textureSize;   //预览尺寸
    /**
     * Read by the export renderer's create, so the exported file gets the filter that was selected
     * when processing began.
     */
    public int filterIndex = 0;//滤镜id
    /**
     * Nothing in this class assigns it, so export passes 0 to the Transformation.
     */
    public int rotation = 0;   //旋转角度
    /**
     * Passed to setBitRate on the export Transformation.
     */
    public int bitRate = 2001;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        initStatusBar();

        // 布局
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_filter);
        binding.setVideoFilterHandler(new FilterClickHandler());

        // Must run before initViews, whose checkVideoPath reads the injected videoPath.
        ARouter.getInstance().inject(this);

        //注册监听
        binding.textureView.setSurfaceTextureListener(this);

        // Creates editor and renderer, which the surface callbacks use.
        initViews();
    }

    // 1.初始化
    public final void initViews(){

        editor = new VideoPlayer();
        renderer = new VideoRenderer(getResources());
        // Starts the preview with filter type 0, matching the initial filterIndex.
        renderer.getColorFilter().setFilterType(filterIndex);
        filterConfig = new Transformation();
        processor=new VideoProcessor();

        // 2.设置滤镜数据
        setupFilterList();

        // 3.接受 传来的 videoPath
        checkVideoPath();

    }

    // 2.设置滤镜数据
    public final void setupFilterList() {
        //展示滤镜列表
        List<FilterChoose> filterChooses = new ArrayList<>();
        // Each entry pairs a filter type passed to setFilterType with its label; the list position
        // equals the index, 0 to 10.
        filterChooses.add(new FilterChoose(0, "默认"));
        filterChooses.add(new FilterChoose(1, "寒冷"));
        filterChooses.add(new FilterChoose(2, "温暖"));
        filterChooses.add(new FilterChoose(3, "灰度"));
        filterChooses.add(new FilterChoose(4, "浮雕"));
        filterChooses.add(new FilterChoose(5, "底片"));
        filterChooses.add(new FilterChoose(6, "旧照"));
        filterChooses.add(new FilterChoose(7, "动画"));
        filterChooses.add(new FilterChoose(8, "卷积"));
        filterChooses.add(new FilterChoose(9, "边缘"));
        filterChooses.add(new FilterChoose(10, "素描"));

        filterAdapter = new FilterAdapter(R.layout.rcv_filter_item);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.setAdapter(filterAdapter);

        filterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Moves the highlight, then applies the index stored in the tapped item rather
                // than the position itself.
                filterAdapter.setSelectedPosition(position);
                filterAdapter.notifyDataSetChanged();
                applyFilter(filterAdapter.getData().get(position).getIndex());
            }
        });
        filterAdapter.setList(filterChooses);
    }

    // 3.接受 传来的 videoPath
    public final void checkVideoPath() {
        // finish() does not stop onCreate; the player objects from initViews already exist when
        // the activity closes.
        if (StringUtil.isEmpty(videoPath)) {
            showToast("视频信息错误");
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (editor != null) {
            editor.resume();
        }
    }

    // 4. surface 准备好了
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        LogUtil.log("onSurfaceTextureAvailable-----");
        // Stored so the loading thread can size the Transformation against the view.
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
                // 调整预览矩阵的方向
                MatrixUtils.flip(renderer.getMatrix(), true, false);
                MatrixUtils.rotate(renderer.getMatrix(), 90);
            }

            @Override
            public void destroy() {
                renderer.destroy();
            }
        });

        // The player is started and at once paused on the UI thread; the loading thread resumes it
        // after the source is set.
        this.editor.start();
        this.editor.pause();


        // Setting the data source and querying the video size are kept off the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                editor.resume();
                editor.setLooping(true);
                editor.setDataSource(videoPath);
                outputSize = editor.getVideoSize();
                // Uses the textureSize current when the thread runs; later size changes update
                // only the surface, not this Transformation.
                filterConfig.setSize(outputSize, textureSize, 2);
                editor.setTransformation(filterConfig);
                editor.play();
            }
        }).start();

    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

        textureSize = new Size(width, height);
        // Resizes the player's output but does not recompute the Transformation size.
        this.editor.setSurface(this.surface, width, height);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        try {
            // If stop throws InterruptedException, renderer.destroy is skipped, but the Surface
            // below is still released.
            this.editor.stop();
            this.renderer.destroy();
        }catch (InterruptedException e){
            e.printStackTrace();
        }
        // The Surface made in onSurfaceTextureAvailable is released here, as each cycle makes a
        // new one.
        this.surface.release();
        // Returning true tells the TextureView it may release the SurfaceTexture itself after this
        // callback.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    /**
     * The title is disabled by the click handler before this call; every exit below re-enables it,
     * whether the path is empty, processing succeeds or start fails.
     */
    public final void exportVideo(){

        if (StringUtil.isEmpty(videoPath)) {
            binding.titleView.setClickable(true);
            Toast.makeText(this,"请先选择一个视频文件",Toast.LENGTH_SHORT).show();
            return;
        }

        // The millisecond timestamp keeps the names of repeated exports distinct.
        final String outputPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/Camera/滤镜" + System.currentTimeMillis() + ".mp4";

        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMax(100);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setTitle("正在处理");
        progressDialog.setProgress(0);

        processor.setInputPath(videoPath);
        processor.setOutputPath(outputPath);
        // The processor always gets rotation 0 here, while the renderer's Transformation receives
        // the rotation field.
        processor.setRotation(0);
        processor.setRenderer(new Renderer(){
            private VideoRenderer localRenderer;
            @Override
            public void create() {
                // Runs when processing creates its renderer, so the preview renderer is left
                // untouched and filterIndex is read at that moment.
                localRenderer = new VideoRenderer(getResources());
                localRenderer.getColorFilter().setFilterType(filterIndex);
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
                // Percentage from elapsed over total time: 1500 of 6000 ms gives 0.25 × 100 = 25.
                // A totalMs of 0 makes the float division Infinity or NaN, which the int cast
                // turns into Integer.MAX_VALUE or 0.
                int progress = (int) ((float) usedMs / totalMs * 100f);
                progressDialog.setProgress(progress);
            }

            @Override
            public void onComplete(String savePath) {
                // Posted with runOnUiThread so the dialog, toast and view changes run on the main
                // thread, whichever thread reports completion.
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
            // The dialog is shown first so the catch can dismiss it if start throws IOException.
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

    @Override
    public void onPause() {
        editor.pause();
        super.onPause();
    }
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    // 4.滤镜 操作
    public final void applyFilter(int index) {
        // Reselecting the current filter does nothing; otherwise both the live preview and the
        // index used for export change.
        if (index != filterIndex) {
            renderer.getColorFilter().setFilterType(index);
            filterIndex = index;//滤镜id
        }
    }




    /**
     * Bound to the layout as videoFilterHandler and dispatched by view id; "complete" disables the
     * title first so a second tap cannot start a parallel export.
     */
    public class FilterClickHandler {
        public void onClick(View view){
            int i = view.getId();
            if (i == R.id.back) {
                finish();
            } else if (i == R.id.complete) {
                binding.titleView.setClickable(false);
                exportVideo();
            }
        }
    }
}
