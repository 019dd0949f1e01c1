/*
 * Keeps the views of a settings bottom sheet in step with six plain variables and three LiveData
 * values of the view model, using a bitmask of dirty flags. Setters and LiveData change callbacks
 * OR bits into mDirtyFlags and request a rebind. executeBindings then takes and clears the mask
 * under the lock, works out only the values whose input bits are set, and pushes them into the
 * views. Which of the three content panels shows depends on both the error flag and the type held
 * in settingsSelection. Clicks reach the view model through fixed callback objects that read
 * mViewModel when the click happens.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.telsato.settings.BottomSheetNorviLioViewModel;
import com.lf.lfvtandroid.ui.coachedcategories.stateview.TelsatoEmptyStateModel;
import com.lf.lfvtandroid.utils.BindingAdaptersKt;

/**
 * Binds the telsato-settings bottom sheet: six plain variables, three LiveData fields of the view
 * model, and five click callbacks that route back into _internalCallbackOnClick by source id.
 */
public class BottomSheetTelsatoSettingsBindingImpl extends BottomSheetTelsatoSettingsBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each listed view id to its slot in the array that mapBindings fills, here slots 16
        // to 25, so these views are found by id rather than by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 16);
        sViewsWithIds.put(R.id.guideline_top, 17);
        sViewsWithIds.put(R.id.guideline_end, 18);
        sViewsWithIds.put(R.id.guideline_start, 19);
        sViewsWithIds.put(R.id.iv_station_icon_background, 20);
        sViewsWithIds.put(R.id.iv_station_icon, 21);
        sViewsWithIds.put(R.id.cb_play, 22);
        sViewsWithIds.put(R.id.rv_stations, 23);
        sViewsWithIds.put(R.id.view_seekbar_background, 24);
        sViewsWithIds.put(R.id.sb_volume, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView13;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView14;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback144;
    @NonNull
    private final android.view.View.OnClickListener mCallback140;
    @NonNull
    private final android.view.View.OnClickListener mCallback141;
    @NonNull
    private final android.view.View.OnClickListener mCallback142;
    @NonNull
    private final android.view.View.OnClickListener mCallback143;

    public BottomSheetTelsatoSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the size of the bindings array: slots 0 to 25 cover both the tagged views and the
        // id-only views registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private BottomSheetTelsatoSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching slots 0, 1 and 2 used by
        // updateLiveDataRegistration and onFieldChange; the bindings indices passed here must
        // follow the superclass constructor's parameter order.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.lf.lfvtandroid.ui.coachedcategories.stateview.TelsatoEmptyStateView) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.SeekBar) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[24]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.clAudioMix.setTag(null);
        this.clMusic.setTag(null);
        this.emptyState.setTag(null);
        this.groupSettingsDefault.setTag(null);
        this.ivBack.setTag(null);
        this.llLoading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView6 = (androidx.core.widget.NestedScrollView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvNorraDorPoweredBy.setTag(null);
        this.tvNorraDorViewMoreAbout.setTag(null);
        this.tvSong.setTag(null);
        this.tvTitle.setTag(null);
        // Attaches this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback144 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 5);
        mCallback140 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        mCallback141 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 2);
        mCallback142 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 3);
        mCallback143 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 4);
        // Ensures the first binding pass runs with the full-invalidate bit, which also attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 is in every mask that executeBindings tests
                // against the input bits 0x1 to 0x100, so any bits it overwrites are recomputed
                // anyway.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a single input bit, means a rebind is still pending; no
            // included bindings need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged; an unknown id
        // returns false so the caller knows the variable is not part of this layout, and a value
        // of the wrong type throws ClassCastException at the cast.
        if (70 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (105 == variableId) {
            setSongArtist((java.lang.String) variable);
        }
        else if (34 == variableId) {
            setError((java.lang.Boolean) variable);
        }
        else if (106 == variableId) {
            setSongName((java.lang.String) variable);
        }
        else if (126 == variableId) {
            setViewModel((com.lf.lfvtandroid.ui.telsato.settings.BottomSheetNorviLioViewModel) variable);
        }
        else if (84 == variableId) {
            setPlayListName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, ORs its own bit (loading 0x8, songArtist 0x10, error 0x20,
     * songName 0x40, viewModel 0x80, playListName 0x100), notifies observers and schedules a
     * rebind; the views change only when executeBindings runs.
     */
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    public void setSongArtist(@Nullable java.lang.String SongArtist) {
        this.mSongArtist = SongArtist;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    public void setError(@Nullable java.lang.Boolean Error) {
        this.mError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setSongName(@Nullable java.lang.String SongName) {
        this.mSongName = SongName;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is in the masks for all three LiveData reads, so a new view model makes
     * executeBindings fetch each LiveData again and move the registrations to it.
     */
    public void setViewModel(@Nullable com.lf.lfvtandroid.ui.telsato.settings.BottomSheetNorviLioViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    public void setPlayListName(@Nullable java.lang.String PlayListName) {
        this.mPlayListName = PlayListName;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is showBackIcon, 1 is
        // settingsTitle and 2 is settingsSelection. Returning true marks the binding dirty and
        // leads to a rebind; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowBackIcon((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSettingsTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSettingsSelection((androidx.lifecycle.LiveData<com.lf.lfvtandroid.ui.telsato.settings.BottomSheetNorviLioViewModel.NorviLioType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowBackIcon(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowBackIcon, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData reports, sets the bit; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSettingsTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelSettingsTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSettingsSelection(androidx.lifecycle.LiveData<com.lf.lfvtandroid.ui.telsato.settings.BottomSheetNorviLioViewModel.NorviLioType> ViewModelSettingsSelection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the mask under the lock means a setter that runs during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local so that one pass uses a single consistent value
        // even if a setter runs meanwhile.
        java.lang.Boolean loading = mLoading;
        java.lang.String songArtist = mSongArtist;
        java.lang.Boolean error = mError;
        java.lang.String songName = mSongName;
        com.lf.lfvtandroid.ui.telsato.settings.BottomSheetNorviLioViewModel viewModel = mViewModel;
        java.lang.String playListName = mPlayListName;
        java.lang.String viewModelSettingsTitleGetValue = null;
        boolean viewModelIsDefaultSettings = false;
        BottomSheetNorviLioViewModel.NorviLioType viewModelSettingsSelectionGetValue = null;
        boolean viewModelIsMusic = false;
        boolean viewModelIsAudioMix = false;
        boolean viewModelShowBackIconGetValue = false;
        LiveData<BottomSheetNorviLioViewModel.NorviLioType> viewModelSettingsSelection = null;
        LiveData<java.lang.Boolean> viewModelShowBackIcon = null;
        LiveData<java.lang.String> viewModelSettingsTitle = null;
        TelsatoEmptyStateModel viewModelGetTelsatoEmptyStateModel = null;
        boolean loadingUnboxed = false;
        int loadingViewInvisibleViewVisible = 0;
        boolean errorUnboxed = false;
        boolean notError = false;
        boolean viewModelIsNotDefaultSettings = false;
        boolean musicVisible = false;
        boolean audioMixVisible = false;
        boolean errorVisible = false;

        // 0x208 is the loading bit 0x8 plus full invalidate. For example, setLoading(true) gives
        // loadingUnboxed true, so llLoading is shown and the artist and song texts become
        // INVISIBLE. safeUnbox turns a null loading into false.
        if ((dirtyFlags & 0x208L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(loading)
                loadingUnboxed = ViewDataBinding.safeUnbox(loading);
            // Records which branch of the loading conditional applies: 0x2000 when true, 0x1000
            // when false.
            if((dirtyFlags & 0x208L) != 0) {
                if(loadingUnboxed) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // read loading ? View.INVISIBLE : View.VISIBLE
                loadingViewInvisibleViewVisible = ((loadingUnboxed) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        // 0x2a4 is settingsSelection 0x4, error 0x20, viewModel 0x80 and full invalidate 0x200,
        // the inputs of the three panel visibilities; a null error unboxes to false.
        if ((dirtyFlags & 0x2a4L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(error)
                errorUnboxed = ViewDataBinding.safeUnbox(error);
            if((dirtyFlags & 0x2a4L) != 0) {
                // Error true sets 0x800, which later enables the not-default-settings check; error
                // false sets 0x400.
                if(errorUnboxed) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // 0x2a7 joins the masks of every view-model value below. With a null view model each
        // LiveData stays null and the derived values fall back to false or null.
        if ((dirtyFlags & 0x2a7L) != 0) {

            // 0x281 is the showBackIcon bit, the viewModel bit or full invalidate; a null LiveData
            // or null value hides the back icon.
            if((dirtyFlags & 0x281L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showBackIcon
                        viewModelShowBackIcon = viewModel.getShowBackIcon();
                    }
                    // Moves slot 0 to the current LiveData, so later changes come through
                    // onFieldChange case 0; passing null clears the slot.
                    updateLiveDataRegistration(0, viewModelShowBackIcon);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showBackIcon.getValue())
                    viewModelShowBackIconGetValue = ViewDataBinding.safeUnbox(viewModelShowBackIcon != null ? viewModelShowBackIcon.getValue() : null);
            }
            // The empty-state model comes from a plain getter, not a LiveData, so only a new view
            // model or full invalidate refreshes it.
            if((dirtyFlags & 0x280L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.telsatoEmptyStateModel
                        viewModelGetTelsatoEmptyStateModel = viewModel.getTelsatoEmptyStateModel();
                    }
            }
            // A null LiveData or a null value leaves the title text null.
            if((dirtyFlags & 0x282L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.settingsTitle
                        viewModelSettingsTitle = viewModel.getSettingsTitle();
                    }
                    updateLiveDataRegistration(1, viewModelSettingsTitle);

                    if (viewModelSettingsTitle != null) {
                        // read viewModel.settingsTitle.getValue()
                        viewModelSettingsTitleGetValue = viewModelSettingsTitle.getValue();
                    }
            }
            // The selection is also read when only error changes, because the panel visibilities
            // combine both values.
            if((dirtyFlags & 0x2a4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.settingsSelection
                        viewModelSettingsSelection = viewModel.getSettingsSelection();
                    }
                    updateLiveDataRegistration(2, viewModelSettingsSelection);

                    if (viewModelSettingsSelection != null) {
                        // read viewModel.settingsSelection.getValue()
                        viewModelSettingsSelectionGetValue = viewModelSettingsSelection.getValue();
                    }

                    // read (viewModel.settingsSelection.getValue()) == (NorviLioType.AUDIO_MIX)
                    viewModelIsAudioMix = (viewModelSettingsSelectionGetValue) == (BottomSheetNorviLioViewModel.NorviLioType.AUDIO_MIX);
                    // read (viewModel.settingsSelection.getValue()) == (NorviLioType.MUSIC)
                    viewModelIsMusic = (viewModelSettingsSelectionGetValue) == (BottomSheetNorviLioViewModel.NorviLioType.MUSIC);
                // Branch bits for the conditionals below: 0x20000 or 0x10000 for isAudioMix, then
                // 0x8000 or 0x4000 for isMusic; the true bits decide whether !error is computed.
                if((dirtyFlags & 0x2a4L) != 0) {
                    if(viewModelIsAudioMix) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x2a4L) != 0) {
                    if(viewModelIsMusic) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // 0x284 leaves out the error bit, so after an error-only change
                // viewModelIsDefaultSettings stays false, but the groupSettingsDefault update that
                // uses it is skipped on the same mask.
                if((dirtyFlags & 0x284L) != 0) {
                    // read (viewModel.settingsSelection.getValue()) == (NorviLioType.DEFAULT_SETTINGS)
                    viewModelIsDefaultSettings = (viewModelSettingsSelectionGetValue) == (BottomSheetNorviLioViewModel.NorviLioType.DEFAULT_SETTINGS);
                }
            }
        }

        // 0x28000 is the isAudioMix-true or isMusic-true bit; notError is needed only then, since
        // the other branch yields false.
        if ((dirtyFlags & 0x28000L) != 0) {
                // read !error
                notError = !errorUnboxed;
        }
        // 0x800 means error is true, the only case in which errorVisible reads this value.
        if ((dirtyFlags & 0x800L) != 0) {
                // read (viewModel.settingsSelection.getValue()) != (NorviLioType.DEFAULT_SETTINGS)
                viewModelIsNotDefaultSettings = (viewModelSettingsSelectionGetValue) != (BottomSheetNorviLioViewModel.NorviLioType.DEFAULT_SETTINGS);
        }

        // Example: MUSIC with error false makes musicVisible true and the other two false. MUSIC
        // with error true makes musicVisible false and errorVisible true, since MUSIC is not
        // DEFAULT_SETTINGS. DEFAULT_SETTINGS with error true makes all three false.
        if ((dirtyFlags & 0x2a4L) != 0) {
                // read isMusic ? !error : false
                musicVisible = ((viewModelIsMusic) ? (notError) : (false));
                // read isAudioMix ? !error : false
                audioMixVisible = ((viewModelIsAudioMix) ? (notError) : (false));
                // read error ? !isDefaultSettings : false
                errorVisible = ((errorUnboxed) ? (viewModelIsNotDefaultSettings) : (false));
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {
            // Set only on full invalidation, because the callback objects stay the same for the
            // binding's life and read mViewModel at click time, so a new view model needs no new
            // listeners.
            this.clAudioMix.setOnClickListener(mCallback142);
            this.clMusic.setOnClickListener(mCallback141);
            this.ivBack.setOnClickListener(mCallback140);
            this.tvNorraDorPoweredBy.setOnClickListener(mCallback143);
            this.tvNorraDorViewMoreAbout.setOnClickListener(mCallback144);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            BindingAdaptersKt.setTelsatoEmptyStateModel(this.emptyState, viewModelGetTelsatoEmptyStateModel);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            BindingAdaptersKt.setVisible(this.groupSettingsDefault, viewModelIsDefaultSettings);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            BindingAdaptersKt.setVisible(this.ivBack, viewModelShowBackIconGetValue);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            BindingAdaptersKt.setVisible(this.llLoading, loadingUnboxed);
            // INVISIBLE rather than GONE keeps the artist and song texts' space in the layout
            // while loading.
            this.mboundView9.setVisibility(loadingViewInvisibleViewVisible);
            this.tvSong.setVisibility(loadingViewInvisibleViewVisible);
        }
        if ((dirtyFlags & 0x2a4L) != 0) {
            BindingAdaptersKt.setVisible(this.mboundView13, audioMixVisible);
            BindingAdaptersKt.setVisible(this.mboundView14, errorVisible);
            BindingAdaptersKt.setVisible(this.mboundView6, musicVisible);
        }
        // 0x300 is the playListName bit 0x100 plus full invalidate.
        if ((dirtyFlags & 0x300L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, playListName);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, songArtist);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            TextViewBindingAdapter.setText(this.tvSong, songName);
        }
        // 0x282 is the settingsTitle bit, the viewModel bit or full invalidate.
        if ((dirtyFlags & 0x282L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, viewModelSettingsTitleGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each branch reads mViewModel when clicked and does nothing if it is null. Source 1
        // (ivBack) selects DEFAULT_SETTINGS, 2 (clMusic) MUSIC, 3 (clAudioMix) AUDIO_MIX; 4 and 5,
        // the two NorraDor text views, both call showNorraDorDescription.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.lf.lfvtandroid.ui.telsato.settings.BottomSheetNorviLioViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSettingsSelected(com.lf.lfvtandroid.ui.telsato.settings.BottomSheetNorviLioViewModel.NorviLioType.DEFAULT_SETTINGS);
                }
                break;
            }
            case 2: {
                // viewModel
                com.lf.lfvtandroid.ui.telsato.settings.BottomSheetNorviLioViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSettingsSelected(com.lf.lfvtandroid.ui.telsato.settings.BottomSheetNorviLioViewModel.NorviLioType.MUSIC);
                }
                break;
            }
            case 3: {
                // viewModel
                com.lf.lfvtandroid.ui.telsato.settings.BottomSheetNorviLioViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSettingsSelected(com.lf.lfvtandroid.ui.telsato.settings.BottomSheetNorviLioViewModel.NorviLioType.AUDIO_MIX);
                }
                break;
            }
            case 4: {
                // viewModel
                com.lf.lfvtandroid.ui.telsato.settings.BottomSheetNorviLioViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showNorraDorDescription();
                }
                break;
            }
            case 5: {
                // viewModel
                com.lf.lfvtandroid.ui.telsato.settings.BottomSheetNorviLioViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showNorraDorDescription();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showBackIcon
        flag 1 (0x2L): viewModel.settingsTitle
        flag 2 (0x4L): viewModel.settingsSelection
        flag 3 (0x8L): loading
        flag 4 (0x10L): songArtist
        flag 5 (0x20L): error
        flag 6 (0x40L): songName
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): playListName
        flag 9 (0x200L): null
        flag 10 (0x400L): error ? ... : false (error false)
        flag 11 (0x800L): error ? ... : false (error true)
        flag 12 (0x1000L): loading ? View.INVISIBLE : View.VISIBLE (loading false)
        flag 13 (0x2000L): loading ? View.INVISIBLE : View.VISIBLE (loading true)
        flag 14 (0x4000L): isMusic ? !error : false (isMusic false)
        flag 15 (0x8000L): isMusic ? !error : false (isMusic true)
        flag 16 (0x10000L): isAudioMix ? !error : false (isAudioMix false)
        flag 17 (0x20000L): isAudioMix ? !error : false (isAudioMix true)
    flag mapping end*/
}
