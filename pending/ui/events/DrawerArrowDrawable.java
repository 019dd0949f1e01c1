/*
 * Draws the three-bar menu icon and morphs it into a back arrow as mProgress moves from 0 to 1.
 * The constructor reads color, stroke width, spin, gap, size and bar lengths from the theme's
 * drawer-arrow style. draw() rebuilds one path each call, interpolating lengths, gap and angle by
 * mProgress, then centres the canvas and rotates it according to mDirection and mSpin.
 * setProgress, setAlpha and setColorFilter invalidate the drawable only when needed, so the next
 * draw reflects their changes.
 */
package ui.events;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.lf.lfvtandroid.R;

import attrs.Styleables;
import drawables.DrawableDirection;

/**
 * Drawable to draw Hamburger Arrows. An Arrow is composed of a horizontal line and two
 * angled lines set onto its end, that together make a shape similar to an arrow.
 *
 * The drawable can smoothly make transitions between the three bars and the arrow.
 */
public class DrawerArrowDrawable extends Drawable {

  /**
   * Used as the final tilt of the arrow heads at progress 1 and to derive barThickness from the
   * stroke width.
   */
  public static final float ARROW_HEAD_ANGLE = (float) Math.toRadians(45);

  public final Paint paint;
  public final Path mPath = new Path();
  /**
   * In draw(), 1 always points one way and 0 the other, 3 follows left-to-right layout, and every
   * other value, including this default of 2, follows right-to-left layout.
   */
  public int mDirection = 2;

  public float barThickness;
  public float topBottomArrowSize;
  public float barGap;
  public float barLength;
  public float midbarArrowSize;

  public boolean mSpin;
  public float mProgress;

  public final int mSize;

  /**
   * Computes (to - from) * fraction + from; for example, from=10, to=20 and fraction=0.25 give
   * 12.5.
   */
  public static float interpolate(float from, float to, float fraction) {
    return InterpolationUtils.scaleOffset(to, from, fraction, from);
  }

  public DrawerArrowDrawable(Context context) {
    paint = new Paint();
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeJoin(Paint.Join.MITER);
    paint.setStrokeCap(Paint.Cap.BUTT);
    paint.setAntiAlias(true); // we want this to be nice

    // The indices passed to the getters below are positions in Styleables.drawerArrowToggle.
    TypedArray a = context.getTheme().obtainStyledAttributes(null,
        Styleables.drawerArrowToggle, R.attr.drawerArrowStyle,
        R.style.Base_Widget_AppCompat_DrawerArrowToggle
    );
    int color = a.getColor(3, 0);
    if (color != paint.getColor()) {
      paint.setColor(color);
      invalidateSelf();
    }
    float thickness = a.getDimension(7, 0);
    if (paint.getStrokeWidth() != thickness) {
      paint.setStrokeWidth(thickness);
      // barThickness is cos(45°) times half the stroke width; a stroke of 2 gives about 0.707. It
      // trims the middle bar and offsets the arrow heads in draw().
      barThickness = (float) (Math.cos(ARROW_HEAD_ANGLE) * (thickness / 2));
      invalidateSelf();
    }
    boolean spin = a.getBoolean(6, true);
    if (mSpin != spin) {
      mSpin = spin;
      invalidateSelf();
    }
    float gapSize = Math.round(a.getDimension(5, 0));
    if (gapSize != barGap) {
      barGap = gapSize;
      invalidateSelf();
    }

    // mSize serves as both intrinsic width and height, so the drawable reports a square size.
    mSize = a.getDimensionPixelSize(4, 0);
    barLength = Math.round(a.getDimension(2, 0));
    topBottomArrowSize = Math.round(a.getDimension(0, 0));
    midbarArrowSize = a.getDimension(1, 0);
    a.recycle();
  }

  @Override
  public int getIntrinsicHeight() {
    return mSize;
  }

  @Override
  public int getIntrinsicWidth() {
    return mSize;
  }

  @Override
  public void draw(Canvas canvas) {
    final Rect bounds = getBounds();

    final boolean direction;
    switch (mDirection) {
      case 1:
        direction = true;
        break;
      case 0:
        direction = false;
        break;
      case 3:
        direction = DrawableDirection.getLayoutDirection(this) == View.LAYOUT_DIRECTION_LTR;
        break;
      default:
        direction = DrawableDirection.getLayoutDirection(this) == View.LAYOUT_DIRECTION_RTL;
        break;
    }
    // h is the diagonal of a square with side topBottomArrowSize; a side of 8 gives about 11.31.
    // It becomes the arrow-head length at progress 1.
    final float h = (float) Math.sqrt(topBottomArrowSize * topBottomArrowSize * 2);
    final float endTrim = interpolate(barLength, h, mProgress);
    final float midBarLength = interpolate(barLength, midbarArrowSize, mProgress);
    final float middleBarCut = Math.round(interpolate(0f, barThickness, mProgress));
    final float canvasRotate = interpolate(0f, ARROW_HEAD_ANGLE, mProgress);
    // When direction is true the rotation runs from 0 to 180 degrees, and otherwise from -180 to
    // 0.
    final float barRotation = interpolate(direction ? 0f : -180f, direction ? 180f : 0f, mProgress);

    // At progress 0 the angle is 0, so arrowWidth equals barLength and arrowHeight is 0, which
    // gives flat bars.
    final float arrowWidth = Math.round(endTrim * Math.cos(canvasRotate));
    final float arrowHeight = Math.round(endTrim * Math.sin(canvasRotate));

    // The same Path object is reused each frame, so the previous frame's segments must be cleared
    // first.
    mPath.rewind();
    // At progress 0 the outer bars sit one stroke plus barGap from the middle. At progress 1 the
    // offset becomes -barThickness, which pulls the heads onto the shaft.
    final float drawGap = interpolate(paint.getStrokeWidth() + barGap, -barThickness, mProgress);
    final float arrowEdge = -midBarLength / 2;

    // middle bar
    mPath.moveTo(arrowEdge + middleBarCut, 0f);
    mPath.rLineTo(midBarLength - middleBarCut * 2, 0f);

    // bottom bar
    mPath.moveTo(arrowEdge, drawGap);
    mPath.rLineTo(arrowWidth, arrowHeight);

    // top bar
    mPath.moveTo(arrowEdge, -drawGap);
    mPath.rLineTo(arrowWidth, -arrowHeight);

    mPath.close();
    canvas.save();
    float canvasTranslateX = bounds.centerX();
    // The (int) cast truncates the leftover height before the integer division by 4. For example,
    // height 24, stroke 2 and gap 3 leave 12, which gives 12/4*2 = 6, so Y = 3 + 3 + 6 = 12.
    float canvasTranslateY = 1.5f * paint.getStrokeWidth() + barGap
            + (int) (bounds.height() - paint.getStrokeWidth() * 3 - barGap * 2) / 4 * 2;
    canvas.translate(canvasTranslateX, canvasTranslateY);
    // Rotate the entire canvas for the whole drawable to spin it.
    if (mSpin) {
      // While spinning, the rotation is negated for one direction, so the icon turns opposite ways
      // in the two directions. Without spin, direction true only flips the icon 180 degrees.
      if (direction) {
        canvas.rotate(barRotation * -1);
      } else {
        canvas.rotate(barRotation);
      }
    } else if (direction) {
      canvas.rotate(180f);
    }
    canvas.drawPath(mPath, paint);
    canvas.restore();
  }

  @Override
  public void setAlpha(int alpha) {
    if (alpha != paint.getAlpha()) {
      paint.setAlpha(alpha);
      invalidateSelf();
    }
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    paint.setColorFilter(colorFilter);
    invalidateSelf();
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }

  public void setProgress(float progress) {
    // Skipping invalidation when the value is unchanged avoids redrawing every time the same
    // progress is set.
    if (mProgress != progress) {
      mProgress = progress;
      invalidateSelf();
    }
  }

}
