/*
 * An ImageView that tints its image with the theme's primary text color when it is constructed.
 */
package com.lf.lfvtandroid.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.lf.lfvtandroid.R;

/**
 * X button image tinted with the theme's primary text color.
 */
public class ThemableXButton extends ImageView {
    public ThemableXButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        setColorFilter(getResources().getColor(R.color.whitelabel_text_primary_color));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }
}
