/*
 * Follows the main screen's menus. It picks a local video from a fake media store and hands it
 * back to the main screen, then opens each of the four editors from the edit-type dialog, and also
 * checks the online-video and settings entries. MediaStoreProvider answers media-store queries
 * with rows the test supplies. openLocalVideos must fill it before the local-video screen is
 * built, because setup() runs that screen's query at once.
 */
package com.ralnolor.vp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnolor.local_video.activity.LocalVideoActivity;
import com.ralnolor.online_video.activity.OnlineVideoActivity;
import com.ralnolor.video_crop.activity.VideoCropActivity;
import com.ralnolor.video_edit.activity.VideoFilterActivity;
import com.ralnolor.video_edit.activity.VideoRotationActivity;
import com.ralnolor.video_shift.activity.VideoShiftActivity;
import com.ralnolor.vp.activity.MainActivity;
import com.ralnolor.vp.activity.SettingActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainFlowTest {
    /**
     * The device's media store: the videos a test puts in it, in the order it puts them.
     */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Static, so it is shared by every test in the JVM. Each row must give its values in the
         * count and order of the screen's projection, since MatrixCursor.addRow throws on a length
         * mismatch.
         */
        static final List<Object[]> videos = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Selection and sort order are ignored: every stored video comes back, in the order it
            // was added.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Object[] video : videos) {
                cursor.addRow(video);
            }
            return cursor;
        }

        /**
         * Writes are accepted and change nothing; the screen only reads.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] selectionArgs) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) { return 0; }
    }

    static LocalVideoActivity openLocalVideos(Intent intent, Object[]... videos) {
        // Clearing first keeps rows from an earlier test out of this one.
        MediaStoreProvider.videos.clear();
        java.util.Collections.addAll(MediaStoreProvider.videos, videos);
        // Registering under MediaStore.AUTHORITY routes queries on the media store's content URIs
        // to this provider.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        // Granted before the activity is built, because setup() runs its onCreate immediately.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        return Robolectric.buildActivity(LocalVideoActivity.class, intent).setup().get();
    }

    static String nextScreen(Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void pickedLocalVideoOpensTheChosenEditor() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.menuOne.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(LocalVideoActivity.class.getName(), pick.intent.getComponent().getClassName());
        shadowOf(main).clearNextStartedActivities();

        // Two rows; the tap goes to position 1, so the path handed on must be the second row's,
        // old.mp4.
        LocalVideoActivity local = openLocalVideos(pick.intent,
                new Object[]{"/sdcard/DCIM/new.mp4", "new.mp4", 61_000L}, new Object[]{"/sdcard/DCIM/old.mp4", "old.mp4", 5_000L});
        RecyclerView list = local.findViewById(com.ralnolor.local_video.R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(local.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(local).getResultCode());

        Class<?>[] editors = {VideoCropActivity.class, VideoShiftActivity.class, VideoFilterActivity.class, VideoRotationActivity.class};
        for (int option = 0; option < editors.length; option++) {
            // The same picker result is delivered again for each editor, because choosing an
            // option closes the dialog.
            shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(local).getResultIntent());
            // Runs the work the result posted, so the dialog is showing before it is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(main.editTypeDialog.isShowing());
            View[] options = {main.editTypeDialog.binding.optionOne, main.editTypeDialog.binding.optionTwo,
                    main.editTypeDialog.binding.optionThree, main.editTypeDialog.binding.optionFour};
            // The dialog's options map in order to crop, speed shift, filter and rotation, as the
            // editors array lists them.
            options[option].performClick();
            Intent editor = shadowOf(main).getNextStartedActivity();
            assertEquals(editors[option].getName(), editor.getComponent().getClassName());
            assertEquals("/sdcard/DCIM/old.mp4", editor.getStringExtra("videoPath"));
            assertTrue(!main.editTypeDialog.isShowing());
        }
    }

    @Test
    public void otherMenusOpenOnlineVideoAndSettings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.menuTwo.performClick();
        assertEquals(OnlineVideoActivity.class.getName(), nextScreen(main));
        // All four parts of the user header must open settings.
        for (View userArea : new View[]{main.binding.avatarImage, main.binding.nameText, main.binding.levelText, main.binding.topLayout}) {
            userArea.performClick();
            assertEquals(SettingActivity.class.getName(), nextScreen(main));
        }
    }

    @Test
    public void emptyStoreSaysThereAreNoVideos() {
        // With no rows, the screen must show its empty-state text.
        LocalVideoActivity local = openLocalVideos(new Intent());
        assertEquals(View.VISIBLE, local.findViewById(com.ralnolor.local_video.R.id.emptyText).getVisibility());
    }
}
