/*
 * Binds a BasicPresetActivity and two optional Boolean flags to an icon, a label and the root
 * layout's margins. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later copies and clears the bits under the object's lock, then updates
 * only the views whose inputs changed. Bit 0x1 is the preset, 0x2 is showSubtitle, 0x4 is
 * showTitle and 0x8 is the full rebind set by invalidateAll.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.BasicPresetActivity;
import app.equipment.ImageSource;
import app.equipment.UiText;
import app.equipment.ViewBindingsKt;

public class BasicPresetBinding extends PresetActivityBinding {
  /**
   * Pending-change bits, read and written only inside synchronized(this); any nonzero value makes
   * hasPendingBindings return true.
   */
  public long mDirtyFlags;

  @NonNull
  public final ConstraintLayout rootLayout;

  public BasicPresetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects three slots from the inflated root: the root layout, the icon and the
    // label. It passes them to the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private BasicPresetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
    mDirtyFlags = -1L;
    iconView.setTag(null);
    rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    labelView.setTag(null);
    // Stores this binding on the root view under R.id.dataBinding, so the binding can be found
    // again from the view.
    root.setTag(R.id.dataBinding, this);
    // Replaces the initial -1 with the full-rebind bit 0x8 and schedules the first executeBindings
    // pass.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable ids 70, 79 and 78 are matched here. An unknown id returns false, and a value of the
    // wrong type throws ClassCastException at the cast.
    if (70 == variableId) {
      setPreset((BasicPresetActivity) variable);
    }
    else if (79 == variableId) {
      setShowSubtitle((Boolean) variable);
    }
    else if (78 == variableId) {
      setShowTitle((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPreset(@Nullable BasicPresetActivity preset) {
    this.preset = preset;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(70);
    requestRebind();
  }

  @Override
  public void setShowTitle(@Nullable Boolean showTitle) {
    this.showTitle = showTitle;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(78);
    requestRebind();
  }

  @Override
  public void setShowSubtitle(@Nullable Boolean showSubtitle) {
    this.showSubtitle = showSubtitle;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(79);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    // The flags are copied and cleared in one locked step. A setter that runs during this pass
    // therefore sets a fresh bit and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BasicPresetActivity preset = this.preset;
    Boolean showSubtitle = this.showSubtitle;
    Boolean showTitle = this.showTitle;
    ImageSource iconImage = null;
    UiText title;

    // Mask 0x9 means the preset changed or a full rebind is due. With a null preset, both
    // iconImage and title stay null and are still passed to the views below.
    if ((dirtyFlags & 0x9L) != 0 && preset != null) {
      iconImage = preset.getImageSource();
      title = preset.getName();
    } else {
      title = null;
    }
    float titlePadding = 0f;
    float subtitlePadding;
    // Mask 0xe means either flag changed or a full rebind is due. Both paddings are recomputed
    // together because setMargin takes both.
    if ((dirtyFlags & 0xeL) != 0) {
      // safeUnbox turns a null Boolean into false, so an unset flag gives zero padding.
      boolean showSubtitleValue = ViewDataBinding.safeUnbox(showSubtitle);
      boolean showTitleValue = ViewDataBinding.safeUnbox(showTitle);
      if ((dirtyFlags & 0xeL) != 0) {
        if(showSubtitleValue) {
          dirtyFlags |= 0x80L;
        }
        else {
          dirtyFlags |= 0x40L;
        }
      }
      if ((dirtyFlags & 0xeL) != 0) {
        if(showTitleValue) {
          dirtyFlags |= 0x20L;
        }
        else {
          dirtyFlags |= 0x10L;
        }
      }
      // Example: with showSubtitle true and showTitle null, subtitlePadding is the spacing_8
      // dimension in pixels and titlePadding stays 0.
      subtitlePadding = showSubtitleValue ? rootLayout.getResources().getDimension(R.dimen.spacing_8) : 0f;
      if (showTitleValue) {
        titlePadding = rootLayout.getResources().getDimension(R.dimen.spacing_8);
      }
    } else {
      subtitlePadding = 0f;
    }
    if ((dirtyFlags & 0x9L) != 0) {
      ViewBindingsKt.loadImage(this.iconView, iconImage);
      ViewBindingsKt.setTextFromSource(this.labelView, title);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // Receives titlePadding first and subtitlePadding second; each is either 0 or the spacing_8
      // dimension.
      com.lf.lfvtandroid.utils.BindingAdapters.setMargin(this.rootLayout, titlePadding, subtitlePadding);
    }
  }
}
