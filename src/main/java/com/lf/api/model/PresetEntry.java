package com.lf.api.model;

import java.io.Serializable;

/**
 * One workout the console lists for the user to pick: its index (the id the console hands back
 * when picked), title and icon.
 */
public class PresetEntry implements Serializable {

    private int index;
    private String title;
    private int icon;
    private String tag;
    private boolean enabled;

    public PresetEntry() {
    }

    public PresetEntry(String title, String tag) {
        this.title = title;
        this.tag = tag;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getTag() {
        return tag;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
