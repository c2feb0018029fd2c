/*
 * Lists the device's videos from MediaStore and returns the tapped one's file path to the caller
 * as a result under "videoPath", then finishes. onCreate sets up the window, the back button and
 * the list. It then loads at once if read access is already granted, or asks for storage access
 * and loads after the answer. loadVideos fills the shared adapter and toggles the empty text. The
 * item click reads back from the same adapter's data by position.
 */
package com.ralnolor.local_video.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dasc.base_self_innovate.base_.BaseActivity;
import com.ralnolor.local_video.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 本地视频：列出设备上的视频，点击返回所选视频的路径
 */
@Route(path = "/local_video/local_video_activity")
public class LocalVideoActivity extends BaseActivity {
    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult does not check it, so
     * any result triggers a load.
     */
    public static final int REQUEST_PERMISSION = 1;

    /**
     * Created with the activity, so it already exists when onCreate attaches it and when the click
     * listener reads its data.
     */
    public VideoAdapter adapter = new VideoAdapter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initWindow comes before setContentView because requesting a window feature after content
        // is set fails.
        initWindow();
        initStatusBar();
        setContentView(R.layout.activity_local_video);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // The position indexes the adapter's current list, the one loadVideos set, and the
                // path is the DATA column value.
                setResult(RESULT_OK, new Intent().putExtra("videoPath", adapter.getData().get(position).path));
                finish();
            }
        });
        if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            loadVideos();
        } else {
            // Writing is asked for with reading: the editors save their exports to DCIM/Camera.
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without the permission the store shows no videos, and the list says so.
        loadVideos();
    }

    /**
     * The newest video comes first.
     */
    public final void loadVideos() {
        List<Video> videos = new ArrayList<>();
        String[] projection = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DURATION};
        // The resource block closes the cursor even when reading fails; query may return null,
        // which the loop condition guards against.
        try (Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Video.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                // Column indexes follow the projection order: 0 is the path, 1 the display name, 2
                // the duration in milliseconds.
                videos.add(new Video(cursor.getString(0), cursor.getString(1), cursor.getLong(2)));
            }
        } catch (SecurityException e) {
            // A SecurityException leaves the list empty, so the empty text shows instead of the
            // screen crashing.
            e.printStackTrace();
        }
        adapter.setList(videos);
        // Shown only when no row was read, whether the store holds no videos, access was denied or
        // the query returned null.
        findViewById(R.id.emptyText).setVisibility(videos.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * One row of the list, holding the three projected columns unchanged.
     */
    public static class Video {
        public final String path;
        public final String name;
        public final long durationMs;

        public Video(String path, String name, long durationMs) {
            this.path = path;
            this.name = name;
            this.durationMs = durationMs;
        }
    }

    public static class VideoAdapter extends BaseQuickAdapter<Video, BaseViewHolder> {
        public VideoAdapter() {
            super(R.layout.local_video_item);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, Video item) {
            // Whole seconds, truncated: 125,900 ms gives 125 s, shown below as 02:05.
            long seconds = item.durationMs / 1000;
            holder.setText(R.id.name, item.name);
            // Minutes are not capped at 59, so 3,725 s shows as 62:05; Locale.US keeps the digits
            // ASCII.
            holder.setText(R.id.duration, String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
        }
    }
}
