package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.lf.lfvtandroid.R;

import theming.ThemeContextWrapper;

public abstract class ThemeOverlays {

  public static final int[] themeAttrs =
      new int[] {
          android.R.attr.theme,
          R.attr.theme
      };

  public static final int[] overlayAttrs =
      new int[] {
          R.attr.materialThemeOverlay
      };

  public static Context applyThemeOverlay(
      Context context, AttributeSet set, int defStyleAttr, int defStyleRes) {

    // Reads materialThemeOverlay from the XML attributes, falling back to defStyleAttr and then
    // defStyleRes when the view sets none.
    TypedArray overlayAttributes = context.obtainStyledAttributes(
        set, overlayAttrs, defStyleAttr, defStyleRes);
    int overlayThemeResourceId = overlayAttributes.getResourceId(0, 0);
    overlayAttributes.recycle();

    // An existing wrapper with the same overlay is reused, so nested views do not stack identical
    // wrappers.
    boolean alreadyWrapped = (context instanceof ThemeContextWrapper)
        && ((ThemeContextWrapper) context).themeResId == overlayThemeResourceId;

    if (overlayThemeResourceId == 0 || alreadyWrapped) {
      return context;
    }

    ThemeContextWrapper themeContextWrapper = new ThemeContextWrapper(context,
        overlayThemeResourceId);

    // Attempt to retrieve a theme resource ID from the 'android:theme' attribute.
    TypedArray themeAttributes = context.obtainStyledAttributes(set, themeAttrs);
    // Index 0 is android:theme and index 1 is the app theme attribute, so the order of themeAttrs
    // matters.
    int targetThemeResourceId = themeAttributes.getResourceId(0, 0);
    if (targetThemeResourceId == 0) {
      // Otherwise attempt to retrieve one from the 'theme' attribute.
      targetThemeResourceId = themeAttributes.getResourceId(1, 0);
    }
    themeAttributes.recycle();

    // If we found a theme resource ID, apply the theme onto the ContextThemeWrapper.
    if (targetThemeResourceId != 0) {
      // With force=true the view's own theme overrides matching values from the overlay.
      themeContextWrapper.getTheme().applyStyle(targetThemeResourceId, /* force= */ true);
    }

    return themeContextWrapper;
  }
}
