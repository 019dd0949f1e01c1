/*
 * Declares the typed view handles and five bindable values for the item_custom_activity row,
 * leaving every setter abstract so a subclass decides how a change reaches the views. The static
 * inflate methods build the layout through ViewDataBinding.inflateInternal with that layout id.
 * The bind methods attach to a view that was already inflated. Overloads that take no component
 * pass DataBindingUtil.getDefaultComponent(). The public view fields are fixed once in the
 * constructor, while the protected m-fields hold the latest values, which the getters return
 * unchanged.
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

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.utils.ImageSource;

public abstract class ItemCustomActivityBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivActivityIcon;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvActivityDescription;

  @NonNull
  public final TextView tvActivityTitle;

  @NonNull
  public final TextView tvCreated;

  @NonNull
  public final TextView tvDate;

  /**
   * Each m-field holds the last value passed to its setter and stays null until that setter runs,
   * so every getter may return null.
   */
  @Bindable
  protected ImageSource mActivityImageSource;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mDescription;

  @Bindable
  protected String mDate;

  /**
   * Kept beside mDescription because ItemCustomActivityBindingImpl passes both to the same text
   * view in one styled-text call.
   */
  @Bindable
  protected String mToBoldText;

  /**
   * Receives views that the subclass has already located and stores them in the final fields.
   * ItemCustomActivityBindingImpl passes 0 for _localFieldCount because it observes no fields.
   */
  protected ItemCustomActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineEnd, Guideline guidelineStart, ImageView ivActivityIcon,
      ImageView ivNext, LinearLayout llContainer, TextView tvActivityDescription,
      TextView tvActivityTitle, TextView tvCreated, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivActivityIcon = ivActivityIcon;
    this.ivNext = ivNext;
    this.llContainer = llContainer;
    this.tvActivityDescription = tvActivityDescription;
    this.tvActivityTitle = tvActivityTitle;
    this.tvCreated = tvCreated;
    this.tvDate = tvDate;
  }

  /**
   * Abstract because this class never writes the m-fields on set; the concrete binding stores the
   * value and marks it for the next rebind.
   */
  public abstract void setActivityImageSource(@Nullable ImageSource activityImageSource);

  @Nullable
  public ImageSource getActivityImageSource() {
    return mActivityImageSource;
  }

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

  public abstract void setToBoldText(@Nullable String toBoldText);

  @Nullable
  public String getToBoldText() {
    return mToBoldText;
  }

  /**
   * Inflates and binds in one step. With attachToParent true, the root is added to parent;
   * otherwise parent only supplies layout params.
   */
  @NonNull
  public static ItemCustomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument overload, but the caller chooses the binding component instead of
   * the default one.
   */
  @NonNull
  @Deprecated
  public static ItemCustomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemCustomActivityBinding>inflateInternal(inflater, R.layout.item_custom_activity, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params until it is added to a container.
   */
  @NonNull
  public static ItemCustomActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCustomActivityBinding>inflateInternal(inflater, R.layout.item_custom_activity, null, false, component);
  }

  /**
   * The view must come from item_custom_activity, because the lookup is keyed by that layout id.
   */
  public static ItemCustomActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup for R.layout.item_custom_activity yielding this binding type.
    return (ItemCustomActivityBinding)bind(component, view, R.layout.item_custom_activity);
  }
}
