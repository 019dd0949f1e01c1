/*
 * Builds the drawables behind a card and keeps them in sync: a background shape, a stroke shape, a
 * ripple-stroke-icon layer built on first use, and the padding around them. The constructor reads
 * corner size from CardView attributes and pushes one ShapeAppearanceModel into every shape
 * drawable through setShapeAppearanceModel, which must run again whenever the shape changes.
 * Corner insets come from each corner's treatment and size. They feed both the compat padding
 * wrapped around background and foreground in applyBackground and the content padding set in
 * updateInsets. Which padding applies depends on whether the background shape is a round rect:
 * corner padding for other shapes, compat padding for round rects.
 */
package app.card;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;
import androidx.cardview.widget.CardView$a;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.card.MaterialCardView;
import com.lf.lfvtandroid.R;

import cardview.RoundRectBackground;
import cardview.RoundRectShadowPadding;
import corner.CornerTreatment;
import shape.CutCornerTreatment;
import shape.MaterialShapeDrawable;
import shape.RoundedCornerTreatment;
import shape.ShapeAppearanceModel;
import style.CardViewStyleables;
import app.ripple.RippleColors;

public class MaterialCardViewHelper {
    /**
     * State set under which the checked icon is shown in the icon layer.
     */
    public static final int[] CHECKED_STATE_SET = {16842912};
    /**
     * About 0.7071; 1 - COS_45 is the share of a corner radius between the arc's 45 degree point
     * and the card edge.
     */
    public static final double COS_45 = Math.cos(Math.toRadians(45.0d));
    public final MaterialCardView cardView;
    /**
     * Base rect whose edges are offset by the content padding in updateInsets.
     */
    public final Rect bounds = new Rect();
    public ShapeAppearanceModel shapeAppearanceModel;
    public final MaterialShapeDrawable strokeDrawable;
    public Drawable foregroundDrawable;
    public LayerDrawable checkedLayer;
    /**
     * When true, applyBackground leaves the card's background alone and only rewraps the
     * foreground.
     */
    public boolean backgroundOverwritten = false;
    public Drawable checkedIcon;
    public boolean checkable;
    public Drawable rippleDrawable;
    public MaterialShapeDrawable rippleMask;
    public MaterialShapeDrawable rippleShape;
    public int strokeWidth;
    public int paddingLeft;
    public int paddingTop;
    public ColorStateList rippleColor;
    public ColorStateList strokeColor;
    public final MaterialShapeDrawable backgroundShape;
    public ColorStateList checkedIconTint;

    public MaterialCardViewHelper(MaterialCardView card, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        cardView = card;
        backgroundShape = new MaterialShapeDrawable(card.getContext(), attrs, defStyleAttr, defStyleRes);
        backgroundShape.initializeElevationOverlay(card.getContext());
        backgroundShape.setShadowColor(-12303292);
        ShapeAppearanceModel.ShapeAppearanceBuilder shapeAppearanceBuilder =
                new ShapeAppearanceModel.ShapeAppearanceBuilder(backgroundShape.drawableState.shapeAppearanceModel);
        // Attributes fall back to R.style.CardView; index 3 is read as one dimension for all four
        // corners, and the array is recycled once read.
        TypedArray a = card.getContext().obtainStyledAttributes(attrs, CardViewStyleables.CARD_VIEW_ATTRS, defStyleAttr, R.style.CardView);
        if (a.hasValue(3)) {
            shapeAppearanceBuilder.setAllCornerSizes(a.getDimension(3, 0));
        }
        // Created before setShapeAppearanceModel runs so it receives the same model as
        // backgroundShape.
        strokeDrawable = new MaterialShapeDrawable();
        setShapeAppearanceModel(shapeAppearanceBuilder.build());
        a.recycle();
    }

    /**
     * Get the max inset amount necessary to avoid overlapping the card's corners.
     * If the card is using square corners, the inset amount is zero. If the corners are cut, inset by half of
     * the corner size. If the corners are rounded, inset by the amount on the forty-five degree line that passes
     * through the center of the corner circle.
     */
    public final float getMaxCornerInset() {
        // Takes the largest of the four corner insets; the top right, bottom left and bottom right
        // sizes are resolved against backgroundShape's current bounds, so the result follows the
        // card's size.
        return Math.max(Math.max(getEdgeInset(shapeAppearanceModel.topLeftCorner, backgroundShape.getTopLeftCornerResolvedSize()),
                getEdgeInset(shapeAppearanceModel.topRightCorner,
                        backgroundShape.drawableState.shapeAppearanceModel.topRightCornerSize.getCornerSize(backgroundShape.getBoundsAsRectF()))),
                Math.max(getEdgeInset(shapeAppearanceModel.bottomLeftCorner,
                                backgroundShape.drawableState.shapeAppearanceModel.bottomLeftCornerSize.getCornerSize(backgroundShape.getBoundsAsRectF())),
                        getEdgeInset(shapeAppearanceModel.bottomRightCorner,
                                backgroundShape.drawableState.shapeAppearanceModel.bottomRightCornerSize.getCornerSize(backgroundShape.getBoundsAsRectF()))));
    }

    /**
     * Example: a 16 px rounded corner gives 16 * (1 - 0.7071), about 4.69; a 16 px cut corner
     * gives 8; any other treatment gives 0.
     */
    public final float getEdgeInset(CornerTreatment treatment, float cornerSize) {
        if (treatment instanceof RoundedCornerTreatment) {
            // For a rounded corner, the inset reaches the arc on the 45 degree line through the corner
            return (float) (cornerSize * (1 - COS_45));
        } else if (treatment instanceof CutCornerTreatment) {
            // For a cut corner, the inset is half of the corner size
            return (cornerSize / 2);
        }
        return 0;
    }

    /**
     * Horizontal compat padding: the max card elevation plus the corner inset when it applies.
     */
    public final float calculateHorizontalPadding() {
        // Example: max elevation 8 with a 4.69 corner inset applied gives 12.69.
        return cardView.getMaxCardElevation() + (shouldApplyCompatPadding() ? getMaxCornerInset() : 0);
    }

    /**
     * Vertical compat padding: 1.5x the max card elevation plus the corner inset when it applies.
     */
    public final float calculateVerticalPadding() {
        // Example: max elevation 8 gives 12, plus 4.69 for the same corner gives 16.69.
        return cardView.getMaxCardElevation() * 1.5f + (shouldApplyCompatPadding() ? getMaxCornerInset() : 0);
    }

    /**
     * Built once and cached: the ripple is masked by the current shape, and the layers stack
     * ripple, stroke, then icon. Layer 2 gets an id so setCheckedIcon can swap the icon in place.
     * With no checked icon the top layer is an empty StateListDrawable. Later color changes go
     * through updateRippleColor, since the cached layer is returned as is.
     */
    public final Drawable createCheckedLayer() {
        if (rippleDrawable == null) {
            int[] rippleColorStates = RippleColors.PRESSED_STATE;
            rippleMask = new MaterialShapeDrawable(shapeAppearanceModel);
            rippleDrawable = new RippleDrawable(rippleColor, null, rippleMask);
        }
        if (checkedLayer == null) {
            StateListDrawable iconDrawable = new StateListDrawable();
            if (checkedIcon != null) {
                iconDrawable.addState(CHECKED_STATE_SET, checkedIcon);
            }
            checkedLayer = new LayerDrawable(new Drawable[]{rippleDrawable, strokeDrawable, iconDrawable});
            checkedLayer.setId(2, R.id.mtrl_card_checked_layer_id);
        }
        return checkedLayer;
    }

    /**
     * Padding is rounded up, so 12.69 and 16.69 become 13 and 17; without compat padding the
     * drawable is wrapped with zero insets. Left and right share the horizontal value, top and
     * bottom the vertical one.
     */
    public final Drawable createCompatPaddingDrawable(Drawable backgroundDrawable) {
        int horizontalPadding = 0;
        int verticalPadding = 0;
        if (cardView.getUseCompatPadding()) {
            verticalPadding = (int) Math.ceil(calculateVerticalPadding());
            horizontalPadding = (int) Math.ceil(calculateHorizontalPadding());
        }
        return new CardInsetDrawable(this, backgroundDrawable, horizontalPadding, verticalPadding,
                horizontalPadding, verticalPadding);
    }

    /**
     * Set the drawable that is placed over the card content.
     * This allows you to display an icon that signifies this card has been selected.
     */
    public void setCheckedIcon(Drawable checkedIcon) {
        // The icon is mutated before tinting so the tint stays off other drawables sharing its
        // state; the tint used is whatever checkedIconTint holds at this call.
        this.checkedIcon = checkedIcon;
        if (checkedIcon != null) {
            this.checkedIcon = checkedIcon.mutate();
            DrawableCompat.setTintList(this.checkedIcon, checkedIconTint);
        }
        // Before createCheckedLayer has run there is no layer to update; the icon is picked up
        // when the layer is built.
        if (checkedLayer != null) {
            StateListDrawable iconDrawable = new StateListDrawable();
            if (this.checkedIcon != null) {
                iconDrawable.addState(CHECKED_STATE_SET, this.checkedIcon);
            }
            checkedLayer.setDrawableByLayerId(R.id.mtrl_card_checked_layer_id, iconDrawable);
        }
    }

    /**
     * The ripple mask and ripple shape exist only after they are built, hence the null checks;
     * each drawable is invalidated so it redraws with the new model.
     */
    public void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel) {
        this.shapeAppearanceModel = shapeAppearanceModel;
        backgroundShape.drawableState.shapeAppearanceModel = shapeAppearanceModel;
        backgroundShape.invalidateSelf();
        // Shadow bitmap drawing is turned on only for shapes that are not plain round rects.
        backgroundShape.shadowBitmapDrawingEnabled = !backgroundShape.isRoundRect();
        if (strokeDrawable != null) {
            strokeDrawable.drawableState.shapeAppearanceModel = shapeAppearanceModel;
            strokeDrawable.invalidateSelf();
        }
        if (rippleMask != null) {
            rippleMask.drawableState.shapeAppearanceModel = shapeAppearanceModel;
            rippleMask.invalidateSelf();
        }
        if (rippleShape != null) {
            rippleShape.drawableState.shapeAppearanceModel = shapeAppearanceModel;
            rippleShape.invalidateSelf();
        }
    }

    /**
     * This and shouldApplyCompatPadding never both hold: one needs a background that is not a
     * round rect, the other a round rect.
     */
    public final boolean shouldAddCornerPadding() {
        return cardView.getPreventCornerOverlap() && !backgroundShape.isRoundRect();
    }

    public final boolean shouldApplyCompatPadding() {
        return cardView.getPreventCornerOverlap() && backgroundShape.isRoundRect() && cardView.getUseCompatPadding();
    }

    public void updateInsets() {
        // Corner inset, minus the part the compat padding already covers
        float contentPadding = 0;
        if (shouldAddCornerPadding() || shouldApplyCompatPadding()) {
            contentPadding = getMaxCornerInset();
        }
        // Example: a rounded 16 px corner with a card radius of 16 gives 4.69 - 4.69 = 0, so no
        // extra content padding.
        contentPadding -= cardView.getPreventCornerOverlap() && cardView.getUseCompatPadding()
                ? (float) ((1.0 - COS_45) * cardView.getCardViewRadius()) : 0.0F;
        // The cast truncates toward zero, so 2.9 becomes 2.
        final int padding = (int) contentPadding;

        // Set the card's content padding and update its shadow padding
        CardView card = cardView;
        // The same content padding is added to every edge of bounds.
        card.e.set(bounds.left + padding, bounds.top + padding, bounds.right + padding, bounds.bottom + padding);
        CardView$a delegate = (CardView$a) card.g;
        // Without compat padding the shadow padding is cleared; otherwise it is computed from the
        // background's elevation and radius and rounded up.
        if (!card.getUseCompatPadding()) {
            delegate.b(0, 0, 0, 0);
        } else {
            Drawable cardBackground = delegate.a;
            float elevation = ((RoundRectBackground) cardBackground).elevation;
            float radius = ((RoundRectBackground) cardBackground).radius;
            int hPadding = (int) Math.ceil(RoundRectShadowPadding.calculateHorizontalPadding(elevation, radius, delegate.a()));
            int vPadding = (int) Math.ceil(RoundRectShadowPadding.calculateVerticalPadding(elevation, radius, delegate.a()));
            delegate.b(hPadding, vPadding, hPadding, vPadding);
        }
    }

    public void applyBackground() {
        if (!backgroundOverwritten) {
            // The background shape is wrapped in the same compat padding as the foreground.
            cardView.setBackgroundInternal(createCompatPaddingDrawable(backgroundShape));
        }
        cardView.setForeground(createCompatPaddingDrawable(foregroundDrawable));
    }

    /**
     * A built ripple drawable takes precedence; rippleShape is recolored only when no ripple
     * drawable exists.
     */
    public final void updateRippleColor() {
        int[] rippleColorStates = RippleColors.PRESSED_STATE;
        if (rippleDrawable != null) {
            ((RippleDrawable) rippleDrawable).setColor(rippleColor);
            return;
        }
        if (rippleShape != null) {
            rippleShape.setFillColor(rippleColor);
        }
    }

    public void updateStroke() {
        // Applies the current strokeWidth and strokeColor, so both must be set before calling.
        strokeDrawable.setStroke(strokeWidth, strokeColor);
    }
}
