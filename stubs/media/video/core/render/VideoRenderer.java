/*
 * Stand-in for the GL video renderer library (media.video.core.render), which is not rebuilt here:
 * keeps the filter type, transformation, size and matrix it is given, and draws nothing.
 */
package media.video.core.render;

import android.content.res.Resources;
import android.opengl.Matrix;

import media.video.core.Renderer;
import media.video.core.Transformation;

public class VideoRenderer implements Renderer {
    public final ColorFilter colorFilter = new ColorFilter();
    public final TransformFilter transformFilter = new TransformFilter();
    public final float[] matrix = new float[16];
    public Resources resources;
    public int width;
    public int height;
    public boolean created;

    public VideoRenderer(Resources resources) {
        this.resources = resources;
        Matrix.setIdentityM(matrix, 0);
    }

    public static class ColorFilter {
        public int filterType;

        public void setFilterType(int filterType) {
            this.filterType = filterType;
        }
    }

    public static class TransformFilter {
        public Transformation transformation;

        public void setTransformation(Transformation transformation) {
            this.transformation = transformation;
        }
    }

    public ColorFilter getColorFilter() {
        return colorFilter;
    }

    public TransformFilter getTransformFilter() {
        return transformFilter;
    }

    public float[] getMatrix() {
        return matrix;
    }

    @Override
    public void create() {
        created = true;
    }

    @Override
    public void sizeChanged(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void draw(int textureId) {
    }

    @Override
    public void destroy() {
        created = false;
    }
}
