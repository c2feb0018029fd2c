/*
 * Stand-in for the GL video renderer library (media.video.core), which is not rebuilt here: a
 * player that keeps its source, surface and transformation and drives the given Renderer through
 * create, sizeChanged, draw and destroy, without decoding or drawing a frame.
 */
package media.video.core;

import android.media.MediaMetadataRetriever;
import android.util.Size;
import android.view.Surface;

public class VideoPlayer {
    public Surface surface;
    public int width;
    public int height;
    public Renderer renderer;
    public Transformation transformation;
    public String dataSource;
    public boolean looping;
    public boolean playing;

    public void setSurface(Surface surface, int width, int height) {
        this.surface = surface;
        this.width = width;
        this.height = height;
        if (renderer != null) {
            renderer.sizeChanged(width, height);
        }
    }

    public void setRenderer(Renderer renderer) {
        this.renderer = renderer;
    }

    public void start() {
        renderer.create();
        renderer.sizeChanged(width, height);
    }

    public void pause() {
        playing = false;
    }

    public void resume() {
        playing = dataSource != null;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setDataSource(String path) {
        dataSource = path;
    }

    /**
     * The source's frame size, or the surface's when the source has none to tell.
     */
    public Size getVideoSize() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(dataSource);
            String w = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String h = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            if (w != null && h != null) {
                return new Size(Integer.parseInt(w), Integer.parseInt(h));
            }
        } catch (RuntimeException e) {
            // an unreadable source has no size of its own
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        return new Size(width, height);
    }

    public void setTransformation(Transformation transformation) {
        this.transformation = transformation;
    }

    public void play() {
        playing = true;
        renderer.draw(0);
    }

    public void stop() throws InterruptedException {
        playing = false;
        renderer.destroy();
    }
}
