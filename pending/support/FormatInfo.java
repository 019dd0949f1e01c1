/*
 * Holds a format's width, height, language and label in final fields, together with two shared
 * comparator instances named for ordering by bitrate and by label.
 */
package support;

import app.dispatch.DefaultsMarker;

import java.util.Comparator;

import ordering.LabelOrdering;

import sorting.BitrateOrdering;

public final class FormatInfo {
    public static final Comparator BITRATE_ORDER = BitrateOrdering.INSTANCE;
    public static final Comparator LABEL_ORDER = LabelOrdering.INSTANCE;

    public final int width;
    public final int height;
    public final String language;
    public final String label;

    public FormatInfo(int width, int height, String language, String label, DefaultsMarker marker) {
        this.width = width;
        this.height = height;
        this.language = language;
        this.label = label;
    }
}
