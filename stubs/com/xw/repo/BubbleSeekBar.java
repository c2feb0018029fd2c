/*
 * Stand-in for the BubbleSeekBar widget, which no registry serves: a SeekBar from 0 to 100 that
 * snaps to its six section stops (0, 20, ... 100), shows the section labels under the bar, and
 * reports through the listener interfaces as the speed screen calls them.
 */
package com.xw.repo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.SeekBar;

/**
 * Extends SeekBar, with its range fixed at 0 to 100 in five sections and the XML attributes
 * ignored. The library widget is instead a custom View whose min, max and section count come from
 * its bsb_ attributes.
 */
public class BubbleSeekBar extends SeekBar implements SeekBar.OnSeekBarChangeListener {
    public static final int SECTION_COUNT = 5;
    public static final int STEP = 100 / SECTION_COUNT;

    /**
     * Gives the label of each section stop, 0 to sectionCount.
     */
    public interface CustomSectionTextArray {
        SparseArray<String> onCustomize(int sectionCount, SparseArray<String> array);
    }

    public interface OnProgressChangedListener {
        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);

        /**
         * The user let go of the bar.
         */
        void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        /**
         * The progress settled on a stop.
         */
        void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
    }

    public SparseArray<String> sectionTexts = new SparseArray<>();
    public OnProgressChangedListener listener;
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(100);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        // the labels are drawn in the bottom padding
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom() + (int) (textPaint.getTextSize() * 2));
        super.setOnSeekBarChangeListener(this);
    }

    public void setCustomSectionTextArray(CustomSectionTextArray provider) {
        sectionTexts = provider.onCustomize(SECTION_COUNT, sectionTexts);
        requestLayout();
        invalidate();
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int stop = Math.round(progress / (float) STEP) * STEP;
        if (stop != progress) {
            setProgress(stop);
            return;
        }
        if (listener != null) {
            listener.onProgressChanged(this, progress, progress, fromUser);
            listener.getProgressOnFinally(this, progress, progress, fromUser);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (listener != null) {
            listener.getProgressOnActionUp(this, getProgress(), getProgress());
        }
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float y = getHeight() - textPaint.getTextSize() / 2;
        for (int i = 0; i < sectionTexts.size(); i++) {
            int section = sectionTexts.keyAt(i);
            canvas.drawText(sectionTexts.valueAt(i), getPaddingLeft() + width * section / SECTION_COUNT, y, textPaint);
        }
    }
}
