/*
 * Stand-in for the GL video renderer library's matrix helpers (media.video.utils), which are not
 * rebuilt here: flips and turns a 4x4 GL matrix in place.
 */
package media.video.utils;

import android.opengl.Matrix;

public class MatrixUtils {
    public static float[] flip(float[] m, boolean x, boolean y) {
        if (x || y) {
            Matrix.scaleM(m, 0, x ? -1 : 1, y ? -1 : 1, 1);
        }
        return m;
    }

    public static float[] rotate(float[] m, float angle) {
        Matrix.rotateM(m, 0, angle, 0, 0, 1);
        return m;
    }
}
