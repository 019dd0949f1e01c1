/*
 * Binds eight nullable values onto a status row: a speed value that picks the icon and whether it
 * shows, selected and active flags that set the root's start and end margins, a visible flag for
 * the details row's gravity, an enabled flag that chooses between the stats row and the details
 * row, and three texts. Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings then takes and clears all bits under the lock and refreshes only the views whose
 * inputs changed, while bit 0x100 forces every view. The constructor's invalidateAll queues that
 * first full pass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.utils.BindingAdapters;
import com.lf.lfvtandroid.R;

import androidx.appcompat.content.res.AppCompatResources;

public class DeviceStatusBinding extends StatsBinding {
  /**
   * Maps the layout ids of the three views that carry no bound value to slots 7 to 9 of the
   * bindings array, so mapBindings can find them without binding tags.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_heart_rate, 7);
    sViewsWithIds.put(R.id.tv_placeholder, 8);
    sViewsWithIds.put(R.id.tv_connect, 9);
  }

  // 0x1..0x80: one bit per variable, 0x100: full rebind pending, higher bits: derived values
  public long mDirtyFlags = -1L;

  /**
   * Root layout, taken from slot 0. It receives the margins computed from selected and active.
   */
  @NonNull
  public final ConstraintLayout mboundView0;

  public DeviceStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots cover indexes 0 to 9, which the private constructor reads by position.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private DeviceStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[8]
        );
    // Views with bound values lose their binding tags here. The root is then tagged with this
    // binding so it can be looked up again from the view.
    this.icon.setTag(null);
    this.statsRow.setTag(null);
    this.detailsRow.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.caloriesText.setTag(null);
    this.durationText.setTag(null);
    this.summaryText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Replaces the initial -1 with the full-rebind bit, so the first executeBindings refreshes
    // every bound view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough because every mask tested in executeBindings includes 0x100.
        mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, whether for one variable or for a full rebind, means executeBindings still
      // has work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Each id selects one typed setter. The cast throws ClassCastException if the object has
    // another type. Ids not listed return false and leave every field unchanged.
    boolean variableSet = true;
    if (50 == variableId) {
      setSpeed((Integer) variable);
    }
    else if (78 == variableId) {
      setSelected((Boolean) variable);
    }
    else if (10 == variableId) {
      setVisible((Boolean) variable);
    }
    else if (128 == variableId) {
      setSubtitle((String) variable);
    }
    else if (79 == variableId) {
      setActive((Boolean) variable);
    }
    else if (101 == variableId) {
      setEnabled((Boolean) variable);
    }
    else if (71 == variableId) {
      setLabel((String) variable);
    }
    else if (119 == variableId) {
      setCalories((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSpeed(@Nullable Integer Speed) {
    // Every setter follows the same order: store the value, set its own bit under the lock, notify
    // observers of this property id, then schedule a rebind. Speed owns bit 0x1.
    this.mSpeed = Speed;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(50);
    super.requestRebind();
  }
  @Override
  public void setSelected(@Nullable Boolean Selected) {
    // Selected owns bit 0x2 and shares the margin block with active, which owns 0x10.
    this.mSelected = Selected;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(78);
    super.requestRebind();
  }
  @Override
  public void setVisible(@Nullable Boolean Visible) {
    this.mVisible = Visible;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  @Override
  public void setSubtitle(@Nullable String Subtitle) {
    this.mSubtitle = Subtitle;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(128);
    super.requestRebind();
  }
  @Override
  public void setActive(@Nullable Boolean Active) {
    this.mActive = Active;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(79);
    super.requestRebind();
  }
  @Override
  public void setEnabled(@Nullable Boolean Enabled) {
    this.mEnabled = Enabled;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(101);
    super.requestRebind();
  }
  @Override
  public void setLabel(@Nullable String Label) {
    this.mLabel = Label;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(71);
    super.requestRebind();
  }
  @Override
  public void setCalories(@Nullable Integer Calories) {
    this.mCalories = Calories;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(119);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Flags are copied and cleared under the lock the setters use. A value set while this method
    // runs therefore marks a fresh bit and gets its own later pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Fields are read into locals once, so every block below works from the same snapshot.
    Integer speed = mSpeed;
    Boolean selected = mSelected;
    Boolean visible = mVisible;
    String subtitle = mSubtitle;
    Boolean active = mActive;
    Boolean enabled = mEnabled;
    String label = mLabel;
    Integer calories = mCalories;
    boolean hasSpeed = false;
    int iconVisibility = 0;
    float startMargin = 0f;
    float endMargin = 0f;
    int detailsGravity = 0;
    int detailsVisibility = 0;
    int statsVisibility = 0;
    String caloriesString = null;
    Drawable speedDrawable = null;
    Drawable iconDrawable = null;

    // Mask 0x101 means speed changed or a full rebind is pending. Example: after only setSelected
    // the flags are 0x2, so this block is skipped and the icon keeps its old state.
    if ((dirtyFlags & 0x101L) != 0) {
        hasSpeed = speed != null;
        if ((dirtyFlags & 0x101L) != 0) {
            if (hasSpeed) {
                // 0x4000 marks that the speed drawable must be loaded further down. The other bits
                // set in this block record which branch was taken.
                dirtyFlags |= 0x4000L;
                dirtyFlags |= 0x10000L;
            }
            else {
                dirtyFlags |= 0x2000L;
                dirtyFlags |= 0x8000L;
            }
        }
        // A null speed hides the icon with GONE, so it takes no space in the layout.
        iconVisibility = hasSpeed ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x112L) != 0) {
        // safeUnbox turns a null Boolean into false, so a null selected or active gives a margin
        // of 0.
        boolean selectedValue = ViewDataBinding.safeUnbox(selected);
        boolean activeValue = ViewDataBinding.safeUnbox(active);
        if ((dirtyFlags & 0x112L) != 0) {
            dirtyFlags |= selectedValue ? 0x40000L : 0x20000L;
        }
        if ((dirtyFlags & 0x112L) != 0) {
            dirtyFlags |= activeValue ? 0x100000L : 0x80000L;
        }
        // Both margins are recomputed when either flag changes, because setMargin below takes the
        // pair in one call. A true flag gives the spacing_2 dimension in pixels, and false gives
        // 0.
        startMargin = selectedValue ? this.mboundView0.getResources().getDimension(R.dimen.spacing_2) : 0f;
        endMargin = activeValue ? this.mboundView0.getResources().getDimension(R.dimen.spacing_2) : 0f;
    }
    if ((dirtyFlags & 0x104L) != 0) {
        boolean visibleValue = ViewDataBinding.safeUnbox(visible);
        if ((dirtyFlags & 0x104L) != 0) {
            dirtyFlags |= visibleValue ? 0x400000L : 0x200000L;
        }
        // Example: visible true centers the details row's contents, while false or null drops them
        // to the bottom.
        detailsGravity = visibleValue ? Gravity.CENTER : Gravity.BOTTOM;
    }
    if ((dirtyFlags & 0x120L) != 0) {
        boolean enabledValue = ViewDataBinding.safeUnbox(enabled);
        if ((dirtyFlags & 0x120L) != 0) {
            if (enabledValue) {
                dirtyFlags |= 0x400L;
                dirtyFlags |= 0x1000L;
            }
            else {
                dirtyFlags |= 0x200L;
                dirtyFlags |= 0x800L;
            }
        }
        // The two rows never show together. Enabled true shows the stats row and removes the
        // details row, and false or null does the opposite.
        detailsVisibility = enabledValue ? View.GONE : View.VISIBLE;
        statsVisibility = enabledValue ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x180L) != 0) {
        // The calories value is used as a string resource id and resolved against the root's
        // context.
        caloriesString = getRoot().getContext().getString(ViewDataBinding.safeUnbox(calories));
    }
    if ((dirtyFlags & 0x4000L) != 0) {
        // Runs only when the speed block above set 0x4000, so a null speed causes no drawable
        // lookup. The speed value is used as a drawable resource id.
        speedDrawable = getRoot().getContext().getDrawable(ViewDataBinding.safeUnbox(speed));
    }
    if ((dirtyFlags & 0x101L) != 0) {
        // without an icon resource the GPS icon is used
        iconDrawable = hasSpeed ? speedDrawable : AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.ic_icon_gps);
    }

    // Views are updated from here on. Each view is touched only when a mask covering its inputs is
    // set, so unchanged views keep their current state.
    if ((dirtyFlags & 0x101L) != 0) {
        this.icon.setVisibility(iconVisibility);
        this.icon.setImageDrawable(iconDrawable);
    }
    if ((dirtyFlags & 0x120L) != 0) {
        this.statsRow.setVisibility(statsVisibility);
        this.detailsRow.setVisibility(detailsVisibility);
    }
    if ((dirtyFlags & 0x104L) != 0) {
        this.detailsRow.setGravity(detailsGravity);
    }
    if ((dirtyFlags & 0x112L) != 0) {
        // The root receives its start and end margins together.
        com.lf.lfvtandroid.utils.BindingAdapters.setMargin(this.mboundView0, startMargin, endMargin);
    }
    if ((dirtyFlags & 0x140L) != 0) {
        // The label value goes into caloriesText, and below, the subtitle goes into durationText.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.caloriesText, label);
    }
    if ((dirtyFlags & 0x108L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, subtitle);
    }
    if ((dirtyFlags & 0x180L) != 0) {
        // summaryText shows the string resolved from calories.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, caloriesString);
    }
  }
}
