/*
 * Stand-in for the GL video renderer library (media.video.core), which is not rebuilt here: the
 * members the editors call, driving the renderers they hand in without drawing anything.
 */
package media.video.core;

public interface Renderer {
    void create();

    void sizeChanged(int width, int height);

    void draw(int textureId);

    void destroy();
}
