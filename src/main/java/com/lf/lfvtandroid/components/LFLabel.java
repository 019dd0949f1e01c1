/*
 * A text view that lowercases every text it is given and then passes it through
 * LFFormatter.capitalizeFistLetter.
 */
package com.lf.lfvtandroid.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.lf.lfvtandroid.helper.LFFormatter;

public class LFLabel extends AppCompatTextView {
    public LFLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // Every setText overload ends here. A null text throws on toString.
        super.setText(LFFormatter.capitalizeFistLetter(text.toString().toLowerCase()), type);
    }
}
