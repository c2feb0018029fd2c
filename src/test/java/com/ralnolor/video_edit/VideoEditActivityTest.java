/*
 * Robolectric tests for the filter and rotation editors. Each screen is started with a videoPath
 * extra and given a surface by calling onSurfaceTextureAvailable directly. It is then driven by
 * clicks and checked in three places: its preview editor, the renderer its export processor holds,
 * and the exported file. Device.until waits for results that arrive later, such as playback
 * starting or the activity finishing. The helpers read the export renderer by reflection, read a
 * filter row's background colour, and check that exactly one export exists with the expected name
 * prefix, the clip's byte length and the saved toast.
 */
package com.ralnolor.video_edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.ralnolor.video_edit.activity.VideoFilterActivity;
import com.ralnolor.video_edit.activity.VideoRotationActivity;
import com.ralnolor.vp.testing.Device;

import java.io.File;

import media.video.core.render.VideoRenderer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideoEditActivityTest {
    static Intent withPath(String videoPath) {
        return new Intent().putExtra("videoPath", videoPath);
    }

    /**
     * The export renderer that the activity handed to the processor.
     */
    static VideoRenderer exportRenderer(Object renderer) throws Exception {
        // Reads the field localRenderer by reflection; the test breaks if that field is renamed.
        java.lang.reflect.Field field = renderer.getClass().getDeclaredField("localRenderer");
        field.setAccessible(true);
        return (VideoRenderer) field.get(renderer);
    }

    static int rowColor(VideoFilterActivity activity, int position) {
        // Only rows laid out on screen have a view holder; for any other row this returns null and
        // the next call throws.
        View row = activity.binding.recyclerView.findViewHolderForAdapterPosition(position).itemView;
        return ((ColorDrawable) row.findViewById(R.id.filter_name).getBackground()).getColor();
    }

    static File exported(File clip, File camera, String prefix) throws Exception {
        File[] files = camera.listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName().startsWith(prefix));
        // The export must have the same byte length as the source clip.
        assertEquals(clip.length(), files[0].length());
        assertEquals("已保存至" + files[0].getPath(), ShadowToast.getTextOfLatestToast());
        return files[0];
    }

    @Test
    public void pickedFilterIsPreviewedAndExported() throws Exception {
        File camera = Device.camera();
        File clip = Device.clip(1);
        VideoFilterActivity activity = Robolectric.buildActivity(VideoFilterActivity.class, withPath(clip.getPath())).setup().get();
        // The test supplies the surface itself, at 320 by 240, by calling the listener method.
        activity.onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 240);
        Device.until(() -> activity.editor.playing);
        assertEquals(clip.getPath(), activity.editor.dataSource);

        // Tapping row 3 must set filter type 3 on the preview renderer, so a row's position equals
        // its filter type.
        activity.binding.recyclerView.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals(3, activity.renderer.getColorFilter().filterType);
        // The test waits for the adapter to refresh before it reads row colours.
        Device.until(() -> !activity.binding.recyclerView.hasPendingAdapterUpdates());
        // The picked row turns blue while the other rows stay grey; row 0 stands in for the rest.
        assertEquals(Color.parseColor("#1E88E5"), rowColor(activity, 3));
        assertEquals(Color.parseColor("#EEEEEE"), rowColor(activity, 0));

        activity.binding.complete.performClick();
        // During export the title bar is expected to stop taking clicks.
        assertTrue(!activity.binding.titleView.isClickable());
        Device.until(activity::isFinishing);
        // The export must use the same filter type as the preview.
        assertEquals(3, exportRenderer(activity.processor.renderer).getColorFilter().filterType);
        exported(clip, camera, "滤镜");
    }

    @Test
    public void rotationTurnsByQuarterTurnsResetsAndIsExported() throws Exception {
        File camera = Device.camera();
        File clip = Device.clip(1);
        VideoRotationActivity activity = Robolectric.buildActivity(VideoRotationActivity.class, withPath(clip.getPath())).setup().get();
        activity.onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 240);
        // Each tap adds 90 degrees and wraps from 270 back to 0, so four taps visit 90, 180, 270
        // and 0.
        for (int angle : new int[]{90, 180, 270, 0}) {
            activity.binding.rotation90.performClick();
            assertEquals(angle, activity.rotation);
            assertEquals(angle, activity.editor.transformation.rotation);
        }
        // Two taps reach 180, recovery sets the angle back to 0, and one more tap leaves 90 for
        // the export.
        activity.binding.rotation90.performClick();
        activity.binding.rotation90.performClick();
        activity.binding.recovery.performClick();
        assertEquals(0, activity.rotation);
        activity.binding.rotation90.performClick();

        activity.binding.complete.performClick();
        Device.until(activity::isFinishing);
        // The processor gets 90 both as its own rotation and in the export renderer's transform.
        assertEquals(90, activity.processor.rotation);
        assertEquals(90, exportRenderer(activity.processor.renderer).getTransformFilter().transformation.rotation);
        exported(clip, camera, "旋转");
    }

    @Test
    public void unreadableInputLeavesNoDialogOnEitherScreen() {
        // The path names a file that does not exist, so reading the clip fails.
        String missing = new File(Device.camera(), "missing.mp4").getPath();
        VideoFilterActivity filter = Robolectric.buildActivity(VideoFilterActivity.class, withPath(missing)).setup().get();
        VideoRotationActivity rotation = Robolectric.buildActivity(VideoRotationActivity.class, withPath(missing)).setup().get();
        for (View complete : java.util.Arrays.asList(filter.binding.complete, rotation.binding.complete)) {
            complete.performClick();
            // After the failed export no dialog stays open, and the toast starts with the failure
            // text.
            assertTrue(!ShadowDialog.getLatestDialog().isShowing());
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("处理失败"));
        }
        // Both title bars must take clicks again after the failure.
        assertTrue(filter.binding.titleView.isClickable() && rotation.binding.titleView.isClickable());
    }

    @Test
    public void emptyPathClosesEitherScreen() {
        for (Class<? extends android.app.Activity> screen : java.util.Arrays.asList(VideoFilterActivity.class, VideoRotationActivity.class)) {
            // Resetting the toasts makes the check below see only this screen's toast.
            ShadowToast.reset();
            // Only create runs; with an empty path the screen must already be finishing by then.
            assertTrue(Robolectric.buildActivity(screen, withPath("")).create().get().isFinishing());
            assertEquals("视频信息错误", ShadowToast.getTextOfLatestToast());
        }
    }
}
