/*
 * Binds an icon, a title and a subtitle onto an item layout through the fields of ItemBaseBinding.
 * Each setter stores its value, sets one dirty bit under the lock and requests a rebind.
 * executeBindings then clears the bits and pushes only the changed values into the views. The bits
 * are 1 for setTitle, 2 for setSubtitle, 4 for the image model and 8 for a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.equipment.ImageSource;
import app.equipment.ViewBindingsKt;

import com.lf.lfvtandroid.R;

public class GradientBinding extends ItemBaseBinding {
   /**
    * Maps the gradient image id to slot 4 of the five-slot bindings array, while slots 0 to 3 are
    * found by tag.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.iv_gradient, 4);
   }

   public GradientBinding(DataBindingComponent dataBindingComponent, View root) {
      this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 5, null, sViewsWithIds));
   }

   private GradientBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
      super(dataBindingComponent, root, 0, (ImageView)bindings[1], (ImageView)bindings[4], (TextView)bindings[3], (TextView)bindings[2]);
      // Every bit is set while the views are wired, and invalidateAll at the end narrows the flags
      // to the full-rebind bit 8.
      this.mDirtyFlags = -1L;
      this.iconView.setTag(null);
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.titleView.setTag(null);
      this.subtitleView.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      // The bits are read and cleared together, so a setter that runs during binding marks a fresh
      // bit for the next pass.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      String subtitle = this.subtitle;
      String title = this.title;
      ImageSource model = this.model;
      // Mask 9 is setTitle's bit 1 or the full-rebind bit 8, mask 10 is bit 2 or 8, and mask 12 is
      // the model bit 4 or 8.
      long titleFlags = dirtyFlags & 9L;
      long subtitleFlags = dirtyFlags & 10L;
      if ((dirtyFlags & 12L) != 0L) {
         ViewBindingsKt.loadImage(this.iconView, model);
      }

      // setTitle stores its value in the subtitle field, so the text passed to setTitle is what
      // reaches titleView here. setSubtitle stores into title, which reaches subtitleView.
      if (titleFlags != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, subtitle);
      }

      if (subtitleFlags != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, title);
      }

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // The observable count passed up is 0, so no field change ever marks this binding dirty.
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      boolean result = true;
      // These are the same ids the setters pass to notifyPropertyChanged. Any other id returns
      // false.
      if (110 == variableId) {
         this.setTitle((String)value);
      } else if (119 == variableId) {
         this.setSubtitle((String)value);
      } else {
         if (51 != variableId) {
            result = false;
            return result;
         }

         this.setModel((ImageSource)value);
      }

      return result;
   }

   @Override
   public void setModel(ImageSource model) {
      this.model = model;
      synchronized(this) {
         this.mDirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(51);
      this.requestRebind();
   }

   @Override
   public void setSubtitle(String value) {
      this.title = value;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(119);
      this.requestRebind();
   }

   @Override
   public void setTitle(String value) {
      this.subtitle = value;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(110);
      this.requestRebind();
   }
}
