package com.lf.lfvtandroid.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.lf.lfvtandroid.R;

/**
 * Bellus tail image tinted with the theme's fourth color.
 */
public class ThemableBellusTail extends ImageView {

    public ThemableBellusTail(Context context, AttributeSet attrs) {
        super(context, attrs);

        // setColorFilter(int) uses SRC_ATOP, so the theme color replaces the image's colors and
        // keeps its alpha.
        setColorFilter(getResources().getColor(R.color.whitelabel_fourth_color_oldorange));
    }
}
