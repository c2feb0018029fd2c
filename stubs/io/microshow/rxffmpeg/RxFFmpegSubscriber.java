/*
 * Stand-in for the RxFFmpeg library's subscriber, which no registry serves: the callbacks of one
 * ffmpeg run, all delivered on the main thread.
 */
package io.microshow.rxffmpeg;

public abstract class RxFFmpegSubscriber {
    public abstract void onFinish();

    /**
     * @param progress     percent of the input's duration written so far, 0 to 100
     * @param progressTime the output time reached, in microseconds
     */
    public abstract void onProgress(int progress, long progressTime);

    public abstract void onCancel();

    public abstract void onError(String message);
}
