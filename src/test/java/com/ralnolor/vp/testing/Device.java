/*
 * Files live under Robolectric's external storage directory. clip and seconds call the ffmpeg and
 * ffprobe programs on the test machine through run, which fails the test on a non-zero exit. until
 * is what tests call after starting an export, so worker-thread results reach the main looper.
 */
package com.ralnolor.vp.testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

/**
 * What a device has that Robolectric lacks: the camera folder, videos (made with ffmpeg), and time
 * for work on other threads to reach the main looper.
 */
public final class Device {
    /**
     * The exports' folder, created as a device has it.
     */
    public static File camera() {
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        // mkdirs returns false when the folder already exists; the result is ignored because only
        // the path matters.
        dir.mkdirs();
        return dir;
    }

    /**
     * A test-pattern video of the given length, with sound, in the storage's Movies folder.
     */
    public static File clip(int seconds) throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "Movies");
        dir.mkdirs();
        // The name depends only on the length, and -y lets a second clip of the same length
        // overwrite the first.
        File file = new File(dir, "clip" + seconds + ".mp4");
        // Two lavfi inputs, each seconds long: a 160x120 test pattern at 10 fps and a sine tone.
        // -shortest ends the file with the shorter stream, and -v error limits the output to
        // errors.
        run("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=160x120:rate=10:duration=" + seconds,
                "-f", "lavfi", "-i", "sine=duration=" + seconds, "-shortest", file.getPath());
        return file;
    }

    public static double seconds(File video) throws Exception {
        // ffprobe prints only the container duration, for example "1.000000" and a newline; trim
        // drops the newline before parsing.
        return Double.parseDouble(run("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", video.getPath()).trim());
    }

    public static String run(String... command) throws Exception {
        // Stderr is merged into stdout, so one read drains both and the program cannot stall on an
        // unread pipe.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        // The \A delimiter makes next() return the whole output as one token. Empty output has no
        // token, hence the hasNext check.
        Scanner scanner = new Scanner(process.getInputStream(), StandardCharsets.UTF_8.name()).useDelimiter("\\A");
        String out = scanner.hasNext() ? scanner.next() : "";
        // The output is read before waitFor, and it becomes the failure message.
        assertTrue(out, process.waitFor() == 0);
        return out;
    }

    /**
     * Runs the main looper until the condition holds, for 30 s at the most.
     */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        // The deadline uses wall-clock time, not looper time, because the awaited work runs on a
        // real thread.
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            // A condition that already holds returns at once, with no sleep or idling.
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            // Runs the callbacks the worker posted to the main handler; without this the awaited
            // condition could never change.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

}
