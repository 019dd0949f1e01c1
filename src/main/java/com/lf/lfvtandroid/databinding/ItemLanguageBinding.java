/*
 * Holds the views of a language row: a check box, a main and a detail text, and two guidelines,
 * each handed in by a subclass that maps them from the inflated layout. No binding variables are
 * declared, so callers fill the texts and the check box through these fields directly. inflate and
 * bind both use the default binding component and the item_language layout id.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lf.lfvtandroid.R;

/**
 * Base binding for item_language: one selectable language row.
 */
public abstract class ItemLanguageBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbLanguage;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTextDetail;

  protected ItemLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbLanguage,
      Guideline guidelineEnd,
      Guideline guidelineStart,
      TextView tvText,
      TextView tvTextDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbLanguage = cbLanguage;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.tvText = tvText;
    this.tvTextDetail = tvTextDetail;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it.
    return ViewDataBinding.<ItemLanguageBinding>inflateInternal(inflater,
        R.layout.item_language, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View view) {
    return (ItemLanguageBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.item_language);
  }
}
