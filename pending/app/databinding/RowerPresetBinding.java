/*
 * Binds a rower preset view model to a primary button, an included top section (connectLayout), an
 * included progress overlay and an options list. Changes are recorded as bits in mDirtyFlags, and
 * executeBindings later takes those bits and pushes only the affected values into the views. The
 * bits are 0x1 for the loading LiveData, 0x4 for the enabled LiveData, 0x10 for a new view model
 * and 0x20 for a full rebind. The button's listener is a ClickListener built around this binding,
 * which implements ItemClickCallback. onItemClick asks the view model to delete the current preset
 * document, doing the work on an IO thread and delivering the result on the main thread.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.workouts.createEditPreset.rower.RowerPresetOptions;
import com.lf.lfvtandroid.ui.workouts.createEditPreset.rower.RowerPresetViewModel$onDeletePreset$1$1;
import com.lf.lfvtandroid.utils.Result;
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper;

import app.background.BackgroundSchedulers;
import app.callbacks.AnalyticsEventHelper;
import app.callbacks3.MultiCallback;
import app.checks.ParameterChecks;
import app.equipment.ResourceImage;
import app.equipment.ViewBindingsKt;
import app.listeners.ClickListener;
import app.listeners.ItemClickCallback;
import app.presets2.RowerPresetViewModel;
import app.presetsetup.PresetSetup;
import app.reactive.RxObservable;
import app.remote.DocumentAction;
import app.remote.ExercisesRepository;
import com.lf.lfvtandroid.data.remote.FirebaseDataSource;
import app.schedulers.MainThreadSchedulers;

import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;
import io.reactivex.rxjava3.internal.operators.observable.ObservableJust;

import java.util.Objects;

public class RowerPresetBinding extends ListContentBinding implements ItemClickCallback {

  /**
   * The root view (index 0) holds two included layouts, bound in slots 2 and 3. The 5 passed to
   * IncludedLayouts is the total slot count that mapBindings fills.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static
  {
    // The top section and the progress overlay are included layouts
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[]{"partial_setup_preset_top", "overlay_progress"},
        new int[]{2, 3}, new int[]{R.layout.partial_setup_preset_top, R.layout.overlay_progress});
    sViewsWithIds = new SparseIntArray();
    // Slot 4 is cast to the RecyclerView handed to the superclass.
    sViewsWithIds.put(R.id.rv_preset_options, 4);
  }

  public final View.OnClickListener mClickListener;
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x20 before
   * the first bind.
   */
  public long mDirtyFlags = -1L;

  public RowerPresetBinding(DataBindingComponent _bindingComponent, View _root)
  {
    // mapBindings fills five slots: 0 is the root ConstraintLayout, 1 the button, 2 and 3 the
    // included bindings, and 4 the list.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, sIncludes, sViewsWithIds));
  }

  private RowerPresetBinding(DataBindingComponent bindingComponent, View root, Object[] objects)
  {
    // The 4 is the number of local observable fields; indices 0 to 3 match the cases handled in
    // onFieldChange.
    super(bindingComponent, root, 4, (MaterialButton) objects[1],
        (ExerciseDetailBinding) objects[2], (AbstractToggleBinding) objects[3],
        (RecyclerView) objects[4]);
    this.button.setTag(null);
    // setContainedBinding links each included binding to this parent, so it is rebound along with
    // this binding's passes.
    if (connectLayout != null) {
      setContainedBinding(connectLayout);
    }
    ((ConstraintLayout) objects[0]).setTag(null);
    if (overlay != null) {
      setContainedBinding(overlay);
    }
    // Tagging the root lets a later lookup of the binding for this view return this same instance.
    root.setTag(R.id.dataBinding, this);
    mClickListener = new ClickListener(this, 1);
    // Must run after super has assigned connectLayout and overlay, because invalidateAll also
    // invalidates them.
    invalidateAll();
  }

  @Override
  public final void onItemClick(int i, View view)
  {
      // listAdapter holds the view model. Nothing happens unless there is a view model, its preset
      // options and a documentId.
      RowerPresetViewModel viewModel = this.listAdapter;
      if (viewModel != null) {
          RowerPresetOptions presetOptions = viewModel.presetOptions;
          if (presetOptions != null) {
              String documentId = presetOptions.documentId;
              if (documentId != null) {
                  // Loading is switched on before the request is built, so it is set whether or
                  // not a user is signed in.
                  viewModel.setLoadingState(true);
                  ParameterChecks.checkNotNull(documentId, "documentId");
                  String userId = FirebaseDataSource.getInstance().getUserId();
                  RxObservable observable;
                  // Without a signed-in user nothing is deleted. A single error Result is emitted
                  // instead, so the view model's callback handles it the same way as a failed
                  // delete.
                  if (userId == null) {
                      Result result = Result.error("Not authenticated", "FirebaseNotAuthenticated");
                      observable = new ObservableJust(result);
                  }
                  else {
                      // The analytics event is logged only when a user id exists, with the user id
                      // and the document id as parameters.
                      AnalyticsEventHelper.logEvent(AnalyticsHelper.INSTANCE, "workout_deleted", null, 2, userId, "userId", documentId, "documentId");
                      Objects.requireNonNull(ExercisesRepository.INSTANCE);
                      ParameterChecks.checkNotNull(userId, "userId");
                      ParameterChecks.checkNotNull(documentId, "documentId");
                      DocumentAction action = new DocumentAction(userId, documentId, 0);
                      // ObservableCreate runs the action only when subscribed. subscribeOn moves
                      // that work to the IO scheduler, and map turns its output into a Result.
                      observable = new ObservableCreate(action).subscribeOn(BackgroundSchedulers.io).map(MultiCallback.RESULT_MAPPER);
                  }
                  // Both branches are observed on the main thread, so the callback built from the
                  // view model gets its result where views and LiveData may be touched.
                  viewModel.subscribeWithErrors(observable.observeOn(MainThreadSchedulers.mainThread()), new RowerPresetViewModel$onDeletePreset$1$1(viewModel));
              }
          }
      }
  }

  @Override
  public void executeBindings()
  {
    long l;
    // The flags are copied and cleared under the lock. A change that arrives during this pass sets
    // fresh bits and causes another pass instead of being lost.
    synchronized (this) {
        l = mDirtyFlags;
        mDirtyFlags = 0L;
    }

    // 0x1 loading, 0x4 primary button state, 0x10 view model, 0x20 full rebind
    RowerPresetViewModel rowerPresetViewModel = listAdapter;
    boolean mLoading = false;
    boolean mButtonVisible = false;
    int mMinValue;
    int mMaxValue;
    Boolean mPrimaryButtonEnabled;
    boolean mOverlayVisible;
    ResourceImage mExercise;
    PresetSetup mPreset;

    // 0x35 is 0x20, 0x10, 0x4 and 0x1 combined, so this block runs for any change that feeds a
    // computed value.
    if ((l & 0x35L) != 0L) {
        boolean visible;
        // Plain fields are read only when the view model changed or on a full rebind. Otherwise
        // the defaults stay, and they are not applied because the block at 188 needs the same 0x30
        // bits.
        if (((l & 0x30L) != 0L) && (rowerPresetViewModel != null)) {
            mMinValue = rowerPresetViewModel.minValue;
            mMaxValue = rowerPresetViewModel.maxValue;
            mExercise = rowerPresetViewModel.exercise;
            visible = rowerPresetViewModel.buttonVisible;
            mPreset = rowerPresetViewModel.preset;
        } else {
            mMinValue = 0;
            visible = false;
            mMaxValue = 0;
            mPreset = null;
            mExercise = null;
        }
        if ((l & 0x31L) != 0L) {
            LiveData loadingData;
            if (rowerPresetViewModel != null) {
                loadingData = rowerPresetViewModel.loading;
            } else {
                loadingData = null;
            }
            // Registering as local field 0 makes later changes to loading arrive in onFieldChange
            // case 0. safeUnbox turns a missing or null value into false.
            updateLiveDataRegistration(0, loadingData);
            mLoading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
        }
        if ((l & 0x34L) != 0L) {
            LiveData enabledData;
            if (rowerPresetViewModel != null) {
                enabledData = rowerPresetViewModel.primaryButtonEnabled;
            } else {
                enabledData = null;
            }
            // Registered as local field 2, so a change in the enabled state sets bit 0x4. The
            // value stays a Boolean and may be null.
            updateLiveDataRegistration(2, enabledData);
            if (enabledData != null) {
                mPrimaryButtonEnabled = (Boolean) enabledData.getValue();
                mOverlayVisible = mLoading;
            } else {
                mOverlayVisible = mLoading;
                mPrimaryButtonEnabled = null;
            }
        } else {
            // Example: loading becomes true, so case 0 sets 0x1. Then 0x35 matches but 0x30 does
            // not, 0x31 reads true and 0x34 is skipped, so only the overlay turns visible at 203.
            mOverlayVisible = mLoading;
            mPrimaryButtonEnabled = null;
        }
        mButtonVisible = visible;
    } else {
        mOverlayVisible = false;
        mMinValue = 0;
        mMaxValue = 0;
        mExercise = null;
        mPrimaryButtonEnabled = null;
        mPreset = null;
    }

      // Button visibility and the top section's preset, exercise and range are pushed only when
      // the view model changed or on a full rebind.
      if ((l & 0x30L) != 0L) {
          ViewBindingsKt.setVisible(this.button, mButtonVisible);
          this.connectLayout.setPreset(mPreset);
          this.connectLayout.setExercise(mExercise);
          this.connectLayout.setMaxValue(mMaxValue);
          this.connectLayout.setMinValue(mMinValue);
      }
      // The click listener and the rower label do not depend on the view model, so they are set
      // only on a full rebind.
      if ((l & 0x20L) != 0L) {
          this.button.setOnClickListener(this.mClickListener);
          this.connectLayout.setLabel(getRoot().getContext().getString(R.string.rower));
      }
      if ((l & 0x34L) != 0L) {
          this.connectLayout.setEnabled(mPrimaryButtonEnabled);
      }
      if ((l & 0x31L) != 0L) {
          ViewBindingsKt.setVisible(this.overlay.mRoot, mOverlayVisible);
      }
      // Included bindings run after their variables are set, so the new values reach their views
      // in this same pass.
      executeBindingsOn(this.connectLayout);
      executeBindingsOn(this.overlay);
  }

  @Override
  public boolean hasPendingBindings()
  {
    // Only this binding's own flags need the lock; the included bindings guard their own state.
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
          return true;
      }
    }
    if (connectLayout.hasPendingBindings()) {
        return true;
    }
    if (overlay.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll()
  {
    synchronized (this) {
        // 0x20 is contained in every mask tested in executeBindings, so the next pass refreshes
        // all views.
        this.mDirtyFlags = 0x20L;
    }
    this.connectLayout.invalidateAll();
    this.overlay.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // localFieldId is the index given to updateLiveDataRegistration. fieldId 0 means the whole
    // observed object changed, and returning true asks for a rebind.
    switch (localFieldId)
    {
      default:
        return false;
      case 3:
        AbstractToggleBinding overlayBinding = (AbstractToggleBinding) object;
        if (fieldId == 0)
        {
          synchronized (this) {
              mDirtyFlags |= 0x8L;
          }
          return true;
        }
        return false;
      case 2:
        LiveData data = (LiveData) object;
        if (fieldId == 0)
        {
          synchronized (this) {
              mDirtyFlags |= 0x4L;
          }
          return true;
        }
        return false;
      case 1:
        ExerciseDetailBinding exerciseDetail = (ExerciseDetailBinding) object;
        if (fieldId == 0)
        {
          synchronized (this) {
              mDirtyFlags |= 0x2L;
          }
          return true;
        }
        return false;
      case 0:
        LiveData data1 = (LiveData) object;
        if (fieldId == 0)
        {
          synchronized (this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
    }
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner)
  {
    super.setLifecycleOwner(lifecycleOwner);
    // The lifecycle owner is passed on so that LiveData observed by the included layouts follows
    // the same lifecycle.
    connectLayout.setLifecycleOwner(lifecycleOwner);
    overlay.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int id, Object value)
  {
    // Id 129 is the only variable accepted. Setting bit 0x10 reloads the plain view model fields
    // and re-registers both LiveData on the next pass.
    if (129 == id)
    {
      listAdapter = (RowerPresetViewModel) value;
      synchronized (this) {
          mDirtyFlags |= 0x10L;
      }
      notifyPropertyChanged(129);
      requestRebind();
      return true;
    }
    return false;
  }
}
