/*
 * Declares the typed binding for the item_preset_workout row. It holds references to its ten child
 * views, eight bindable variables and static factories. The variables cover the icon, the texts,
 * the background color and whether two badge icons are shown. inflate inflates
 * R.layout.item_preset_workout and bind wraps an existing view. Each returns the layout's concrete
 * subclass, which fills the view fields and implements the setters that push values into the
 * views. Getters return the last value set, without conversion.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.utils.ImageSource;

@SuppressWarnings("unchecked")
public abstract class ItemPresetWorkoutBinding extends ViewDataBinding {
  /**
   * Drawn into ivMachineIcon by the subclass through a project binding adapter.
   */
  @Nullable
  @Bindable
  protected ImageSource mPresetImageSource;

  /**
   * Shown in tvWorkoutTitle.
   */
  @Nullable
  @Bindable
  protected String mTitle;

  @Nullable
  @Bindable
  protected String mDescription;

  @Nullable
  @Bindable
  protected String mDate;

  /**
   * A color resource id, resolved with Context.getColor and applied as the row background. A null
   * value unboxes to 0, which is not a valid resource id.
   */
  @Nullable
  @Bindable
  protected Integer mBackgroundColor;

  /**
   * Text within the description to be styled. It is passed with the description to a spanned-text
   * adapter for tvWorkoutDescription.
   */
  @Nullable
  @Bindable
  protected String mToBoldText;

  /**
   * Null or false hides ivStrength with View.GONE and true shows it. mShowGps does the same for
   * ivGps.
   */
  @Nullable
  @Bindable
  protected Boolean mShowStrength;

  @Nullable
  @Bindable
  protected Boolean mShowGps;

  /**
   * container, the two guidelines and ivNext receive no bound values. The subclass only looks them
   * up by id and exposes them.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivGps;

  @NonNull
  public final ImageView ivMachineIcon;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivStrength;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvWorkoutDescription;

  @NonNull
  public final TextView tvWorkoutTitle;

  /**
   * The subclass passes views it has already looked up. Its _localFieldCount of 0 means no
   * observable fields are watched.
   */
  protected ItemPresetWorkoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, Guideline guidelineEnd, Guideline guidelineStart, ImageView ivGps,
      ImageView ivMachineIcon, ImageView ivNext, ImageView ivStrength, TextView tvDate,
      TextView tvWorkoutDescription, TextView tvWorkoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivGps = ivGps;
    this.ivMachineIcon = ivMachineIcon;
    this.ivNext = ivNext;
    this.ivStrength = ivStrength;
    this.tvDate = tvDate;
    this.tvWorkoutDescription = tvWorkoutDescription;
    this.tvWorkoutTitle = tvWorkoutTitle;
  }

  public abstract void setPresetImageSource(@Nullable ImageSource presetImageSource);

  @Nullable
  public ImageSource getPresetImageSource() {
    return mPresetImageSource;
  }

  /**
   * Implemented by the subclass, as is every setter here. Each stores the value, marks its own
   * dirty bit and schedules a rebind.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  public abstract void setBackgroundColor(@Nullable Integer backgroundColor);

  @Nullable
  public Integer getBackgroundColor() {
    return mBackgroundColor;
  }

  public abstract void setToBoldText(@Nullable String toBoldText);

  @Nullable
  public String getToBoldText() {
    return mToBoldText;
  }

  public abstract void setShowStrength(@Nullable Boolean showStrength);

  @Nullable
  public Boolean getShowStrength() {
    return mShowStrength;
  }

  public abstract void setShowGps(@Nullable Boolean showGps);

  @Nullable
  public Boolean getShowGps() {
    return mShowGps;
  }

  @NonNull
  public static ItemPresetWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The four-argument overload is deprecated in favor of this form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPresetWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPresetWorkoutBinding>inflateInternal(inflater, com.lf.lfvtandroid.R.layout.item_preset_workout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPresetWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPresetWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the row is inflated detached.
    return ViewDataBinding.<ItemPresetWorkoutBinding>inflateInternal(inflater, com.lf.lfvtandroid.R.layout.item_preset_workout, null, false, component);
  }

  @NonNull
  public static ItemPresetWorkoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPresetWorkoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind resolves the binding class from the layout id, and the cast narrows it to
    // this type.
    return (ItemPresetWorkoutBinding)bind(component, view, com.lf.lfvtandroid.R.layout.item_preset_workout);
  }
}
