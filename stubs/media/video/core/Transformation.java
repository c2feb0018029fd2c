/*
 * Stand-in for the GL video renderer library (media.video.core), which is not rebuilt here: keeps
 * the sizes, rotation and bit rate it is given.
 */
package media.video.core;

import android.util.Size;

public class Transformation {
    public Size inputSize;
    public Size outputSize;
    public int scaleType;
    public int rotation;
    public int bitRate;

    public void setSize(Size inputSize, Size outputSize, int scaleType) {
        this.inputSize = inputSize;
        this.outputSize = outputSize;
        this.scaleType = scaleType;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public void setBitRate(int bitRate) {
        this.bitRate = bitRate;
    }
}
