/*
 * Binds a reset-password screen to a ResetPasswordViewModel held in mExtraView, plus an included
 * progress overlay. Three LiveData values from the view model, emailValid, email and loading, are
 * observed in local slots 0 to 2. Each change sets its own dirty bit, and executeBindings then
 * updates the action button's enabled state, the email text or the overlay's checked state. Button
 * clicks go through onItemClick, where id 2 may start an asynchronous auth task. Invalidation,
 * pending checks and the lifecycle owner are all passed on to the overlay's binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.utils.Result;

import java.util.concurrent.CompletableFuture;

import app.BaseViewModel;
import app.ble.characteristics.CollectionUtilsKt;
import ui.dialog.ResetPasswordViewModel;
import app.filters.ResultConsumer;
import app.listeners.ItemClickCallback;
import app.listeners.ItemClickListener;
import app.observers.AuthTaskSupplier;

public class ResetPasswordBinding extends ScreenBinding implements ItemClickCallback {
  /**
   * Sized 12 to match the 12 binding slots passed to mapBindings.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);

  public static final SparseIntArray sViewsWithIds;

  static {
    // In the root layout, slot 0, the include tagged overlay_progress is inflated from
    // R.layout.overlay_progress, and its binding goes into slot 4.
    sIncludes.setIncludes(
        0,
        new String[]{"overlay_progress"},
        new int[]{4},
        new int[]{R.layout.overlay_progress});
    // Maps view IDs to slots 5 to 11.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline_start, 5);
    sViewsWithIds.put(R.id.guideline_end, 6);
    sViewsWithIds.put(R.id.iv_logo, 7);
    sViewsWithIds.put(R.id.tv_reset_password, 8);
    sViewsWithIds.put(R.id.tv_reset_password_desc, 9);
    sViewsWithIds.put(R.id.tv_email, 10);
    sViewsWithIds.put(R.id.til_email, 11);
  }

  public final android.view.View.OnClickListener onSubmitClickListener;

  public final android.view.View.OnClickListener onBackClickListener;

  /**
   * Attached as the email field's text-change listener on the initial binding; as an
   * InverseBindingListener it is the hook two-way binding uses for edits.
   */
  public InverseBindingListener emailWatcher = new TextUpdateRunnable(this);

  /**
   * Binding of the included overlay; its checked state follows loading.
   */
  public final AbstractToggleBinding overlayProgress;

  // dirty bits: 1 = emailValid, 2 = email, 4 = loading, 8 = extraView, 16 = initial binding
  public long mDirtyFlags = -1L;

  public ResetPasswordBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ResetPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three local field slots, one for each observed LiveData.
    super(bindingComponent, root, 3
        , (android.widget.Button) bindings[1]
        , (android.widget.Button) bindings[3]
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (android.widget.ImageView) bindings[7]
        , (com.google.android.material.textfield.TextInputLayout) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        );
    ((Button) this.primaryView).setTag(null);
    ((Button) this.actionButton).setTag(null);
    ((TextInputEditText) this.secondaryView).setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Slot 4 holds the included layout's binding. setContainedBinding attaches it to this binding
    // as a child.
    this.overlayProgress = (AbstractToggleBinding) bindings[4];
    if (this.overlayProgress != null) {
      setContainedBinding(overlayProgress);
    }
    root.setTag(R.id.dataBinding, this);
    // primaryView gets the id 1 listener and actionButton the id 2 listener on the initial
    // binding.
    onSubmitClickListener = new ItemClickListener(this, 1);
    onBackClickListener = new ItemClickListener(this, 2);
    invalidateAll();
  }

  /**
   * Id 1 only emits a cancel event. Id 2 acts only when a view model is set, isEmailValid() is
   * true and loading holds false. A tap with an invalid email, or while loading is true, does
   * nothing.
   */
  @Override
  public final void onItemClick(int view, View root) {
    switch (view) {
      case 1: {
        final BaseViewModel extraView = (ResetPasswordViewModel) mExtraView;
        boolean extraViewJavaLangObjectNull = (extraView) != (null);
        if (extraViewJavaLangObjectNull) {
          extraView.emitCancelEvent();
        }
        break;
      }
      case 2: {
        final ResetPasswordViewModel extraView = (ResetPasswordViewModel) mExtraView;
        boolean extraViewJavaLangObjectNull = (extraView) != (null);
        if (extraViewJavaLangObjectNull && extraView.isEmailValid()) {
          Object extraViewLoadingAndroidxLifecycleLiveDataValue = extraView.loading.getValue();
          // The value must be a non-null Boolean here, since the next line unboxes it and unboxing
          // null throws NullPointerException.
          CollectionUtilsKt.checkNotNull(extraViewLoadingAndroidxLifecycleLiveDataValue);
          if (!(java.lang.Boolean) extraViewLoadingAndroidxLifecycleLiveDataValue) {
            extraView.setLoadingState(true);
            // passwordValid is set to Result.loading() before the task starts, so observers see
            // the loading result first.
            extraView.passwordValid.setValue(Result.loading());
            // supplyAsync without an executor runs AuthTaskSupplier on ForkJoinPool.commonPool, so
            // the click returns at once; ResultConsumer receives the supplier's result when it
            // completes.
            CompletableFuture.supplyAsync(new AuthTaskSupplier(extraView))
                .thenAccept(new ResultConsumer(extraView));
          }
        }
        break;
      }
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the dirty bits under the lock, so a change arriving mid-pass is kept for
    // the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ResetPasswordViewModel extraView1 = (ResetPasswordViewModel) mExtraView;
    boolean extraViewLoadingAndroidxLifecycleLiveDataValueBoolean;
    java.lang.String extraViewEmailAndroidxLifecycleLiveDataValue;
    boolean extraViewEmailValidAndroidxLifecycleLiveDataValueBoolean;

    // 0x1f covers every bit. Each sub-mask joins one LiveData bit with 8 (new view model) and 16
    // (initial): 0x19 for emailValid, 0x1a for email, 0x1c for loading. For example, a change to
    // loading alone gives 0x4, which passes only the 0x1c test, so only the overlay is touched.
    if ((dirtyFlags & 0x1fL) != 0) {
      if ((dirtyFlags & 0x19L) != 0) {
          LiveData extraViewEmailValidAndroidxLifecycleLiveData;
          if (extraView1 != null) {
            extraViewEmailValidAndroidxLifecycleLiveData = extraView1.emailValid;
          } else {
            extraViewEmailValidAndroidxLifecycleLiveData = null;
          }
          // Registers slot 0 on the current view model's emailValid; with no view model the value
          // unboxes to false.
          updateLiveDataRegistration(0, extraViewEmailValidAndroidxLifecycleLiveData);
          extraViewEmailValidAndroidxLifecycleLiveDataValueBoolean = ViewDataBinding.safeUnbox(
              extraViewEmailValidAndroidxLifecycleLiveData != null
                  ? (java.lang.Boolean) extraViewEmailValidAndroidxLifecycleLiveData.getValue()
                  : null);
      } else {
          extraViewEmailValidAndroidxLifecycleLiveDataValueBoolean = false;
      }
      if ((dirtyFlags & 0x1aL) != 0) {
          LiveData extraViewEmailAndroidxLifecycleLiveData;
          if (extraView1 != null) {
            extraViewEmailAndroidxLifecycleLiveData = extraView1.email;
          } else {
            extraViewEmailAndroidxLifecycleLiveData = null;
          }
          // Slot 1 follows email; with no view model the text is null.
          updateLiveDataRegistration(1, extraViewEmailAndroidxLifecycleLiveData);
          if (extraViewEmailAndroidxLifecycleLiveData != null) {
            extraViewEmailAndroidxLifecycleLiveDataValue = (java.lang.String) extraViewEmailAndroidxLifecycleLiveData.getValue();
          } else {
            extraViewEmailAndroidxLifecycleLiveDataValue = null;
          }
      } else {
          extraViewEmailAndroidxLifecycleLiveDataValue = null;
      }
      if ((dirtyFlags & 0x1cL) != 0) {
          LiveData extraViewLoadingAndroidxLifecycleLiveData;
          if (extraView1 != null) {
            extraViewLoadingAndroidxLifecycleLiveData = extraView1.loading;
          } else {
            extraViewLoadingAndroidxLifecycleLiveData = null;
          }
          // Slot 2 follows loading; a missing view model or value counts as false.
          updateLiveDataRegistration(2, extraViewLoadingAndroidxLifecycleLiveData);
          extraViewLoadingAndroidxLifecycleLiveDataValueBoolean = ViewDataBinding.safeUnbox(
              extraViewLoadingAndroidxLifecycleLiveData != null
                  ? (java.lang.Boolean) extraViewLoadingAndroidxLifecycleLiveData.getValue()
                  : null);
      } else {
          extraViewLoadingAndroidxLifecycleLiveDataValueBoolean = false;
      }
    } else {
      extraViewEmailAndroidxLifecycleLiveDataValue = null;
      extraViewLoadingAndroidxLifecycleLiveDataValueBoolean = false;
      extraViewEmailValidAndroidxLifecycleLiveDataValueBoolean = false;
    }
    // The click listeners and the text watcher are attached once, on the initial binding.
    if ((dirtyFlags & 0x10L) != 0) {
      ((Button) this.primaryView).setOnClickListener(onSubmitClickListener);
      ((Button) this.actionButton).setOnClickListener(onBackClickListener);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher((TextInputEditText) this.secondaryView, null, null, null, emailWatcher);
    }
    // The action button is enabled only while emailValid holds true.
    if ((dirtyFlags & 0x19L) != 0) {
      ((Button) this.actionButton).setEnabled(extraViewEmailValidAndroidxLifecycleLiveDataValueBoolean);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      // TextViewBindingAdapter.setText skips the update when the text is unchanged, so echoing the
      // user's own typing back does not reset the field.
      androidx.databinding.adapters.TextViewBindingAdapter.setText((TextInputEditText) this.secondaryView, extraViewEmailAndroidxLifecycleLiveDataValue);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      overlayProgress.setChecked(extraViewLoadingAndroidxLifecycleLiveDataValueBoolean);
    }
    // Runs the overlay's pending bindings on every pass, after its checked state has been set.
    executeBindingsOn(overlayProgress);
  }

  /**
   * Pending if this binding has dirty bits or the overlay has pending work.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (overlayProgress.hasPendingBindings()) {
        return true;
    }

    return false;
  }

  /**
   * Sets only the initial bit 16, which every mask includes, and invalidates the overlay as well.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
    }
    overlayProgress.invalidateAll();
    requestRebind();
  }

  /**
   * Slots 0, 1 and 2 map to emailValid, email and loading, matching the updateLiveDataRegistration
   * calls.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeExtraViewEmailValid((LiveData) object, fieldId);
      case 1 :
        return onChangeExtraViewEmail((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 2 :
        return onChangeExtraViewLoading((LiveData) object, fieldId);
    }
    return false;
  }

  /**
   * Only fieldId 0 counts as a change to emailValid, setting bit 1.
   */
  private boolean onChangeExtraViewEmailValid(LiveData ExtraViewEmailValid, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Only fieldId 0 counts as a change to email, setting bit 2.
   */
  private boolean onChangeExtraViewEmail(androidx.lifecycle.MutableLiveData ExtraViewEmail, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Only fieldId 0 counts as a change to loading, setting bit 4.
   */
  private boolean onChangeExtraViewLoading(LiveData ExtraViewLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  /**
   * Passes the owner on to the overlay so its LiveData observers follow the same lifecycle.
   */
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.overlayProgress.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Only id 129 is accepted: it stores the view model, sets bit 8 and requests a rebind. Any other
   * id returns false.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 129: view model
    if (129 == variableId) {
      this.mExtraView = (ResetPasswordViewModel) variable;
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(129);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
