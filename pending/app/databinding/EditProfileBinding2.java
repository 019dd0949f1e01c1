/*
 * Binds the edit-profile screen's views to an EditProfileViewModel. The constructor maps the
 * inflated layout into 43 slots. executeBindings copies twelve LiveData values into views, and
 * onItemClick turns taps into view-model calls or events posted on messageState. One dirtyFlags
 * bit mask is shared by onFieldChange, setVariable, invalidateAll and executeBindings, and every
 * access to it synchronizes on this binding: writers set bits and request a rebind, and the next
 * binding pass reads and clears them. The included overlay_progress binding is kept in step
 * because invalidation, lifecycle owner, pending checks and execution are all forwarded to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lf.lfvtandroid.utils.BindingAdapters;
import com.lf.lfvtandroid.data.model.Exerciser;
import com.lf.lfvtandroid.ui.profile.editProfile.EditProfileViewModel;
import com.lf.lfvtandroid.ui.shared.dialogs.bottomdelete.DeleteFlow;
import com.lf.lfvtandroid.ui.shared.dialogs.bottomoptions.BottomOptions;
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import j$.time.LocalDate;
import j$.time.format.DateTimeFormatter;

import androidx.appcompat.content.res.AppCompatResources;
import app.BaseViewModel;
import app.signup.ui.MultiResultConsumer;
import app.equipment.Assertions;
import app.equipment.Event;
import app.equipment.ViewBindingsKt;
import profile.editprofile.events.ExerciserSaveSupplier;
import profile.editprofile.events.OpenChoosePhotoBottomDialogEvent;
import profile.editprofile.events.OpenDeleteDialogEvent;
import profile.editprofile.events.OpenHeightDialogEvent;
import profile.editprofile.events.OpenWeightDialogEvent;
import profile.editprofile.events.NavigateToChangeEmailEvent;
import profile.editprofile.events.NavigateToChangePasswordEvent;
import profile.editprofile.events.ShowSexAssignedInfoEvent;
import profile.editprofile.events.ShowDatePickerEvent;
import app.listeners.ItemClickCallback;
import app.listeners.ItemClickListener;
import app.util.ValueUtilsKt;

import java.util.concurrent.CompletableFuture;

/**
 * Implements ItemClickCallback so that every click listener built in the constructor funnels into
 * onItemClick with its own case number.
 */
public class EditProfileBinding2 extends EditProfileBinding implements ItemClickCallback {
    /**
     * 43 is the total slot count that mapBindings fills. The single include, overlay_progress,
     * takes slot 18.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(43);
    /**
     * Holds views found by id rather than by binding tag, mapped to slots 19 to 42. Slots 0 to 18
     * are the bound views, whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Held in this subclass, not the base binding, and taken from slot 5. It receives firstName
     * text and the emailWatcher text watcher.
     */
    public final TextInputEditText firstNameInput;
    /**
     * Taken from slot 6. It receives lastName text and the lastNameListener text watcher.
     */
    public final TextInputEditText lastNameInput;
    /**
     * Attached in executeBindings, on a full rebind only, as the after-change watcher of
     * firstNameInput.
     */
    public InverseBindingListener emailWatcher = new EmailTextWatcher(this);
    /**
     * The number each ItemClickListener carries, not the field name, picks the onItemClick case.
     * This one carries 3, which opens the photo options.
     */
    public final View.OnClickListener onChangePhotoClick;
    public final View.OnClickListener onWeightClick;
    public final View.OnClickListener onEpsilonClick;
    public final View.OnClickListener onDeleteClick;
    public final View.OnClickListener onKappaClick;
    /**
     * Attached as the after-change watcher of lastNameInput.
     */
    public InverseBindingListener lastNameListener = new LastNameInverseListener(this);
    public final View.OnClickListener onCancelClick;
    public final View.OnClickListener onFemaleClick;
    public final View.OnClickListener onMaleClick;
    public final View.OnClickListener onZetaClick;
    public final View.OnClickListener onSaveClick;
    public final View.OnClickListener onHeightClick;
    public final View.OnClickListener onDeltaClick;
    /**
     * Attached as the after-change watcher of subtitleText.
     */
    public InverseBindingListener dobListener = new DobInverseListener(this);
    /**
     * Bits 0 to 11 mark a changed LiveData, one per local field id in onFieldChange. 4096 marks a
     * new view model and 8192 a full rebind. The field starts at -1 (all bits set), but the
     * constructor's invalidateAll replaces that with 8192 before any binding pass.
     */
    public long dirtyFlags = -1L;
    /**
     * Binding of the included overlay_progress layout. Its checked state follows the loading
     * LiveData.
     */
    public final AbstractToggleBinding overlayProgress;

    static {
        // The include index 18 here has to match the cast of bindings[18] to
        // AbstractToggleBinding in the constructor.
        sIncludes.setIncludes(0, new String[]{"overlay_progress"}, new int[]{18}, new int[]{com.lf.lfvtandroid.R.layout.overlay_progress});
        // The order here does not matter, but each number must be a slot that the constructor
        // casts to the matching view type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.toolbar, 19);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.tv_title, 20);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.guideline_end, 21);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.guideline_start, 22);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.tv_firstname, 23);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.til_firstname, 24);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.tv_lastname, 25);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.til_lastname, 26);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.tv_dob, 27);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.til_dob, 28);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.v_line_one, 29);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.tv_email, 30);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.layout_email, 31);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.tv_password, 32);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.layout_change_password, 33);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.tv_mask_password, 34);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.v_line_two, 35);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.tv_gender, 36);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.v_line_three, 37);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.tv_height, 38);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.til_height, 39);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.tv_weight, 40);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.til_weight, 41);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.tv_bmi, 42);
    }

    /**
     * mapBindings walks the root view once and returns the 43-element slot array, using sIncludes
     * for slot 18 and sViewsWithIds for slots 19 to 42.
     */
    public EditProfileBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }

    private EditProfileBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the count of observable local field ids, matching ids 0 to 11 in onFieldChange and
        // updateLiveDataRegistration. Each cast index must match the layout, or construction fails
        // with a ClassCastException.
        super(bindingComponent, root, 12, (Button) bindings[1], (Button) bindings[9], (Button) bindings[10], (Button) bindings[17], (Button) bindings[2], (CheckBox) bindings[13], (CheckBox) bindings[12], (TextInputEditText) bindings[7], (TextInputEditText) bindings[14], (TextInputEditText) bindings[15], (Guideline) bindings[21], (Guideline) bindings[22], (ImageView) bindings[11], (CircleImageView) bindings[3], (ConstraintLayout) bindings[33], (ConstraintLayout) bindings[31], (ProgressBar) bindings[4], (TextInputLayout) bindings[28], (TextInputLayout) bindings[24], (TextInputLayout) bindings[39], (TextInputLayout) bindings[26], (TextInputLayout) bindings[41], (MaterialToolbar) bindings[19], (TextView) bindings[42], (TextView) bindings[16], (TextView) bindings[27], (TextView) bindings[30], (TextView) bindings[23], (TextView) bindings[36], (TextView) bindings[38], (TextView) bindings[25], (TextView) bindings[34], (TextView) bindings[32], (TextView) bindings[8], (TextView) bindings[20], (TextView) bindings[40], (View) bindings[29], (View) bindings[37], (View) bindings[35]);
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views, so the views' own tags are left empty.
        this.saveButton.setTag((Object) null);
        this.cancelButton.setTag((Object) null);
        this.changePhotoButton.setTag((Object) null);
        this.changeEmailButton.setTag((Object) null);
        this.changePasswordButton.setTag((Object) null);
        this.showPasswordCheck.setTag((Object) null);
        this.showConfirmCheck.setTag((Object) null);
        this.nameInput.setTag((Object) null);
        this.emailInput.setTag((Object) null);
        this.phoneInput.setTag((Object) null);
        this.backgroundImage.setTag((Object) null);
        this.avatarImage.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // If slot 18 is null the include is not registered as a contained binding. Later calls
        // such as invalidateAll and setLifecycleOwner still dereference it, so the layout must
        // provide it.
        this.overlayProgress = (AbstractToggleBinding) bindings[18];
        if (this.overlayProgress != null) {
            setContainedBinding(overlayProgress);
        }
        // firstNameInput and lastNameInput are assigned after the include is linked, but nothing
        // reads them before executeBindings, so this order is harmless.
        this.firstNameInput = (TextInputEditText) bindings[5];
        this.firstNameInput.setTag((Object) null);
        this.lastNameInput = (TextInputEditText) bindings[6];
        this.lastNameInput.setTag((Object) null);
        this.progressBar.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        // Tagging the root with the dataBinding id lets the data binding library find this binding
        // again from the root view.
        root.setTag(com.lf.lfvtandroid.R.id.dataBinding, this);
        // Examples of the number mapping: onCancelClick carries 1 (emitCancelEvent), onDeltaClick
        // carries 5 (change email) and onSaveClick carries 2 (save). Renaming a field changes
        // nothing, but changing a number changes the action.
        this.onChangePhotoClick = new ItemClickListener(this, 3);
        this.onWeightClick = new ItemClickListener(this, 11);
        this.onEpsilonClick = new ItemClickListener(this, 6);
        this.onDeleteClick = new ItemClickListener(this, 12);
        this.onKappaClick = new ItemClickListener(this, 7);
        this.onCancelClick = new ItemClickListener(this, 1);
        this.onFemaleClick = new ItemClickListener(this, 9);
        this.onMaleClick = new ItemClickListener(this, 8);
        this.onZetaClick = new ItemClickListener(this, 4);
        this.onSaveClick = new ItemClickListener(this, 2);
        this.onHeightClick = new ItemClickListener(this, 10);
        this.onDeltaClick = new ItemClickListener(this, 5);
        // This must come last, after every listener field is set. It schedules the first
        // executeBindings, which reads all of those fields.
        invalidateAll();
    }

    /**
     * Switches on the number given to the tapped view's ItemClickListener. Each case reads
     * this.viewModel once and does nothing when it is null, so taps before setVariable are dropped
     * silently.
     */
    @Override
    public final void onItemClick(int position, View view) {
        // Optional delete entry for case 3. It stays null when the photo value is an empty string.
        BottomOptions.Option option2;
        switch (position) {
            case 1:
                BaseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Cancel is delegated entirely to the base view model, with no analytics and
                    // no form check.
                    viewModel.emitCancelEvent();
                    return;
                }
                return;
            case 2:
                EditProfileViewModel viewModel2 = this.viewModel;
                // Save continues only when isFormValid is true. Otherwise the tap has no visible
                // effect from this code.
                if (viewModel2 != null && viewModel2.isFormValid()) {
                    AnalyticsHelper.INSTANCE.logEvent("profile_edit_saved", null);
                    LocalDate dob = (LocalDate) viewModel2.dateOfBirth.getValue();
                    // A present date becomes four-digit year, two-digit month and two-digit day
                    // joined by hyphens. A missing date is passed on as null rather than as an
                    // empty string.
                    String dobStr = dob != null ? dob.format(DateTimeFormatter.ofPattern("yyyy-MM-dd")) : null;
                    Integer height = (Integer) viewModel2.height.getValue();
                    double heightVal;
                    if (height != null) {
                        int intValue = height;
                        Exerciser.Units units = Assertions.getCurrentUnits();
                        // Height is held in the unit the user entered. Imperial inches go through
                        // inchesToCentimeters and metric values pass through unchanged. A missing
                        // height is sent as 0.0.
                        heightVal = units == Exerciser.Units.IMPERIAL ? Assertions.inchesToCentimeters(intValue) : intValue;
                    } else {
                        heightVal = 0.0d;
                    }
                    Integer weight = (Integer) viewModel2.weight.getValue();
                    Double weightVal;
                    if (weight != null) {
                        int intValue = weight;
                        // Example: 150 in imperial gives 150 / 2.20462 ≈ 68.04, and 70 in metric
                        // stays 70.0.
                        Exerciser.Units units = Assertions.getCurrentUnits();
                        // Imperial weights are entered in pounds
                        weightVal = units == Exerciser.Units.IMPERIAL ? intValue / 2.20462 : (double) intValue;
                    } else {
                        // Unlike height, a missing weight stays null here. The default is applied
                        // by doubleOrDefault in the next step.
                        weightVal = null;
                    }
                    double weightKg = ValueUtilsKt.doubleOrDefault$default(weightVal, 0.0d, 1);
                    // The loading state is set before the save starts, so the overlay toggle can
                    // react through the loading LiveData on the next binding pass.
                    BaseViewModel.setLoading$default(viewModel2, false, 1, null);
                    // supplyAsync without an executor runs ExerciserSaveSupplier on the common
                    // ForkJoinPool, off the tapping thread. Its result then goes to
                    // MultiResultConsumer, which receives the same view model.
                    CompletableFuture.supplyAsync(new ExerciserSaveSupplier(viewModel2, dobStr, heightVal, weightKg)).thenAccept(new MultiResultConsumer(viewModel2));
                    return;
                }
                return;
            case 3:
                EditProfileViewModel viewModel3 = this.viewModel;
                if (viewModel3 != null) {
                    // Gallery and take-photo entries are always offered. The delete entry depends
                    // on exerciserData, the same value the avatar image loads from.
                    String string = viewModel3.getFormattedString(com.lf.lfvtandroid.R.string.action_photo_library);
                    BottomOptions.Option option3 = new BottomOptions.Option(string, "OPTION_TAG_GALLERY_PHOTO");
                    String string2 = viewModel3.getFormattedString(com.lf.lfvtandroid.R.string.action_take_photo);
                    BottomOptions.Option option4 = new BottomOptions.Option(string2, "OPTION_TAG_TAKE_PHOTO");
                    String str = (String) viewModel3.exerciserData.getValue();
                    // Holds true for a non-empty string, false for an empty string, and null when
                    // exerciserData has no value.
                    Boolean valueOf = str != null ? Boolean.valueOf(str.length() > 0) : null;
                    // Without a known photo value the delete option is still offered
                    if (valueOf != null ? valueOf.booleanValue() : true) {
                        String string3 = viewModel3.getFormattedString(com.lf.lfvtandroid.R.string.action_delete);
                        option2 = new BottomOptions.Option(string3, "OPTION_TAG_DELETE_PHOTO");
                    } else {
                        // An empty string hides delete, and BottomOptions then gets null as its
                        // third option.
                        option2 = null;
                    }
                    // The dialog opens only through an observer of messageState. This code just
                    // wraps the request in an Event and posts it.
                    viewModel3.messageState.setValue(new Event(new OpenChoosePhotoBottomDialogEvent(new BottomOptions(option3, option4, option2))));
                    return;
                }
                return;
            case 4:
                BaseViewModel viewModel4 = this.viewModel;
                if (viewModel4 != null) {
                    // Only posts the request. The picked date comes back through the view model,
                    // not through this binding.
                    viewModel4.messageState.setValue(new Event(ShowDatePickerEvent.INSTANCE));
                    return;
                }
                return;
            case 5:
                BaseViewModel viewModel5 = this.viewModel;
                if (viewModel5 != null) {
                    // Analytics is logged before the navigation event is posted, so the log
                    // happens even if the observer navigates away at once.
                    AnalyticsHelper.logEvent$default(AnalyticsHelper.INSTANCE, "profile_change_email", null, 2);
                    viewModel5.messageState.setValue(new Event(NavigateToChangeEmailEvent.INSTANCE));
                    return;
                }
                return;
            case 6:
                BaseViewModel viewModel6 = this.viewModel;
                if (viewModel6 != null) {
                    AnalyticsHelper.logEvent$default(AnalyticsHelper.INSTANCE, "profile_change_password", null, 2);
                    viewModel6.messageState.setValue(new Event(NavigateToChangePasswordEvent.INSTANCE));
                    return;
                }
                return;
            case 7:
                BaseViewModel viewModel7 = this.viewModel;
                if (viewModel7 != null) {
                    // Posts an informational event only; the stored gender is not touched.
                    viewModel7.messageState.setValue(new Event(ShowSexAssignedInfoEvent.INSTANCE));
                    return;
                }
                return;
            case 8:
                EditProfileViewModel viewModel8 = this.viewModel;
                if (viewModel8 != null) {
                    // Writes only gender. The check boxes are redrawn from genderLive on the next
                    // binding pass, not here.
                    viewModel8.gender.setValue(Exerciser.Gender.MALE);
                    return;
                }
                return;
            case 9:
                EditProfileViewModel viewModel9 = this.viewModel;
                if (viewModel9 != null) {
                    viewModel9.gender.setValue(Exerciser.Gender.FEMALE);
                    return;
                }
                return;
            case 10:
                EditProfileViewModel viewModel10 = this.viewModel;
                if (viewModel10 != null) {
                    // Seeds the height dialog with heightLive's value, falling back through
                    // intOrDefault when that value is null.
                    viewModel10.messageState.setValue(new Event(new OpenHeightDialogEvent(ValueUtilsKt.intOrDefault$default((Integer) viewModel10.heightLive.getValue(), 0, 1))));
                    return;
                }
                return;
            case 11:
                EditProfileViewModel viewModel11 = this.viewModel;
                if (viewModel11 != null) {
                    // Seeds the weight dialog with weightLive's value, with the same null fallback
                    // as height.
                    viewModel11.messageState.setValue(new Event(new OpenWeightDialogEvent(ValueUtilsKt.intOrDefault$default((Integer) viewModel11.weightLive.getValue(), 0, 1))));
                    return;
                }
                return;
            case 12:
                BaseViewModel viewModel12 = this.viewModel;
                if (viewModel12 != null) {
                    // Passes the DeleteProfile flow so the shared delete dialog knows what it is
                    // confirming.
                    viewModel12.messageState.setValue(new Event(new OpenDeleteDialogEvent(DeleteFlow.DeleteProfile.INSTANCE)));
                    return;
                }
                return;
            // Numbers outside 1 to 12 are ignored.
            default:
                return;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean enabled;
        boolean female;
        boolean male;
        String bmi;
        String weightDisplay;
        String firstName;
        String lastName;
        String email;
        String emailDisplay;
        String dobDisplay;
        String photoUrl;
        boolean loading;
        boolean progressVisible;
        // Snapshotting and clearing under the lock means a change arriving during this pass sets
        // fresh bits and triggers another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EditProfileViewModel viewModel = this.viewModel;
        // 16383 covers bits 0 to 13. When none of them is set, no LiveData is read, and every
        // setter below is skipped because each setter mask is a subset of these bits.
        if ((16383 & dirtyFlags) != 0) {
            // Each block's mask is its own bit plus 4096 and 8192, so a new view model or a full
            // rebind refreshes every value. Example: a gender change sets 1, and 12289 & 1 is
            // nonzero, so this block runs. 12290 & 1 is zero, so mediatorLive is not re-read.
            if ((dirtyFlags & 12289) != 0) {
                LiveData<Exerciser.Gender> liveData = viewModel != null ? viewModel.genderLive : null;
                // This re-points the observer for local id 0 to the current LiveData, or drops it
                // when null. Later changes arrive as onFieldChange with id 0.
                updateLiveDataRegistration(0, liveData);
                Exerciser.Gender value = liveData != null ? liveData.getValue() : null;
                male = value == Exerciser.Gender.MALE;
                female = value == Exerciser.Gender.FEMALE;
            } else {
                female = false;
                male = false;
            }
            if ((dirtyFlags & 12290) != 0) {
                LiveData<Boolean> liveData2 = viewModel != null ? viewModel.mediatorLive : null;
                updateLiveDataRegistration(1, liveData2);
                // safeUnbox maps a null Boolean to false, so a missing value disables the button.
                enabled = ViewDataBinding.safeUnbox(liveData2 != null ? liveData2.getValue() : null);
            } else {
                enabled = false;
            }
            if ((dirtyFlags & 12292) != 0) {
                LiveData<String> liveData3 = viewModel != null ? viewModel.dateOfBirthDisplay : null;
                updateLiveDataRegistration(2, liveData3);
                if (liveData3 != null) {
                    dobDisplay = (String) liveData3.getValue();
                } else {
                    dobDisplay = null;
                }
            } else {
                dobDisplay = null;
            }
            if ((dirtyFlags & 12296) != 0) {
                LiveData<String> liveData4 = viewModel != null ? viewModel.emailDisplay : null;
                updateLiveDataRegistration(3, liveData4);
                if (liveData4 != null) {
                    emailDisplay = (String) liveData4.getValue();
                } else {
                    emailDisplay = null;
                }
            } else {
                emailDisplay = null;
            }
            if ((dirtyFlags & 12304) != 0) {
                LiveData<String> liveData5 = viewModel != null ? viewModel.bmiLive : null;
                updateLiveDataRegistration(4, liveData5);
                if (liveData5 != null) {
                    bmi = (String) liveData5.getValue();
                } else {
                    bmi = null;
                }
            } else {
                bmi = null;
            }
            if ((dirtyFlags & 12320) != 0) {
                LiveData<String> emailLive = viewModel != null ? viewModel.email : null;
                updateLiveDataRegistration(5, emailLive);
                if (emailLive != null) {
                    email = (String) emailLive.getValue();
                } else {
                    email = null;
                }
            } else {
                email = null;
            }
            if ((dirtyFlags & 12352) != 0) {
                LiveData<String> liveData6 = viewModel != null ? viewModel.exerciserData : null;
                updateLiveDataRegistration(6, liveData6);
                if (liveData6 != null) {
                    photoUrl = (String) liveData6.getValue();
                } else {
                    photoUrl = null;
                }
            } else {
                photoUrl = null;
            }
            if ((dirtyFlags & 12416) != 0) {
                LiveData<Boolean> liveData7 = viewModel != null ? viewModel.loading : null;
                updateLiveDataRegistration(7, liveData7);
                // A null loading value unboxes to false, leaving the overlay unchecked.
                loading = ViewDataBinding.safeUnbox(liveData7 != null ? liveData7.getValue() : null);
            } else {
                loading = false;
            }
            if ((dirtyFlags & 12544) != 0) {
                LiveData<String> lastNameLive = viewModel != null ? viewModel.lastName : null;
                updateLiveDataRegistration(8, lastNameLive);
                if (lastNameLive != null) {
                    lastName = (String) lastNameLive.getValue();
                } else {
                    lastName = null;
                }
            } else {
                lastName = null;
            }
            if ((dirtyFlags & 12800) != 0) {
                LiveData<String> firstNameLive = viewModel != null ? viewModel.firstName : null;
                updateLiveDataRegistration(9, firstNameLive);
                if (firstNameLive != null) {
                    firstName = (String) firstNameLive.getValue();
                } else {
                    firstName = null;
                }
            } else {
                firstName = null;
            }
            if ((dirtyFlags & 13312) != 0) {
                LiveData<String> liveData8 = viewModel != null ? viewModel.weightDisplay : null;
                updateLiveDataRegistration(10, liveData8);
                if (liveData8 != null) {
                    weightDisplay = (String) liveData8.getValue();
                } else {
                    weightDisplay = null;
                }
            } else {
                weightDisplay = null;
            }
            if ((dirtyFlags & 14336) != 0) {
                LiveData<Boolean> liveData9 = viewModel != null ? viewModel.photoDeletedLive : null;
                updateLiveDataRegistration(11, liveData9);
                // Despite the local name, this is the photoDeletedLive value, and it drives
                // progressBar visibility.
                progressVisible = ViewDataBinding.safeUnbox(liveData9 != null ? liveData9.getValue() : null);
            } else {
                progressVisible = false;
            }
        } else {
            // These defaults only satisfy definite assignment. No setter below can run in this
            // branch.
            progressVisible = false;
            firstName = null;
            female = false;
            enabled = false;
            dobDisplay = null;
            email = null;
            emailDisplay = null;
            lastName = null;
            bmi = null;
            weightDisplay = null;
            male = false;
            photoUrl = null;
            loading = false;
        }
        // Listeners and text watchers are attached only on a full rebind
        if ((dirtyFlags & 8192) != 0) {
            // Each view's listener decides its action through its number. For example, saveButton
            // gets onCancelClick (case 1) and changePasswordButton gets onSaveClick (case 2), so
            // rewiring a view changes what it does.
            this.saveButton.setOnClickListener(this.onCancelClick);
            this.cancelButton.setOnClickListener(this.onDeltaClick);
            this.changePhotoButton.setOnClickListener(this.onEpsilonClick);
            this.changeEmailButton.setOnClickListener(this.onDeleteClick);
            this.changePasswordButton.setOnClickListener(this.onSaveClick);
            this.showPasswordCheck.setOnClickListener(this.onFemaleClick);
            this.showConfirmCheck.setOnClickListener(this.onMaleClick);
            this.nameInput.setOnClickListener(this.onZetaClick);
            this.emailInput.setOnClickListener(this.onHeightClick);
            this.phoneInput.setOnClickListener(this.onWeightClick);
            this.backgroundImage.setOnClickListener(this.onKappaClick);
            this.avatarImage.setOnClickListener(this.onChangePhotoClick);
            // Only the last argument is set: an InverseBindingListener called after every text
            // change. No before or during hooks are installed.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameInput, null, null, null, this.emailWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameInput, null, null, null, this.lastNameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.subtitleText, null, null, null, this.dobListener);
        }
        if ((dirtyFlags & 12290) != 0) {
            // Enabled state follows mediatorLive. A null value disables the button.
            this.changePasswordButton.setEnabled(enabled);
        }
        if ((dirtyFlags & 12289) != 0) {
            // showPasswordCheck reflects FEMALE and showConfirmCheck reflects MALE. Both are
            // cleared when gender is null or another value.
            Assertions.setChecked(this.showPasswordCheck, female);
            Assertions.setChecked(this.showConfirmCheck, male);
        }
        if ((dirtyFlags & 12292) != 0) {
            // nameInput shows the formatted date of birth from dateOfBirthDisplay.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, dobDisplay);
        }
        if ((dirtyFlags & 12296) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, emailDisplay);
        }
        if ((dirtyFlags & 13312) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, weightDisplay);
        }
        if ((dirtyFlags & 12352) != 0) {
            ImageView avatar = this.avatarImage;
            // The placeholder drawable is resolved against the avatar's own context and handed to
            // loadImage together with photoUrl, which may be null.
            com.lf.lfvtandroid.utils.BindingAdapters.loadImage(avatar, photoUrl, AppCompatResources.getDrawable(avatar.getContext(), com.lf.lfvtandroid.R.drawable.layer_profile_placeholder), null);
        }
        if ((dirtyFlags & 12416) != 0) {
            // The overlay's checked state mirrors loading. The included binding applies it when
            // executeBindingsOn runs below.
            this.overlayProgress.setChecked(loading);
        }
        if ((dirtyFlags & 12800) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameInput, firstName);
        }
        if ((dirtyFlags & 12544) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameInput, lastName);
        }
        if ((dirtyFlags & 14336) != 0) {
            // progressBar visibility comes from photoDeletedLive, not from loading.
            ViewBindingsKt.setVisible(this.progressBar, progressVisible);
        }
        if ((dirtyFlags & 12304) != 0) {
            // titleText shows the bmiLive string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, bmi);
        }
        if ((dirtyFlags & 12320) != 0) {
            // subtitleText shows email and also carries dobListener as its text watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, email);
        }
        // Runs the include's pending bindings in the same pass, after this binding's values,
        // including the setChecked above, have been handed to it.
        executeBindingsOn(this.overlayProgress);
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding counts as pending if any bit of its own is set or if the included binding
        // has pending work.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.overlayProgress.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs the flags. Any pending per-field bits can be dropped
            // because 8192 is in every mask.
            this.dirtyFlags = 8192;
        }
        // The include is invalidated as well, since its values are not covered by this binding's
        // flags.
        this.overlayProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration, and the matching bit is
        // 1 shifted left by that id. Example: id 5 (email) sets 32, which lies inside mask 12320,
        // so only subtitleText's text is refreshed. Returning true tells the base binding to
        // schedule a rebind.
        switch (localFieldId) {
            case 0:
                // Only field id 0 is accepted. Any other id leaves the flags unchanged and reports
                // no change.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 2:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            case 3:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            case 4:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            case 5:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            case 6:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
            case 7:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 128;
                }
                return true;
            case 8:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 256;
                }
                return true;
            case 9:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 512;
                }
                return true;
            case 10:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1024;
                }
                return true;
            case 11:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2048;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so the overlay's LiveData observers use the same owner and stop with it.
        super.setLifecycleOwner(lifecycleOwner);
        this.overlayProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 129 is the only variable id this binding accepts, and it holds the EditProfileViewModel.
        // Other ids report false.
        if (129 != variableId) {
            return false;
        }
        // The cast fails for an object of another type, and null is accepted, which leaves every
        // click case inert.
        this.viewModel = (EditProfileViewModel) variable;
        synchronized (this) {
            // Bit 4096 is in every field mask, so the next pass re-reads all twelve LiveData from
            // the new view model and re-registers their observers.
            this.dirtyFlags |= 4096;
        }
        // Notifies observers of this binding's own variable 129 before the rebind is requested.
        notifyPropertyChanged(129);
        requestRebind();
        return true;
    }
}
