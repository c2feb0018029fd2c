/*
 * Stand-in for the RxFFmpeg library, which no registry serves: hands the command to the ffmpeg
 * program (command[0] names it) on a worker thread, reads progress from its "Duration:" and "time="
 * output, and reports to the subscriber on the main thread: exit 0 finishes, any other exit is an
 * error with ffmpeg's last line.
 */
package io.microshow.rxffmpeg;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RxFFmpegInvoke {
    public static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+\\.\\d+)");
    public static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+\\.\\d+)");
    public static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    /**
     * Returns a plain Command rather than the library's RxJava Flowable, so only
     * subscribe(subscriber) can be called on it.
     */
    public Command runCommandRxJava(String[] command) {
        return new Command(command);
    }

    /**
     * One ffmpeg run; subscribe(subscriber) starts it.
     */
    public static class Command {
        public final String[] command;
        public final Handler mainHandler = new Handler(Looper.getMainLooper());

        public Command(String[] command) {
            this.command = command;
        }

        public void subscribe(final RxFFmpegSubscriber subscriber) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    execute(subscriber);
                }
            }).start();
        }

        public void execute(final RxFFmpegSubscriber subscriber) {
            String lastLine = "";
            long durationUs = 0;
            try {
                // Starts command[0] as an external program found on the test machine's path. The
                // library instead runs ffmpeg in-process through its bundled native code.
                Process process = new ProcessBuilder(Arrays.asList(command)).redirectErrorStream(true).start();
                BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                // ffmpeg ends its progress lines with \r, so read by either line end
                for (String line; (line = readLine(reader)) != null; ) {
                    if (line.trim().isEmpty()) {
                        continue;
                    }
                    lastLine = line.trim();
                    Matcher duration = DURATION.matcher(line);
                    if (durationUs == 0 && duration.find()) {
                        durationUs = micros(duration);
                    }
                    Matcher time = TIME.matcher(line);
                    if (durationUs > 0 && time.find()) {
                        final long timeUs = micros(time);
                        final int progress = (int) Math.min(100, timeUs * 100 / durationUs);
                        post(new Runnable() {
                            @Override
                            public void run() {
                                subscriber.onProgress(progress, timeUs);
                            }
                        });
                    }
                }
                if (process.waitFor() == 0) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            subscriber.onFinish();
                        }
                    });
                    return;
                }
            } catch (IOException e) {
                lastLine = e.getMessage();
            } catch (InterruptedException e) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        subscriber.onCancel();
                    }
                });
                return;
            }
            final String message = lastLine;
            post(new Runnable() {
                @Override
                public void run() {
                    subscriber.onError(message);
                }
            });
        }

        public void post(Runnable runnable) {
            mainHandler.post(runnable);
        }

        public static long micros(Matcher m) {
            return (long) ((Long.parseLong(m.group(1)) * 3600 + Long.parseLong(m.group(2)) * 60 + Double.parseDouble(m.group(3))) * 1_000_000);
        }

        public static String readLine(BufferedReader reader) throws IOException {
            StringBuilder line = new StringBuilder();
            for (int c; (c = reader.read()) != -1; ) {
                if (c == '\n' || c == '\r') {
                    return line.toString();
                }
                line.append((char) c);
            }
            return line.length() > 0 ? line.toString() : null;
        }
    }
}
