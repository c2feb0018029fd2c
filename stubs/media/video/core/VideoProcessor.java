/*
 * Stand-in for the GL video renderer library (media.video.core), which is not rebuilt here: the
 * export drives the given Renderer and writes the input, unchanged, to the output path on a worker
 * thread, reporting progress by the bytes written.
 */
package media.video.core;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class VideoProcessor {
    public String inputPath;
    public String outputPath;
    public int rotation;
    public Renderer renderer;
    public OnCompleteListener listener;

    public interface OnCompleteListener {
        void onProgress(long totalMs, long usedMs);

        void onComplete(String savePath);
    }

    public void setInputPath(String inputPath) {
        this.inputPath = inputPath;
    }

    public void setOutputPath(String outputPath) {
        this.outputPath = outputPath;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public void setRenderer(Renderer renderer) {
        this.renderer = renderer;
    }

    public void setOnCompleteListener(OnCompleteListener listener) {
        this.listener = listener;
    }

    /**
     * Throws when the input can't be read; the rest runs on a worker thread.
     */
    public void start() throws IOException {
        final File input = new File(inputPath);
        final InputStream in = new FileInputStream(input);
        new Thread(new Runnable() {
            @Override
            public void run() {
                renderer.create();
                renderer.sizeChanged(0, 0);
                long total = Math.max(1, input.length());
                long used = 0;
                byte[] buffer = new byte[64 * 1024];
                try (InputStream source = in; OutputStream out = new FileOutputStream(outputPath)) {
                    for (int n; (n = source.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        used += n;
                        renderer.draw(0);
                        listener.onProgress(total, used);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                } finally {
                    renderer.destroy();
                }
                listener.onComplete(outputPath);
            }
        }).start();
    }
}
