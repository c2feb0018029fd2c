/*
 * Holds a filter's index and display name as public fields with matching getters; nothing in this
 * class changes them after construction.
 */
package com.ralnolor.video_edit.entity;

/**
 * One row of the filter list: the filter type handed to the renderer and its name.
 */
public class FilterChoose {
    public int index;
    public String name;

    public FilterChoose(int index, String name) {
        this.index = index;
        this.name = name;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }
}
