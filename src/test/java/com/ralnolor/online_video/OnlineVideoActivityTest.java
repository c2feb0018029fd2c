/*
 * Robolectric tests for the online video screen. One test types an address with spaces around it
 * and checks that the video view got the trimmed URI and started playing. The other types only
 * spaces and checks for the prompt toast and that no URI was ever set.
 */
package com.ralnolor.online_video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.ralnolor.online_video.activity.OnlineVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class OnlineVideoActivityTest {
    @Test
    public void playsTheTypedAddress() {
        OnlineVideoActivity activity = Robolectric.buildActivity(OnlineVideoActivity.class).setup().get();
        // The spaces around the address test that it is trimmed before use.
        activity.addressInput.setText(" http://localhost:8080/clip.mp4 ");
        activity.findViewById(R.id.play).performClick();
        assertEquals("http://localhost:8080/clip.mp4", shadowOf(activity.videoView).getVideoURIString());
        assertEquals(ShadowVideoView.START, shadowOf(activity.videoView).getCurrentVideoState());
    }

    @Test
    public void emptyAddressPlaysNothing() {
        OnlineVideoActivity activity = Robolectric.buildActivity(OnlineVideoActivity.class).setup().get();
        // Only spaces, which must count as empty after trimming.
        activity.addressInput.setText("  ");
        activity.findViewById(R.id.play).performClick();
        assertEquals("请输入视频地址", ShadowToast.getTextOfLatestToast());
        // A null URI shows that the video view was never given an address.
        assertNull(shadowOf(activity.videoView).getVideoURIString());
    }
}
