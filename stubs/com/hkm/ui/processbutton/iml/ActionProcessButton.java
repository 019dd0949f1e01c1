// Stand-in for the process button library's ActionProcessButton (not on Maven Central): a button
// whose progress picks its text and look: 0 normal, 1..99 loading, 100 complete, -1 error. In
// ENDLESS mode a loading button shows an indeterminate bar along its bottom edge.
package com.hkm.ui.processbutton.iml;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.Button;

public class ActionProcessButton extends Button {
    public enum Mode { PROGRESS, ENDLESS }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Mode mode = Mode.ENDLESS;
    private int progress;
    private CharSequence normalText;
    private CharSequence loadingText;
    private CharSequence completeText;
    private CharSequence errorText;

    public ActionProcessButton(Context context) {
        super(context);
        normalText = getText();
    }

    public ActionProcessButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        normalText = getText();
    }

    public ActionProcessButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        normalText = getText();
    }

    public void setMode(Mode mode) {
        this.mode = mode;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        CharSequence text;
        if (progress == 0) {
            text = normalText;
        } else if (progress == -1) {
            text = errorText;
        } else if (progress >= 100) {
            text = completeText;
        } else {
            text = loadingText;
        }
        if (text != null) {
            super.setText(text, BufferType.NORMAL);
        }
        invalidate();
    }

    public void setLoadingText(CharSequence text) {
        loadingText = text;
    }

    public void setCompleteText(CharSequence text) {
        completeText = text;
    }

    public void setErrorText(CharSequence text) {
        errorText = text;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (progress > 0 && progress < 100) {
            int h = Math.max(4, getHeight() / 12);
            paint.setColor(Color.GRAY);
            float end = mode == Mode.ENDLESS ? getWidth() : getWidth() * progress / 100f;
            // This stub paints a still gray bar, full width in ENDLESS mode, while the library
            // animates its endless progress bar.
            canvas.drawRect(0, getHeight() - h, end, getHeight(), paint);
        }
    }
}
