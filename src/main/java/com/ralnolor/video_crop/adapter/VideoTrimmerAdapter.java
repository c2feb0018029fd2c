/*
 * Feeds a RecyclerView with a growing list of Bitmap thumbnails, one image view per item. Callers
 * append frames through addBitmap, which refreshes the whole list. onCreateViewHolder inflates the
 * item layout into a ThumbViewHolder, which fixes each image's width. onBindViewHolder then puts
 * the bitmap at that position into the holder's image.
 */
package com.ralnolor.video_crop.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnolor.video_crop.R;

import java.util.ArrayList;
import java.util.List;

import lib.util.ui.display.ScreenUtils;

public class VideoTrimmerAdapter extends RecyclerView.Adapter {
    public LayoutInflater layoutInflater;
    /**
     * List order is display order, and its size is the item count.
     */
    public List<Bitmap> mBitmaps = new ArrayList<>();

    public VideoTrimmerAdapter(Context context) {
        layoutInflater = LayoutInflater.from(context);
    }

    public void addBitmap(Bitmap bitmap) {
        mBitmaps.add(bitmap);
        // Rebinds every item on each add, not only the new last position.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mBitmaps.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns ThumbViewHolder.
        ThumbViewHolder thumbViewHolder = (ThumbViewHolder) holder;
        thumbViewHolder.thumbView.setImageBitmap(mBitmaps.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ThumbViewHolder(layoutInflater.inflate(R.layout.video_thumb_item_layout, parent, false));
    }

    public final class ThumbViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbView;

        public ThumbViewHolder(View itemView) {
            super(itemView);
            thumbView = itemView.findViewById(R.id.thumb);
            // The cast requires the thumb view's parent in the item layout to be a LinearLayout;
            // any other parent throws ClassCastException here.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) thumbView.getLayoutParams();
            // Each thumbnail takes a tenth of the screen width
            lp.width = ScreenUtils.screenWidth / 10;
            thumbView.setLayoutParams(lp);
        }
    }
}
