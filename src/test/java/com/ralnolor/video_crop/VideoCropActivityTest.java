/*
 * Robolectric tests of the crop screen on a fake 4 s clip. open registers the clip's duration and
 * ten frames with the shadow retriever, starts the activity with the clip's path and waits until
 * the trimmer's adapter holds all ten thumbnails. One test trims 1 s to 3 s and checks the loading
 * dialog, the exported file and the saved toast. The other sets the start equal to the end and
 * checks that nothing is exported.
 */
package com.ralnolor.video_crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import com.ralnolor.video_crop.activity.VideoCropActivity;
import com.ralnolor.video_crop.view.VariableSpeedVideoTrimmerView;
import com.ralnolor.vp.testing.Device;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideoCropActivityTest {
    /**
     * Opens the crop screen on a 4 s clip, whose length and frames the device's retriever knows.
     */
    static VideoCropActivity open(File clip) throws Exception {
        // Duration in milliseconds; the end bar starts at this value, as trimsTheChosenRange
        // checks.
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "4000");
        for (int i = 0; i < 10; i++) {
            // Frame times are in microseconds: i * 400 000 places the ten frames 0.4 s apart, from
            // 0 to 3.6 s.
            ShadowMediaMetadataRetriever.addFrame(clip.getPath(), i * 400_000L, Bitmap.createBitmap(16, 12, Bitmap.Config.ARGB_8888));
        }
        VideoCropActivity activity = Robolectric.buildActivity(VideoCropActivity.class, new Intent().putExtra("videoPath", clip.getPath())).setup().get();
        // The tests go on only once all ten thumbnails are in the adapter.
        Device.until(() -> activity.binding.trimmerView.adapter.getItemCount() == 10);
        return activity;
    }

    @Test
    public void trimsTheChosenRange() throws Exception {
        File camera = Device.camera();
        VideoCropActivity activity = open(Device.clip(4));
        VariableSpeedVideoTrimmerView trimmer = activity.binding.trimmerView;
        assertEquals(4000, trimmer.endBar.getProgress());
        trimmer.startBar.setProgress(1000);
        trimmer.endBar.setProgress(3000);
        // Bar progress is in milliseconds, so 1000 and 3000 read as 1.0s and 3.0s.
        assertEquals("1.0s - 3.0s", trimmer.rangeText.getText().toString());

        trimmer.findViewById(R.id.complete).performClick();
        // The dialog must show at once on the click, before the export finishes.
        assertTrue(activity.loadingDialog.isShowing());
        Device.until(activity::isFinishing);
        File[] files = camera.listFiles();
        assertEquals(1, files.length);
        // 1 s to 3 s is 2 s of video; the 0.25 s tolerance allows the cut to land slightly off the
        // chosen points.
        assertEquals(2.0, Device.seconds(files[0]), 0.25);
        assertEquals("已保存至" + files[0].getPath(), ShadowToast.getTextOfLatestToast());
        assertTrue(!activity.loadingDialog.isShowing());
    }

    @Test
    public void endAtOrBeforeStartExportsNothing() throws Exception {
        File camera = Device.camera();
        VideoCropActivity activity = open(Device.clip(4));
        activity.binding.trimmerView.startBar.setProgress(3000);
        activity.binding.trimmerView.endBar.setProgress(3000);
        activity.binding.trimmerView.findViewById(R.id.complete).performClick();
        assertEquals("结束时间需晚于开始时间", ShadowToast.getTextOfLatestToast());
        // A null loadingDialog shows that the range check rejected the click before any dialog was
        // made.
        assertNull(activity.loadingDialog);
        assertEquals(0, camera.listFiles().length);
    }
}
