/*
 * Binds a history-detail layout to a GarriNixViewModel. The constructor maps the inflated view
 * tree into 22 slots, casts them into the parent's view fields and links two included bindings.
 * Four dirty bits drive updates: 1 for the loading LiveData, 2 for mapOrSummary, 4 for a new view
 * model and 8 for a full invalidate. setVariable and onFieldChange set bits and request a rebind;
 * executeBindings takes and clears them under the same lock, recomputes only what those bits
 * cover, then flushes both included bindings. Clicks on three views come back through onItemClick
 * and go to the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.history.historyDetails.garrinix.GarriNixHistoryDetail;

import app.BaseViewModel;
import app.garrinix.GarriNixViewModel;
import app.garrinix.EmptyState;
import app.equipment.Event;
import app.equipment.ViewBindingsKt;
import app.equipment.ViewHolderModel;
import app.listeners.ItemClickCallback;
import app.listeners.ItemClickListener;

public class GarriNixHistoryDetailBinding extends WorkoutSelectionBinding implements ItemClickCallback {
   /**
    * Sized for the 22 slots that mapBindings fills; every slot index used by setIncludes, VIEW_IDS
    * and the constructor casts must stay below 22.
    */
   public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(22);
   /**
    * Gives views found by id their slot numbers, here 14 to 21, so mapBindings can place them in
    * the array.
    */
   public static final SparseIntArray VIEW_IDS;
   public final com.lf.lfvtandroid.databinding.PartialTelsatoVideoThumbnailBinding videoThumbnail;
   public final AbstractToggleBinding overlayProgress;
   /**
    * Each listener carries its own id for onItemClick: 3 for the left button, 1 for the first
    * icon, 2 for the right button.
    */
   public final View.OnClickListener leftButtonClickListener;
   public final View.OnClickListener firstIconClickListener;
   public final View.OnClickListener rightButtonClickListener;
   // Each bit marks a binding expression that has to be evaluated again
   public long dirtyFlags;

   static {
      // The root in slot 0 contains the overlay_progress include at slot 13, and slot 6 contains
      // the video thumbnail include at slot 12; the constructor reads those two slots as included
      // bindings.
      INCLUDED_LAYOUTS.setIncludes(0, new String[]{"overlay_progress"}, new int[]{13}, new int[]{R.layout.overlay_progress});
      INCLUDED_LAYOUTS.setIncludes(6, new String[]{"partial_telsato_video_thumbnail"}, new int[]{12}, new int[]{R.layout.partial_telsato_video_thumbnail});
      VIEW_IDS = new SparseIntArray();
      VIEW_IDS.put(R.id.toolbar, 14);
      VIEW_IDS.put(R.id.ll_text_container, 15);
      VIEW_IDS.put(R.id.container, 16);
      VIEW_IDS.put(R.id.guideline_end, 17);
      VIEW_IDS.put(R.id.guideline_start, 18);
      VIEW_IDS.put(R.id.btn_summary, 19);
      VIEW_IDS.put(R.id.btn_map, 20);
      VIEW_IDS.put(R.id.ll_button, 21);
   }

   public GarriNixHistoryDetailBinding(androidx.databinding.DataBindingComponent component, View view) {
      // Inflated views are first collected into a 22-entry array, then the private constructor
      // reads each view out by its index.
      this(component, view, ViewDataBinding.mapBindings(component, view, 22, INCLUDED_LAYOUTS, VIEW_IDS));
   }

   private GarriNixHistoryDetailBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
      // localFieldCount 2 covers the two observed LiveData, local ids 0 for loading and 1 for
      // mapOrSummary; each cast index must match the slot the layout gives that view.
      super(component, view, 2, (Button)bindings[11], (Button)bindings[10], (Button)bindings[20], (Button)bindings[19], (LinearLayout)bindings[16], (Guideline)bindings[17], (Guideline)bindings[18], (ImageView)bindings[1], (ImageView)bindings[3], (ImageView)bindings[4], (LinearLayout)bindings[21], (LinearLayout)bindings[15], (LinearLayout)bindings[6], (FragmentContainerView)bindings[9], (RecyclerView)bindings[8], (MaterialButtonToggleGroup)bindings[7], (MaterialToolbar)bindings[14], (TextView)bindings[5], (TextView)bindings[2]);
      // Every bit starts set, but invalidateAll at the end of this constructor replaces them with
      // 8.
      this.dirtyFlags = -1L;
      this.leftButton.setTag((Object)null);
      this.rightButton.setTag((Object)null);
      this.firstIcon.setTag((Object)null);
      this.secondIcon.setTag((Object)null);
      this.thirdIcon.setTag((Object)null);
      this.container.setTag((Object)null);
      // Unlike the views around it, the fragment container gets the string tag "map_view" instead
      // of null.
      this.fragmentContainer.setTag("map_view");
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      // The included bindings are null-checked before setContainedBinding links each one to this
      // binding as its parent.
      this.overlayProgress = (AbstractToggleBinding)bindings[13];
      if (this.overlayProgress != null) {
         setContainedBinding(overlayProgress);
      }

      this.videoThumbnail = (com.lf.lfvtandroid.databinding.PartialTelsatoVideoThumbnailBinding)bindings[12];
      if (this.videoThumbnail != null) {
         setContainedBinding(videoThumbnail);
      }

      this.listView.setTag((Object)null);
      this.toggleGroup.setTag((Object)null);
      this.titleText.setTag((Object)null);
      this.subtitleText.setTag((Object)null);
      // Storing this binding under R.id.dataBinding on the root lets it be looked up from the view
      // later.
      view.setTag(R.id.dataBinding, this);
      this.leftButtonClickListener = new ItemClickListener(this, 3);
      this.firstIconClickListener = new ItemClickListener(this, 1);
      this.rightButtonClickListener = new ItemClickListener(this, 2);
      // Must come after the three listeners exist, because the pass it requests installs them
      // under bit 8.
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      long dirty;
      // Snapshot and clear under the lock, so a change arriving during the pass sets fresh bits
      // and triggers another pass instead of being lost.
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      GarriNixViewModel viewModel = this.viewModel;
      boolean detailNotGps = false;
      boolean isGps;
      String videoSubtitle;
      boolean coachVideoDetailsExists;
      boolean loading;
      MaterialButtonToggleGroup.e_2 toggleListener;
      String name;
      String coachVideoTitle;
      String date;
      boolean notMapOrSummary;
      ViewHolderModel thumbnail;
      boolean detailIsGps;
      boolean mapOrSummary;
      // Masks combine bits: 12 is a new view model or full invalidate, 13 adds loading, 14 adds
      // mapOrSummary, 15 is any change. For example, dirty 1 after loading changes skips the 12
      // and 14 blocks, re-reads loading only and updates only the overlay.
      if ((dirty & 15L) != 0L) {
         if ((dirty & 12L) != 0L) {
            GarriNixHistoryDetail detail;
            if (viewModel != null) {
               isGps = viewModel.isGps;
               videoSubtitle = viewModel.videoSubtitle;
               coachVideoTitle = viewModel.coachVideoTitle;
               coachVideoDetailsExists = viewModel.coachVideoDetailsExists;
               detail = viewModel.garriNixHistoryDetail;
               toggleListener = viewModel.toggleListener;
               thumbnail = viewModel.coachVideoThumbnail;
            } else {
               isGps = false;
               coachVideoDetailsExists = false;
               toggleListener = null;
               thumbnail = null;
               detail = null;
               coachVideoTitle = null;
               videoSubtitle = null;
            }

            // With no history detail, detailIsGps is false, so detailNotGps becomes true and the
            // second icon is the one given true.
            if (detail != null) {
               detailIsGps = detail.isGps();
               date = detail.getDate();
               name = detail.getName();
            } else {
               detailIsGps = false;
               name = null;
               date = null;
            }

            // secondIcon and thirdIcon receive opposite values, so exactly one of them is passed
            // true.
            detailNotGps = !detailIsGps;
         } else {
            isGps = false;
            coachVideoDetailsExists = false;
            detailIsGps = false;
            detailNotGps = false;
            toggleListener = null;
            thumbnail = null;
            name = null;
            coachVideoTitle = null;
            videoSubtitle = null;
            date = null;
         }

         if ((dirty & 13L) != 0L) {
            LiveData loadingData;
            if (viewModel != null) {
               loadingData = viewModel.loading;
            } else {
               loadingData = null;
            }

            // Observes loading under local field id 0, matching the first branch of onFieldChange;
            // passing null drops that slot's registration.
            this.updateLiveDataRegistration(0, loadingData);
            // safeUnbox turns a missing or null value into false, so the overlay stays unchecked
            // until loading holds true.
            loading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean)loadingData.getValue() : null);
         } else {
            loading = false;
         }

         if ((dirty & 14L) != 0L) {
            LiveData mapOrSummaryData;
            if (viewModel != null) {
               mapOrSummaryData = viewModel.mapOrSummary;
            } else {
               mapOrSummaryData = null;
            }

            this.updateLiveDataRegistration(1, mapOrSummaryData);
            mapOrSummary = ViewDataBinding.safeUnbox(mapOrSummaryData != null ? (Boolean)mapOrSummaryData.getValue() : null);
            // notMapOrSummary is the inverse, so the fragment container and the list always get
            // opposite values.
            notMapOrSummary = ViewDataBinding.safeUnbox(!mapOrSummary);
         } else {
            notMapOrSummary = false;
            mapOrSummary = false;
         }
      } else {
         detailIsGps = false;
         isGps = false;
         notMapOrSummary = false;
         mapOrSummary = false;
         coachVideoDetailsExists = false;
         loading = false;
         coachVideoTitle = null;
         toggleListener = null;
         thumbnail = null;
         videoSubtitle = null;
         date = null;
         name = null;
      }

      // Listeners are attached only on a full invalidate, since the same three instances serve for
      // the binding's lifetime.
      if ((dirty & 8L) != 0L) {
         this.leftButton.setOnClickListener(this.leftButtonClickListener);
         this.rightButton.setOnClickListener(this.rightButtonClickListener);
         this.firstIcon.setOnClickListener(this.firstIconClickListener);
      }

      // Plain view-model fields and the history detail are pushed only when the model is replaced
      // or everything is invalidated; only the two LiveData are observed for later changes.
      if ((dirty & 12L) != 0L) {
         ViewBindingsKt.setVisible(this.secondIcon, detailNotGps);
         ViewBindingsKt.setVisible(this.thirdIcon, detailIsGps);
         ViewBindingsKt.setVisible(this.videoThumbnail.getRoot(), coachVideoDetailsExists);
         this.videoThumbnail.setImageSource(thumbnail);
         this.videoThumbnail.setSubTitle(videoSubtitle);
         this.videoThumbnail.setTitle(coachVideoTitle);
         ViewBindingsKt.setVisible(this.toggleGroup, isGps);
         ViewBindingsKt.addToggleListener(this.toggleGroup, toggleListener);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, date);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, name);
      }

      if ((dirty & 14L) != 0L) {
         ViewBindingsKt.setVisible(this.fragmentContainer, notMapOrSummary);
         ViewBindingsKt.setVisible(this.listView, mapOrSummary);
      }

      if ((dirty & 13L) != 0L) {
         this.overlayProgress.setChecked(loading);
      }

      // Included bindings flush last, after they have received their new values above.
      executeBindingsOn(this.videoThumbnail);
      executeBindingsOn(this.overlayProgress);
   }

   @Override
   public boolean hasPendingBindings() {
      // True if this binding or either included binding still has work; the checks stop at the
      // first hit.
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      if (this.videoThumbnail.hasPendingBindings()) {
         return true;
      }

      if (this.overlayProgress.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Assigns rather than ORs, leaving bit 8 alone; every mask in executeBindings includes 8,
         // so this one bit redoes all work.
         this.dirtyFlags = 8L;
      }

      // The included bindings are invalidated too, so their next pass redoes their own
      // expressions.
      this.videoThumbnail.invalidateAll();
      this.overlayProgress.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final void onItemClick(int id, View view) {
      // Ids 1 and 3 both call emitCancelEvent, and id 2 sets an Event wrapping EmptyState on
      // messageState; nothing happens while the view model is null.
      if (id != 1) {
         if (id != 2) {
            if (id == 3) {
               BaseViewModel viewModel = this.viewModel;
               if (viewModel != null) {
                  viewModel.emitCancelEvent();
               }
            }
         } else {
            BaseViewModel viewModel = this.viewModel;
            if (viewModel != null) {
               EmptyState event = EmptyState.INSTANCE;
               // setValue delivers at once and is meant for the main thread, where click callbacks
               // run.
               viewModel.messageState.setValue(new Event(event));
            }
         }
      } else {
         BaseViewModel viewModel = this.viewModel;
         if (viewModel != null) {
            viewModel.emitCancelEvent();
         }
      }

   }

   @Override
   public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
      // Passing the owner down lets the included bindings observe their own LiveData under the
      // same lifecycle.
      super.setLifecycleOwner(owner);
      this.videoThumbnail.setLifecycleOwner(owner);
      this.overlayProgress.setLifecycleOwner(owner);
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean handled;
      // 129 is the view-model variable id; any other id is reported back as not handled.
      if (129 == variableId) {
         this.viewModel = (GarriNixViewModel)variable;
         synchronized (this) {
            // Bit 4 falls in masks 12, 13 and 14, so the next pass re-reads the plain fields and
            // re-registers both LiveData.
            this.dirtyFlags |= 4L;
         }

         this.notifyPropertyChanged(129);
         this.requestRebind();
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Only fieldId 0 counts as a change; any other fieldId, or a local id other than 0 and 1,
      // sets no bit and returns false.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            return false;
         }

         androidx.lifecycle.MutableLiveData mapOrSummary = (androidx.lifecycle.MutableLiveData)object;
         if (fieldId == 0) {
            synchronized (this) {
               // Bit 2 reruns the mapOrSummary block and the two visibility updates that depend on
               // it.
               this.dirtyFlags |= 2L;
               changed = true;
            }
         }

         return changed;
      }

      LiveData loading = (LiveData)object;
      if (fieldId == 0) {
         synchronized (this) {
            // Bit 1 reruns only the loading block and the overlay update.
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }

      return changed;
   }
}
