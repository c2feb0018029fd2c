/*
 * Checks the speed-change screen under Robolectric: it opens with a "videoPath" extra, exports at
 * the picked speed into the camera folder, and handles an empty path and a missing file. Device
 * supplies the folders and a real clip made by ffmpeg. Device also pumps the main looper while the
 * export runs on a worker thread, so the result callbacks reach the screen.
 */
package com.ralnolor.video_shift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ralnolor.video_shift.activity.VideoShiftActivity;
import com.ralnolor.vp.testing.Device;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideoShiftActivityTest {
    /**
     * setup() takes the activity through create, start and resume, so its binding, views and
     * extras are ready when this returns.
     */
    static VideoShiftActivity open(String videoPath) {
        return Robolectric.buildActivity(VideoShiftActivity.class, new Intent().putExtra("videoPath", videoPath)).setup().get();
    }

    @Test
    public void exportsAtTheSpeedPickedOnTheBar() throws Exception {
        File camera = Device.camera();
        File clip = Device.clip(2);
        VideoShiftActivity activity = open(clip.getPath());
        assertEquals(clip.getPath(), shadowOf(activity.binding.videoView).getVideoURIString());
        // 93 is not a stop, so the bar snaps it to the nearest one: 93 / 20 = 4.65 rounds to 5,
        // and 5 × 20 = 100. The screen then reads 100 as speed 2.0.
        activity.binding.speedBar.setProgress(93);
        assertEquals(100, activity.binding.speedBar.getProgress());
        assertEquals(2.0f, activity.speed, 0f);

        activity.binding.completeButton.performClick();
        assertTrue(activity.loadingDialog.isShowing());
        // The export runs ffmpeg off the main thread, so the test keeps idling the main looper
        // until the posted finish callback has closed the screen.
        Device.until(activity::isFinishing);

        File[] exported = camera.listFiles();
        assertEquals(1, exported.length);
        // The 2 s clip played at 2.0 gives about 1 s. The 0.25 s margin allows for the encoder
        // rounding the end to whole frames.
        assertEquals(1.0, Device.seconds(exported[0]), 0.25);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("处理成功，保存至" + exported[0].getPath()));
    }

    @Test
    public void emptyPathClosesTheScreen() {
        VideoShiftActivity activity = open("");
        assertEquals("视频地址有误", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedRunDismissesTheDialogAndShowsFfmpegsMessage() throws Exception {
        // Makes the export folder exist, so the run can only fail on the missing input, which the
        // "No such file" check relies on.
        Device.camera();
        VideoShiftActivity activity = open("/no/such/video.mp4");
        activity.binding.completeButton.performClick();
        // Waits until the screen has dropped its loading dialog, which is the sign here that the
        // error callback ran.
        Device.until(() -> activity.loadingDialog == null);
        // The toast text doubles as the failure message, so a mismatch shows what ffmpeg actually
        // reported.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("出错了 onError：") && ShadowToast.getTextOfLatestToast().contains("No such file"));
        assertTrue(!activity.isFinishing());
    }
}
