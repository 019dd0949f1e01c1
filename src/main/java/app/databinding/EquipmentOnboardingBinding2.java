/*
 * Binds an equipment onboarding layout to three variables, a MainViewModel set through
 * setBenchmarks, a title string and an EquipmentOnboardingViewModel, plus four LiveData read from
 * that view model. The constructor maps the inflated tree into 19 slots, wraps two views found by
 * id with bind and links six included bindings as children. Setters and onFieldChange each OR one
 * bit into dirtyFlags and request a rebind; executeBindings takes and clears the bits, recomputes
 * only what they cover, pushes values into views and included bindings, then flushes every
 * included binding. A click on the icon posts a confirm event to the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.machines.CalvaViaModel;
import com.lf.lfvtandroid.ui.workouts.benchmarkOnboarding.BenchmarkRecommendationsView;
import com.lf.lfvtandroid.ui.workouts.equipmentOnboarding.EquipmentOnboardingViewModel;

import app.BaseViewModel;
import app.equipment.Event;
import app.listeners.ItemClickCallback;
import app.listeners.ItemClickListener;
import com.lf.lfvtandroid.ui.MainViewModel;
import calvavia.ConfirmEvent;
import calvavia.OnboardingItem;
import com.lf.lfvtandroid.databinding.ItemBluetoothDisabledBinding;
import com.lf.lfvtandroid.databinding.ItemWatchVideoBinding;

import java.util.List;

public class EquipmentOnboardingBinding2 extends EquipmentOnboardingBinding implements ItemClickCallback {
   /**
    * The 19 here, the 19 passed to ViewDataBinding.mapBindings and the bindings slots 0 to 18 must
    * all stay equal.
    */
   public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(19);
   /**
    * Gives views found by id slots 5, 6 and 13 to 18, beside the include slots 7 to 12 set up
    * below.
    */
   public static final SparseIntArray VIEW_IDS;
   /**
    * The only click listener built here, id 1, which is why onItemClick does not look at the id.
    */
   public final View.OnClickListener clickListener;
   // Each bit marks a binding expression that has to be evaluated again
   public long dirtyFlags;

   static {
      // Slot 1 contains the button_connect include at slot 7; slot 4 contains five includes at
      // slots 8 to 12, three of which share the item_onboarding_detail layout.
      INCLUDED_LAYOUTS.setIncludes(1, new String[]{"button_connect"}, new int[]{7}, new int[]{R.layout.button_connect});
      INCLUDED_LAYOUTS.setIncludes(4, new String[]{"item_onboarding_detail", "item_onboarding_detail", "include_previous_workout_result", "item_onboarding_detail", "item_onboarding_smartguide_section"}, new int[]{8, 9, 10, 11, 12}, new int[]{R.layout.item_onboarding_detail, R.layout.item_onboarding_detail, R.layout.include_previous_workout_result, R.layout.item_onboarding_detail, R.layout.item_onboarding_smartguide_section});
      VIEW_IDS = new SparseIntArray();
      VIEW_IDS.put(R.id.i_video_link, 5);
      VIEW_IDS.put(R.id.i_bluetooth_disabled, 6);
      VIEW_IDS.put(R.id.toolbar, 13);
      VIEW_IDS.put(R.id.tv_sub_title, 14);
      VIEW_IDS.put(R.id.rv_adjustments, 15);
      VIEW_IDS.put(R.id.view_smartguide_recommendations, 16);
      VIEW_IDS.put(R.id.iv_data_will_track, 17);
      VIEW_IDS.put(R.id.tv_data_will_track, 18);
   }

   public EquipmentOnboardingBinding2(androidx.databinding.DataBindingComponent component, View view) {
      // The inflated views are collected into a 19-entry array first, and the private constructor
      // then reads them out by slot.
      this(component, view, ViewDataBinding.mapBindings(component, view, 19, INCLUDED_LAYOUTS, VIEW_IDS));
   }

   private EquipmentOnboardingBinding2(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
      // The 10 must match the local field ids 0 to 9 that onFieldChange handles. Slots 5 and 6 are
      // null-checked before binding, while the other slots are cast directly.
      super(component, view, 10, bindings[6] != null ? ItemBluetoothDisabledBinding.bind((View)bindings[6]) : null, bindings[5] != null ? ItemWatchVideoBinding.bind((View)bindings[5]) : null, (AbstractButtonConnectBinding)bindings[7], (ImageView)bindings[17], (ImageView)bindings[2], (EquipmentOnboardingBinding4)bindings[10], (RecyclerView)bindings[15], (SelectionBinding)bindings[8], (SelectionBinding)bindings[11], (com.lf.lfvtandroid.databinding.ItemOnboardingSmartguideSectionBinding)bindings[12], (SelectionBinding)bindings[9], (MaterialToolbar)bindings[13], (TextView)bindings[18], (TextView)bindings[14], (TextView)bindings[3], (BenchmarkRecommendationsView)bindings[16]);
      // Every bit is set here, but invalidateAll at the end of this constructor overwrites it with
      // just 8192.
      this.dirtyFlags = -1L;
      // Six included bindings are null-checked and linked to this binding as their parent with
      // setContainedBinding.
      if (this.continueButton != null) {
         setContainedBinding(continueButton);
      }
      // Tags on the bound views and on the include roots in slots 0, 1 and 4 are cleared once the
      // slots are filled.
      this.iconView.setTag((Object)null);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      ((ConstraintLayout)bindings[1]).setTag((Object)null);
      ((ConstraintLayout)bindings[4]).setTag((Object)null);
      if (this.emptyView != null) {
         setContainedBinding(emptyView);
      }
      if (this.headerText != null) {
         setContainedBinding(headerText);
      }
      if (this.subtitleText != null) {
         setContainedBinding(subtitleText);
      }
      if (this.actionBar != null) {
         setContainedBinding(actionBar);
      }
      if (this.hintText != null) {
         setContainedBinding(hintText);
      }
      this.nextLabel.setTag((Object)null);
      // Storing this binding under R.id.dataBinding on the root lets it be looked up from the view
      // later.
      view.setTag(R.id.dataBinding, this);
      this.clickListener = new ItemClickListener(this, 1);
      // Must run last, after clickListener exists, because bit 8192 is what installs that
      // listener.
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      long dirty;
      // Snapshot and clear under the lock, so a change during the pass sets new bits and triggers
      // another pass instead of being lost.
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      MainViewModel benchmarks = this.benchmarks;
      String title = this.title;
      EquipmentOnboardingViewModel viewModel = this.viewModel;
      Boolean liftingDone;
      int iconVisibility;
      Boolean adjustmentsDone;
      OnboardingItem startLiftingStep;
      OnboardingItem weightStep;
      OnboardingItem adjustmentsStep;
      // 12427 is 8192 + 4096 + 128 + 8 + 2 + 1: a full invalidate, a new view model or any of the
      // four view-model LiveData. Each inner mask is 12288 (8192 + 4096) plus one LiveData bit.
      if ((dirty & 12427L) != 0L) {
         if ((dirty & 12289L) != 0L) {
            LiveData liftingDoneData;
            // A null view model yields a null LiveData here, which also drops the registration in
            // that slot.
            if (viewModel != null) {
               liftingDoneData = viewModel.getLiftingDone();
            } else {
               liftingDoneData = null;
            }

            // Local field id 0 matches case 0 in onFieldChange, which sets bit 1. Ids 1, 3 and 7
            // below pair with bits 2, 8 and 128 the same way.
            this.updateLiveDataRegistration(0, liftingDoneData);
            if (liftingDoneData != null) {
               // Kept boxed rather than unboxed, so a LiveData without a value passes null to
               // hintText.setHighlighted.
               liftingDone = (Boolean)liftingDoneData.getValue();
            } else {
               liftingDone = null;
            }
         } else {
            liftingDone = null;
         }

         // Starts true and is cleared only when the machine block finds one workout name or none.
         boolean severalWorkouts = true;
         if ((dirty & 12290L) != 0L) {
            LiveData weightStepData;
            if (viewModel != null) {
               weightStepData = viewModel.getWeightStep();
            } else {
               weightStepData = null;
            }

            this.updateLiveDataRegistration(1, weightStepData);
            if (weightStepData != null) {
               weightStep = (OnboardingItem)weightStepData.getValue();
            } else {
               weightStep = null;
            }
         } else {
            weightStep = null;
         }

         long machineDirty = dirty & 12296L;
         if (machineDirty != 0L) {
            LiveData machineModelData;
            if (viewModel != null) {
               machineModelData = viewModel.getMachineModel();
            } else {
               machineModelData = null;
            }

            this.updateLiveDataRegistration(3, machineModelData);
            CalvaViaModel machineModel;
            if (machineModelData != null) {
               machineModel = (CalvaViaModel)machineModelData.getValue();
            } else {
               machineModel = null;
            }

            List<String> workoutNames;
            if (machineModel != null) {
               workoutNames = machineModel.getWorkoutNames();
            } else {
               workoutNames = null;
            }

            // A missing model or name list counts as zero names. For example, 3 names keep
            // severalWorkouts true and give View.VISIBLE, while 1 name or null gives View.GONE.
            if ((workoutNames != null ? workoutNames.size() : 0) <= 1) {
               severalWorkouts = false;
            }

            if (machineDirty != 0L) {
               dirty |= severalWorkouts ? 32768L : 16384L;
            }

            // The icon is hidden unless the machine offers more than one workout
            if (!severalWorkouts) {
               iconVisibility = View.GONE;
            } else {
               iconVisibility = View.VISIBLE;
            }
         } else {
            iconVisibility = 0;
         }

         // Bit 128 comes from local field 7; like liftingDone, the value stays boxed, so null
         // reaches headerText.setHighlighted.
         if ((dirty & 12416L) != 0L) {
            LiveData adjustmentsDoneData;
            if (viewModel != null) {
               adjustmentsDoneData = viewModel.getAdjustmentsDone();
            } else {
               adjustmentsDoneData = null;
            }

            this.updateLiveDataRegistration(7, adjustmentsDoneData);
            if (adjustmentsDoneData != null) {
               adjustmentsDone = (Boolean)adjustmentsDoneData.getValue();
            } else {
               adjustmentsDone = null;
            }
         } else {
            adjustmentsDone = null;
         }

         // The two step items come from plain getters, not LiveData, so they refresh only when the
         // view model is replaced or everything is invalidated.
         if ((dirty & 12288L) != 0L && viewModel != null) {
            startLiftingStep = viewModel.getStartLiftingStep();
            adjustmentsStep = viewModel.getAdjustmentsStep();
         } else {
            adjustmentsStep = null;
            startLiftingStep = null;
         }
      } else {
         liftingDone = null;
         iconVisibility = 0;
         adjustmentsStep = null;
         adjustmentsDone = null;
         startLiftingStep = null;
         weightStep = null;
      }

      // 9216 is 8192 + 1024, so continueButton is refreshed on a full invalidate or a new
      // benchmarks value.
      if ((dirty & 9216L) != 0L) {
         this.continueButton.setViewModel(benchmarks);
      }

      // These states depend on no variable, so they are set only on a full invalidate: headerText
      // and hintText selected, subtitleText unselected but highlighted.
      if ((dirty & 8192L) != 0L) {
         this.iconView.setOnClickListener(this.clickListener);
         SelectionBinding headerText = this.headerText;
         Boolean selected = Boolean.TRUE;
         headerText.setSelected(selected);
         this.subtitleText.setSelected(Boolean.FALSE);
         this.subtitleText.setHighlighted(selected);
         this.hintText.setSelected(selected);
      }

      // Uses the same mask as the block that computed iconVisibility, so the value applied here
      // was computed in this pass.
      if ((dirty & 12296L) != 0L) {
         this.iconView.setVisibility(iconVisibility);
      }

      // emptyView and actionBar receive the whole view model, and headerText and subtitleText the
      // two steps; all four get null while the view model is null.
      if ((dirty & 12288L) != 0L) {
         this.emptyView.setViewModel(viewModel);
         this.headerText.setItem(adjustmentsStep);
         this.subtitleText.setItem(startLiftingStep);
         this.actionBar.setViewModel(viewModel);
      }

      if ((dirty & 12416L) != 0L) {
         this.headerText.setHighlighted(adjustmentsDone);
      }

      if ((dirty & 12289L) != 0L) {
         this.hintText.setHighlighted(liftingDone);
      }

      if ((dirty & 12290L) != 0L) {
         this.hintText.setItem(weightStep);
      }

      // 10240 is 8192 + 2048, so nextLabel shows title after a full invalidate or after setTitle.
      if ((dirty & 10240L) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextLabel, title);
      }

      // Included bindings flush only after they have received this pass's values.
      executeBindingsOn(this.continueButton);
      executeBindingsOn(this.headerText);
      executeBindingsOn(this.hintText);
      executeBindingsOn(this.emptyView);
      executeBindingsOn(this.subtitleText);
      executeBindingsOn(this.actionBar);
   }

   @Override
   public boolean hasPendingBindings() {
      // Reports pending work if own bits remain or if any of the six included bindings has pending
      // bindings, stopping at the first one found.
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      if (this.continueButton.hasPendingBindings()) {
         return true;
      }

      if (this.headerText.hasPendingBindings()) {
         return true;
      }

      if (this.hintText.hasPendingBindings()) {
         return true;
      }

      if (this.emptyView.hasPendingBindings()) {
         return true;
      }

      if (this.subtitleText.hasPendingBindings()) {
         return true;
      }

      if (this.actionBar.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Assignment drops all other bits; every mask in executeBindings contains 8192, so this
         // one bit redoes all work.
         this.dirtyFlags = 8192L;
      }

      // Each included binding is invalidated too, so its next pass redoes its own expressions.
      this.continueButton.invalidateAll();
      this.headerText.invalidateAll();
      this.hintText.invalidateAll();
      this.emptyView.invalidateAll();
      this.subtitleText.invalidateAll();
      this.actionBar.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final void onItemClick(int id, View view) {
      // postValue hands the event to the main thread, so this works from any thread; nothing is
      // posted while viewModel is null.
      BaseViewModel viewModel = this.viewModel;
      if (viewModel != null) {
         ConfirmEvent event = ConfirmEvent.INSTANCE;
         viewModel.messageState.postValue(new Event(event));
      }

   }

   /**
    * Bit 1024 drives continueButton. The 77 must match the id setVariable routes here.
    */
   @Override
   public void setBenchmarks(MainViewModel benchmarks) {
      // The field is written before the bit is set, so the pass that follows reads the new value.
      this.benchmarks = benchmarks;
      synchronized (this) {
         this.dirtyFlags |= 1024L;
      }

      this.notifyPropertyChanged(77);
      this.requestRebind();
   }

   @Override
   public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      this.continueButton.setLifecycleOwner(owner);
      this.headerText.setLifecycleOwner(owner);
      this.hintText.setLifecycleOwner(owner);
      this.emptyView.setLifecycleOwner(owner);
      this.subtitleText.setLifecycleOwner(owner);
      this.actionBar.setLifecycleOwner(owner);
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Ids 77, 75 and 129 set benchmarks, title and the view model and return true; any other id
      // returns false.
      if (77 == variableId) {
         this.setBenchmarks((MainViewModel)variable);
      } else if (75 == variableId) {
         this.setTitle((String)variable);
      } else {
         if (129 != variableId) {
            return false;
         }

         this.viewModel = (EquipmentOnboardingViewModel)variable;
         synchronized (this) {
            // Bit 4096 is part of 12288 and of every view-model mask, so the next pass re-reads
            // all four LiveData and both steps.
            this.dirtyFlags |= 4096L;
         }

         this.notifyPropertyChanged(129);
         this.requestRebind();
      }

      return true;
   }

   @Override
   public void setTitle(String title) {
      this.title = title;
      synchronized (this) {
         // Bit 2048 reaches only the nextLabel text update.
         this.dirtyFlags |= 2048L;
      }

      this.notifyPropertyChanged(75);
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Each case casts the object to the type kept under its local id and, only for fieldId 0,
      // ORs in 1 shifted left by that id, from 1 for id 0 up to 512 for id 9; another fieldId or
      // an unknown id returns false.
      boolean changed = true;
      switch(localFieldId) {
      case 0: {
         androidx.lifecycle.MutableLiveData liftingDone = (androidx.lifecycle.MutableLiveData)object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 1L;
            }
         } else {
            changed = false;
         }
         return changed;
      }
      case 1: {
         androidx.lifecycle.MutableLiveData weightStep = (androidx.lifecycle.MutableLiveData)object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 2L;
            }
         } else {
            changed = false;
         }
         return changed;
      }
      case 2: {
         // Ids 2, 4, 5, 6, 8 and 9 carry included bindings rather than LiveData.
         AbstractButtonConnectBinding binding = (AbstractButtonConnectBinding)object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 4L;
            }
         } else {
            changed = false;
         }
         return changed;
      }
      case 3: {
         LiveData machineModel = (LiveData)object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 8L;
            }
         } else {
            changed = false;
         }
         return changed;
      }
      case 4: {
         SelectionBinding binding = (SelectionBinding)object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 16L;
            }
         } else {
            changed = false;
         }
         return changed;
      }
      case 5: {
         EquipmentOnboardingBinding4 binding = (EquipmentOnboardingBinding4)object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 32L;
            }
         } else {
            changed = false;
         }
         return changed;
      }
      case 6: {
         com.lf.lfvtandroid.databinding.ItemOnboardingSmartguideSectionBinding binding = (com.lf.lfvtandroid.databinding.ItemOnboardingSmartguideSectionBinding)object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 64L;
            }
         } else {
            changed = false;
         }
         return changed;
      }
      case 7: {
         androidx.lifecycle.MutableLiveData adjustmentsDone = (androidx.lifecycle.MutableLiveData)object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 128L;
            }
         } else {
            changed = false;
         }
         return changed;
      }
      case 8: {
         SelectionBinding binding = (SelectionBinding)object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 256L;
            }
         } else {
            changed = false;
         }
         return changed;
      }
      case 9: {
         SelectionBinding binding = (SelectionBinding)object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 512L;
            }
         } else {
            changed = false;
         }
         return changed;
      }
      default:
         return false;
      }
   }
}
