/*
 * Paints one subtitle cue onto a canvas, either as text layouts or as a bitmap scaled into a
 * destination rectangle. The constructor reads the theme's line-spacing attributes, derives a
 * stroke width from screen density and prepares three paints. The public fields hold the layouts,
 * offsets and colors that draw reads. Text drawing translates the canvas and may fill a
 * background. It then applies the edge effect chosen by the edge type and draws the text. Finally
 * it clears the shadow and restores the canvas, so nothing carries over to the next draw.
 */
package support;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.Objects;

public final class SubtitleRenderer {
    public int boundsLeft;
    public int boundsTop;
    public int boundsRight;
    public int boundsBottom;
    public StaticLayout textLayout;
    public StaticLayout outlineLayout;
    public int translateX;
    public int translateY;
    public int backgroundPadding;
    public Rect destRect;
    public CharSequence text;
    public Layout.Alignment textAlignment;
    public Bitmap bitmap;
    public float textSize;
    public int lineCount;
    public int cellWidth;
    public float offsetX;
    public int cellHeight;
    public float offsetY;
    public float cellSpacing;
    public int textColor;
    public int windowColor;
    public int backgroundColor;
    public int edgeColor;
    public int edgeType;
    public float marginStart;
    public float marginTop;
    public float marginEnd;
    public final float lineSpacingAdd;
    public final float lineSpacingMultiplier;
    public final float strokeWidth;
    public final float shadowRadius;
    public final float shadowOffset;
    public final TextPaint textPaint;
    public final Paint backgroundPaint;
    public final Paint bitmapPaint;

    public SubtitleRenderer(Context context) {
        int[] viewAttr = {android.R.attr.lineSpacingExtra, android.R.attr.lineSpacingMultiplier};
        TypedArray attributes = context.obtainStyledAttributes(null, viewAttr, 0, 0);
        // Missing attributes fall back to no extra spacing and a multiplier of 1; the typed array
        // is recycled once both values are read.
        lineSpacingAdd = attributes.getDimensionPixelSize(0, 0);
        lineSpacingMultiplier = attributes.getFloat(1, 1);
        attributes.recycle();

        // Two density-independent pixels rounded to whole pixels: 2 at 160 dpi and 6 at 480 dpi;
        // the shadow radius and offset reuse this value.
        strokeWidth = Math.round((2f * context.getResources().getDisplayMetrics().densityDpi) / 160f);
        shadowRadius = strokeWidth;
        shadowOffset = shadowRadius;

        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setSubpixelText(true);

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.FILL);

        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setFilterBitmap(true);
    }

    /** Draws the text layouts when {@code drawText} is true, else the bitmap. */
    public final void draw(Canvas canvas, boolean drawText) {
        if (drawText) {
            StaticLayout layout = this.textLayout;
            StaticLayout outline = this.outlineLayout;

            // Both layouts are required, even for edge types that never draw the outline.
            if (layout == null || outline == null) {
                // Nothing to draw.
                return;
            }

            // The saved count lets restoreToCount undo the translation once the text is drawn.
            int savedCount = canvas.save();
            canvas.translate(this.translateX, this.translateY);

            // Draw the background
            if (Color.alpha(this.backgroundColor) > 0) {
                // A fully transparent color skips the fill; the rectangle reaches
                // backgroundPadding past the layout on the left and right.
                this.backgroundPaint.setColor(this.backgroundColor);
                canvas.drawRect(-this.backgroundPadding, 0.0F, layout.getWidth() + this.backgroundPadding,
                        layout.getHeight(), this.backgroundPaint);
            }

            // Draw the edges
            int edgeType = this.edgeType;
            // Type 1 draws the outline layout stroked and filled in the edge color underneath the
            // text.
            if (edgeType == 1) {
                this.textPaint.setStrokeJoin(Paint.Join.ROUND);
                this.textPaint.setStrokeWidth(this.strokeWidth);
                this.textPaint.setColor(this.edgeColor);
                this.textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                outline.draw(canvas);
            } else if (edgeType == 2) {
                // Type 2 leaves a shadow in the edge color, offset down and right, on the paint
                // for the text pass below.
                this.textPaint.setShadowLayer(this.shadowRadius, this.shadowOffset, this.shadowOffset, this.edgeColor);
            } else if (edgeType == 3 || edgeType == 4) {
                // Types 3 and 4 draw the outline with a shadow up and to the left, then set a
                // shadow down and to the right for the text pass. Type 3 uses white above and the
                // edge color below, and type 4 swaps them.
                boolean raised = edgeType == 3;
                int colorUp = raised ? Color.WHITE : this.edgeColor;
                int colorDown = raised ? this.edgeColor : Color.WHITE;
                float offset = this.shadowRadius / 2.0F;
                this.textPaint.setColor(this.textColor);
                this.textPaint.setStyle(Paint.Style.FILL);
                this.textPaint.setShadowLayer(this.shadowRadius, -offset, -offset, colorUp);
                outline.draw(canvas);
                this.textPaint.setShadowLayer(this.shadowRadius, offset, offset, colorDown);
            }

            this.textPaint.setColor(this.textColor);
            this.textPaint.setStyle(Paint.Style.FILL);
            layout.draw(canvas);
            // The paint is shared between draws, so the shadow set by edge types 2 to 4 is cleared
            // here.
            this.textPaint.setShadowLayer(0.0F, 0.0F, 0.0F, 0);
            canvas.restoreToCount(savedCount);
        } else {
            // Bitmap mode needs both a bitmap and a destination and throws NullPointerException if
            // either is null; the null source rectangle scales the whole bitmap into destRect.
            Objects.requireNonNull(this.destRect);
            Objects.requireNonNull(this.bitmap);

            canvas.drawBitmap(this.bitmap, null, this.destRect, this.bitmapPaint);
        }
    }
}
