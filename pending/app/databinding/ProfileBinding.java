/*
 * Binds the profile screen to a ProfileMenuViewModel. executeBindings reads five LiveData sources
 * taken from the view model (last name, first name, avatar URL, creation date and the loading
 * flag) and pushes them into text views, the avatar and an included progress overlay. Each source
 * is observed in a local field slot, and onFieldChange turns a change in slot k into dirty bit
 * 1<<k, so the next pass refreshes only the views fed by that source. Five buttons share
 * onItemClick, which sets a view-model event chosen by the listener's id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.content.res.AppCompatResources;
import app.filters.ItemPredicate;
import app.listeners.ItemClickCallback;
import app.listeners.ItemClickListener;
import app.observers.ActionHandler;
import app.signup.ui.FieldMapper;
import livedata.LiveDataMapper;
import ui.profile.ExerciserCreatedAtMapper;
import ui.profile.ProfileMenuViewModel;
import ui.profile.ResetFlagAction;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.firebase.messaging.FirebaseMessaging;
import com.lf.lfvtandroid.utils.BindingAdapters;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("unchecked")
public class ProfileBinding extends ListBinding implements ItemClickCallback {

    /**
     * Slot layout for mapBindings: 16 slots in all, with slot 10 holding the included
     * overlay_progress layout attached to the root at index 0.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(16);
    /**
     * Views that carry no binding expression but are still exposed; they are found by resource id
     * and placed in slots 11 to 15.
     */
    public static final SparseIntArray VIEW_IDS;
    public final AbstractToggleBinding overlayProgress;
    public final View.OnClickListener mOnClickPhoto;
    public final View.OnClickListener mOnClickLogout;
    public final View.OnClickListener mOnClickSettings;
    public final View.OnClickListener mOnClickWorkouts;
    public final View.OnClickListener mOnClickSave;
    /**
     * Dirty bits: 0x1 last name, 0x2 first name, 0x4 avatar URL, 0x8 creation date and 0x10
     * loading (LiveData slots 0 to 4), 0x20 view model, 0x40 full rebind. Starting at -1 sets
     * every bit, so the first pass binds everything. Guarded by synchronized(this).
     */
    public long mDirtyFlags = -1L;

    static {
        INCLUDES.setIncludes(0, new String[] {
                "overlay_progress"
        }, new int[] {
                10
        }, new int[] { R.layout.overlay_progress });
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.toolbar, 11);
        VIEW_IDS.put(R.id.tv_title, 12);
        VIEW_IDS.put(R.id.guideline_end, 13);
        VIEW_IDS.put(R.id.guideline_start, 14);
        VIEW_IDS.put(R.id.rv_profile, 15);
    }

    public ProfileBinding(final DataBindingComponent component, final View root) {
        // Gathers all 16 views, including the included binding, into one array that the private
        // constructor unpacks by slot index.
        this(component, root, ViewDataBinding.mapBindings(component, root, 16, ProfileBinding.INCLUDES, ProfileBinding.VIEW_IDS));
    }

    private ProfileBinding(final DataBindingComponent component, final View root, final Object[] bindings) {
        // The slot numbers used here must agree with INCLUDES and VIEW_IDS. The 5 is the count of
        // observable local fields, one for each LiveData slot used in executeBindings.
        super(component, root, 5, (Button) bindings[1], (Button) bindings[7], (Button) bindings[9], (Button) bindings[8], (Guideline) bindings[13], (Guideline) bindings[14], (CircleImageView) bindings[2], (RecyclerView) bindings[15], (MaterialToolbar) bindings[11], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[12]);
        // Tags on the bound views are cleared once the views have been collected.
        photoButton.setTag((Object) null);
        logoutButton.setTag((Object) null);
        settingsButton.setTag((Object) null);
        workoutsButton.setTag((Object) null);
        avatarImage.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        overlayProgress = (AbstractToggleBinding) bindings[10];
        // Registers the overlay as a child binding, so its rebinds run as part of this one.
        this.setContainedBinding(overlayProgress);
        joinedDateText.setTag((Object) null);
        saveText.setTag((Object) null);
        firstNameText.setTag((Object) null);
        lastNameText.setTag((Object) null);
        // Stores this binding on the root view so it can be looked up from that view later.
        root.setTag(R.id.dataBinding, this);
        // Each listener carries an id that onItemClick switches on: photo 1, save 2, logout 3,
        // workouts 4, settings 5.
        mOnClickSave = new ItemClickListener(this, 2);
        mOnClickLogout = new ItemClickListener(this, 3);
        mOnClickPhoto = new ItemClickListener(this, 1);
        mOnClickSettings = new ItemClickListener(this, 5);
        mOnClickWorkouts = new ItemClickListener(this, 4);
        this.invalidateAll();
    }

    /**
     * Every case does nothing when no view model is set. Id 5 sets settingsEvent and starts an FCM
     * token request whose completion listener gets an ActionHandler and a ResetFlagAction, both
     * wrapping the same view model. Id 4 sets termsEvent, id 3 sets loading, id 2 sets
     * editProfileEvent and id 1 sets navigateBackEvent.
     */
    @Override
    public final void onItemClick(final int n, final View view) {
        switch (n) {
            case 5: {
                final ProfileMenuViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.settingsEvent.setValue(true);
                    final ActionHandler actionHandler = new ActionHandler(viewModel);
                    final ResetFlagAction resetFlagAction = new ResetFlagAction(viewModel);
                    // getToken returns a Task; its completion listener runs after the request
                    // finishes, not inside this click handler.
                    FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new com.google.firebase.messaging.a_2(actionHandler, resetFlagAction));
                    break;
                }
                break;
            }
            case 4: {
                final ProfileMenuViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.termsEvent.setValue(true);
                    break;
                }
                break;
            }
            case 3: {
                final ProfileMenuViewModel viewModel3 = this.viewModel;
                if (viewModel3 != null) {
                    viewModel3.loading.setValue(true);
                    break;
                }
                break;
            }
            case 2: {
                final ProfileMenuViewModel viewModel4 = this.viewModel;
                if (viewModel4 != null) {
                    // The event is logged before editProfileEvent is set, and not logged at all
                    // when there is no view model.
                    AnalyticsHelper.Companion.logEvent("profile_edit", null);
                    viewModel4.editProfileEvent.setValue(true);
                    break;
                }
                break;
            }
            case 1: {
                final ProfileMenuViewModel viewModel5 = this.viewModel;
                if (viewModel5 != null) {
                    viewModel5.navigateBackEvent.setValue(true);
                    break;
                }
                break;
            }
        }
    }

    /**
     * Snapshots and clears the dirty bits under the lock, so any change arriving during this pass
     * sets fresh bits and causes another pass. For example, a new last name sets only 0x1, which
     * matches the 0x61 mask alone, so only lastNameText is refreshed.
     */
    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ProfileMenuViewModel viewModel = this.viewModel;
        boolean showProgress = false;
        String lastName = null;
        String firstName = null;
        String imageUrl = null;
        String joinedDate = null;
        // 0x7F covers every dirty bit, so all reading is skipped when nothing is dirty.
        if ((mDirtyFlags & 0x7FL) != 0x0L) {
            if ((mDirtyFlags & 0x61L) != 0x0L) {
                LiveData lastNameData = null;
                if (viewModel != null) {
                    lastNameData = LiveDataMapper.map(viewModel.getUser(), FieldMapper.LAST_NAME_TEXT);
                }
                // Re-registering slot 0 with the current source moves the observer when the view
                // model changes. With no view model the slot is registered with null and the text
                // stays null.
                this.updateLiveDataRegistration(0, lastNameData);
                if (lastNameData != null) {
                    lastName = (String) lastNameData.getValue();
                }
            }
            if ((mDirtyFlags & 0x62L) != 0x0L) {
                LiveData firstNameData = null;
                if (viewModel != null) {
                    firstNameData = LiveDataMapper.map(viewModel.getUser(), ItemPredicate.firstNameSelector);
                }
                this.updateLiveDataRegistration(1, firstNameData);
                if (firstNameData != null) {
                    firstName = (String) firstNameData.getValue();
                }
            }
            if ((mDirtyFlags & 0x64L) != 0x0L) {
                LiveData imageData = null;
                if (viewModel != null) {
                    // The avatar URL is read straight from userLiveData, without a mapper.
                    imageData = viewModel.userLiveData;
                }
                this.updateLiveDataRegistration(2, imageData);
                if (imageData != null) {
                    imageUrl = (String) imageData.getValue();
                }
            }
            if ((mDirtyFlags & 0x68L) != 0x0L) {
                LiveData createdAtData = null;
                if (viewModel != null) {
                    createdAtData = LiveDataMapper.map(viewModel.getUser(), ExerciserCreatedAtMapper.INSTANCE);
                }
                this.updateLiveDataRegistration(3, createdAtData);
                final String createdAt = (createdAtData != null) ? ((String) createdAtData.getValue()) : null;
                // The creation date is inserted into the profile_date_joined resource string; with
                // no source the format argument is null.
                joinedDate = String.format(this.joinedDateText.getResources().getString(R.string.profile_date_joined), createdAt);
            }
            if ((mDirtyFlags & 0x70L) != 0x0L) {
                LiveData progressData = null;
                if (viewModel != null) {
                    progressData = viewModel.loading;
                }
                this.updateLiveDataRegistration(4, progressData);
                // safeUnbox turns a missing or null loading value into false, which hides the
                // overlay.
                showProgress = ViewDataBinding.safeUnbox((progressData != null) ? ((Boolean) progressData.getValue()) : null);
            }
        }
        // Click listeners are only bound on a full rebind.
        if ((mDirtyFlags & 0x40L) != 0x0L) {
            this.photoButton.setOnClickListener(this.mOnClickPhoto);
            this.logoutButton.setOnClickListener(this.mOnClickLogout);
            this.settingsButton.setOnClickListener(this.mOnClickSettings);
            this.workoutsButton.setOnClickListener(this.mOnClickWorkouts);
            this.saveText.setOnClickListener(this.mOnClickSave);
        }
        if ((mDirtyFlags & 0x64L) != 0x0L) {
            // The layered placeholder drawable is passed to loadImage together with the URL, which
            // may be null.
            com.lf.lfvtandroid.utils.BindingAdapters.loadImage(this.avatarImage, imageUrl, AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.layer_profile_placeholder), null);
        }
        if ((mDirtyFlags & 0x70L) != 0x0L) {
            this.overlayProgress.setChecked(showProgress);
        }
        if ((mDirtyFlags & 0x68L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.joinedDateText, joinedDate);
        }
        if ((mDirtyFlags & 0x62L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameText, firstName);
        }
        if ((mDirtyFlags & 0x61L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameText, lastName);
        }
        // Runs the included overlay's pending bindings in the same pass.
        executeBindingsOn(this.overlayProgress);
    }

    /**
     * Reports pending work if any of this binding's bits are set or the included overlay still has
     * work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.overlayProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the bits with 0x40 alone instead of OR-ing. Every section mask contains 0x40, so
     * this one bit forces a full rebind. The overlay keeps its own bits, so it is invalidated
     * separately.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64L;
        }
        this.overlayProgress.invalidateAll();
        this.requestRebind();
    }

    /**
     * Called when the LiveData observed in slot n changes. Only a field id of 0 counts: it marks
     * bit 1<<n (slot 3 gives 0x8) and returns true so a rebind follows. Unknown slots and other
     * field ids return false.
     */
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 4: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 0: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
    }

    /**
     * Also passes the owner to the overlay, so its LiveData is observed with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.overlayProgress.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only variable id 129 is accepted; any other id returns false and changes nothing. A value
     * that is not a ProfileMenuViewModel fails the cast.
     */
    @Override
    public boolean setVariable(final int n, final Object o) {
        if (129 == n) {
            this.setViewModel((ProfileMenuViewModel) o);
            return true;
        }
        return false;
    }

    /**
     * Marks 0x20, which is part of every LiveData section mask, so all five sources are fetched
     * again from the new view model and re-registered on the next pass.
     */
    @Override
    public void setViewModel(@Nullable final ProfileMenuViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(129);
        this.requestRebind();
    }
}
