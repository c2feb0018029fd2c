/*
 * Lists filter names and draws the selected row in highlight colours. selectedPosition is the only
 * state, and convert compares each item's position with it. After setSelectedPosition the caller
 * must refresh both the old and the new rows for the change to show.
 */
package com.ralnolor.video_edit.adapter;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralnolor.video_edit.R;
import com.ralnolor.video_edit.entity.FilterChoose;

/**
 * Shows each filter's name; the row at the selected position is highlighted.
 */
public class FilterAdapter extends BaseQuickAdapter<FilterChoose, BaseViewHolder> {
    /**
     * Row 0, the default filter, is highlighted until the user picks another.
     */
    public int selectedPosition = 0;

    public FilterAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * The caller redraws the list afterwards.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FilterChoose item) {
        boolean selected = getItemPosition(item) == selectedPosition;
        holder.setText(R.id.filter_name, item.getName());
        holder.setBackgroundColor(R.id.filter_name, ContextCompat.getColor(getContext(), selected ? R.color.selected : R.color.item_background));
        // Background and text colour are both set on every bind, so a recycled row never keeps the
        // previous row's highlight.
        holder.setTextColor(R.id.filter_name, ContextCompat.getColor(getContext(), selected ? R.color.text_on_selected : R.color.text));
    }
}
