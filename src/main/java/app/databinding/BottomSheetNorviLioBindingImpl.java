/*
 * Binds a settings bottom sheet whose layout switches between a default-settings group and music,
 * audio-mix and other panels. The plain variables (advanced mode, expanded, title, subtitle, hint)
 * and the view model each own a dirty bit. Three LiveData from the view model (description, title,
 * type) are observed as local fields 0–2 and come back through onFieldChange. executeBindings
 * copies the bits, adds decision bits worked out from the current values, and writes only the
 * views whose mask meets them. Five click listeners go through _internalCallbackOnClick, which
 * either selects a type on the view model or posts an event to its messageState.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.BaseViewModel;
import app.norvilio.CoachResultSuccess;
import app.equipment.Event;
import app.equipment.ViewBindingsKt;
import com.lf.lfvtandroid.ui.telsato.settings.BottomSheetNorviLioViewModel;
import com.lf.lfvtandroid.ui.coachedcategories.stateview.TelsatoEmptyStateModel;

public class BottomSheetNorviLioBindingImpl extends NorviLioBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes here; these ten ids only give mapBindings slots 16–25 for views
        // without expressions, so the array has 26 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.iv_close, 16);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.guideline_top, 17);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.guideline_end, 18);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.guideline_start, 19);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.iv_station_icon_background, 20);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.iv_station_icon, 21);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.cb_play, 22);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.rv_stations, 23);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.view_seekbar_background, 24);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.sb_volume, 25);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView13;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView14;
    public final androidx.core.widget.NestedScrollView mboundView6;
    public final android.widget.TextView mboundView7;
    public final android.widget.TextView mboundView9;
    // listeners
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback4;
    public final android.view.View.OnClickListener mCallback2;

    public BottomSheetNorviLioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    private BottomSheetNorviLioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local field slots hold the description, title and type LiveData, which are
        // registered in executeBindings.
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
        this.container.setTag(null);
        this.contentContainer.setTag(null);
        this.footerArrowView.setTag(null);
        this.groupSettings.setTag(null);
        this.iconArrow.setTag(null);
        this.intensityCheckBoxContainer.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
        this.tvEnd.setTag(null);
        this.tvHint.setTag(null);
        this.tvStart.setTag(null);
        this.tvTitle.setTag(null);
        root.setTag(com.lf.lfvtandroid.R.id.dataBinding, this);
        // listeners
        mCallback3 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 4);
        mCallback4 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-refresh bit; every mask that guards a view write in
                // executeBindings includes it, so one pass rewrites every view and reattaches the
                // click listeners.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits matter; it has no included bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Bits for the variables set here: 0x8 advanced mode, 0x10 subtitle, 0x20 expanded, 0x40
        // hint, 0x80 view model and 0x100 title. An unknown id returns false, and a value of the
        // wrong type fails its cast.
        if (73 == variableId) {
            setIsAdvancedMode((Boolean) variable);
        }
        else if (108 == variableId) {
            setSubtitleText((String) variable);
        }
        else if (35 == variableId) {
            setIsExpanded((Boolean) variable);
        }
        else if (109 == variableId) {
            setHintText((String) variable);
        }
        else if (129 == variableId) {
            // The view model has no setter of its own; it is stored directly with bit 0x80. That
            // bit sits in every LiveData mask, so the next pass registers the new model's LiveData
            // in slots 0–2 in place of the old ones.
            this.viewModel = (BottomSheetNorviLioViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(129);
            super.requestRebind();
        }
        else if (87 == variableId) {
            setTitleText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsAdvancedMode(Boolean AdvancedMode) {
        this.isAdvancedMode = AdvancedMode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setSubtitleText(String SubtitleText) {
        this.subtitleText = SubtitleText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    @Override
    public void setIsExpanded(Boolean Expanded) {
        this.isExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setHintText(String HintText) {
        this.hintText = HintText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Override
    public void setTitleText(String TitleText) {
        this.titleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // LiveData changes arrive here: slot 0 (description) sets 0x1, slot 1 (title) sets 0x2 and
        // slot 2 (type) sets 0x4, each only when fieldId is 0.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        BottomSheetNorviLioViewModel.NorviLioType defaultSettings = BottomSheetNorviLioViewModel.NorviLioType.DEFAULT_SETTINGS;
        long dirtyFlags;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter called later schedules
            // another pass. The local dirtyFlags then gains decision bits above 0x200, and these
            // never reach mDirtyFlags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean advancedMode = this.isAdvancedMode;
        String subtitleText = this.subtitleText;
        Boolean expanded = this.isExpanded;
        String hintText = this.hintText;
        BottomSheetNorviLioViewModel viewModel = this.viewModel;
        String titleText = this.titleText;

        boolean advancedModeValue;
        int advancedModeVisibility;
        // 0x208 means advanced mode changed or a full refresh. A null Boolean unboxes to false.
        // Example: true sets bit 0x2000, passes true to setVisible for the intensity container and
        // makes mboundView9 and tvStart INVISIBLE, so they keep their space in the layout.
        if ((dirtyFlags & 0x208L) != 0) {
            advancedModeValue = ViewDataBinding.safeUnbox(advancedMode);
            if ((dirtyFlags & 0x208L) != 0) {
                dirtyFlags |= advancedModeValue ? 0x2000L : 0x1000L;
            }
            advancedModeVisibility = advancedModeValue ? View.INVISIBLE : View.VISIBLE;
        } else {
            advancedModeValue = false;
            advancedModeVisibility = View.VISIBLE;
        }

        boolean expandedValue;
        // 0x2a4 covers every input of the panel choice: settings type, expanded, view model or
        // full refresh. Bit 0x800 records expanded as true and 0x400 as false, and
        // notDefaultSettings below reads 0x800.
        if ((dirtyFlags & 0x2a4L) != 0) {
            expandedValue = ViewDataBinding.safeUnbox(expanded);
            if ((dirtyFlags & 0x2a4L) != 0) {
                dirtyFlags |= expandedValue ? 0x800L : 0x400L;
            }
        } else {
            expandedValue = false;
        }

        TelsatoEmptyStateModel viewModelEmptyStateModel;
        boolean audioMixSelected;
        boolean musicSelected;
        boolean defaultSettingsSelected;
        String viewModelSettingsTitleValue;
        BottomSheetNorviLioViewModel.NorviLioType viewModelSettingsTypeValue;
        boolean viewModelSettingsDescriptionValue;
        // 0x2a7 adds the description and title LiveData bits. Each LiveData is read again only
        // under its own mask; with no view model, null is registered and the value falls back to
        // false or null.
        if ((dirtyFlags & 0x2a7L) != 0) {
            if ((dirtyFlags & 0x281L) != 0) {
                LiveData viewModelSettingsDescription = viewModel != null ? viewModel.getSettingsDescription() : null;
                updateLiveDataRegistration(0, viewModelSettingsDescription);
                viewModelSettingsDescriptionValue = ViewDataBinding.safeUnbox(
                        viewModelSettingsDescription != null ? (Boolean) viewModelSettingsDescription.getValue() : null);
            } else {
                viewModelSettingsDescriptionValue = false;
            }
            // The empty-state model comes from a plain getter, not from LiveData, so it refreshes
            // only when the view model is replaced or everything is invalidated (0x280).
            viewModelEmptyStateModel = (dirtyFlags & 0x280L) != 0 && viewModel != null ? viewModel.getEmptyStateModel() : null;
            if ((dirtyFlags & 0x282L) != 0) {
                LiveData viewModelSettingsTitle = viewModel != null ? viewModel.getSettingsTitle() : null;
                updateLiveDataRegistration(1, viewModelSettingsTitle);
                viewModelSettingsTitleValue = viewModelSettingsTitle != null ? (String) viewModelSettingsTitle.getValue() : null;
            } else {
                viewModelSettingsTitleValue = null;
            }
            if ((dirtyFlags & 0x2a4L) != 0) {
                LiveData viewModelSettingsType = viewModel != null ? viewModel.getSettingsType() : null;
                updateLiveDataRegistration(2, viewModelSettingsType);
                viewModelSettingsTypeValue = viewModelSettingsType != null
                        ? (BottomSheetNorviLioViewModel.NorviLioType) viewModelSettingsType.getValue() : null;
                // Each choice becomes a bit: 0x20000 for audio mix and 0x8000 for music, with
                // 0x10000 and 0x4000 for their negatives. notExpanded below tests 0x28000, the two
                // positive bits.
                audioMixSelected = viewModelSettingsTypeValue == BottomSheetNorviLioViewModel.NorviLioType.AUDIO_MIX;
                musicSelected = viewModelSettingsTypeValue == BottomSheetNorviLioViewModel.NorviLioType.MUSIC;
                if ((dirtyFlags & 0x2a4L) != 0) {
                    dirtyFlags |= audioMixSelected ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0x2a4L) != 0) {
                    dirtyFlags |= musicSelected ? 0x8000L : 0x4000L;
                }
                if ((dirtyFlags & 0x284L) != 0) {
                    // This is worked out only under 0x284, the same mask that guards the
                    // groupSettings write, which is its only reader.
                    defaultSettingsSelected = viewModelSettingsTypeValue == defaultSettings;
                } else {
                    defaultSettingsSelected = false;
                }
            } else {
                musicSelected = false;
                defaultSettingsSelected = false;
                audioMixSelected = false;
                viewModelSettingsTypeValue = null;
            }
        } else {
            musicSelected = false;
            defaultSettingsSelected = false;
            viewModelSettingsDescriptionValue = false;
            audioMixSelected = false;
            viewModelSettingsTypeValue = null;
            viewModelEmptyStateModel = null;
            viewModelSettingsTitleValue = null;
        }

        // the music and audio mix panels show only while collapsed, the other panel only while expanded
        boolean notExpanded = (dirtyFlags & 0x28000L) != 0 && !expandedValue;
        // The other panel also needs a type other than DEFAULT_SETTINGS; a null type counts as not
        // default. Example: AUDIO_MIX while expanded sets 0x800, so mboundView14 shows; MUSIC
        // while collapsed sets 0x8000, so notExpanded is true and only mboundView6 shows.
        boolean notDefaultSettings = (dirtyFlags & 0x800L) != 0 && viewModelSettingsTypeValue != defaultSettings;
        boolean musicPanelVisible;
        boolean audioMixPanelVisible;
        boolean otherPanelVisible;
        // Outside 0x2a4 these stay false, but they are not written, because the same mask guards
        // the writes below.
        if ((dirtyFlags & 0x2a4L) != 0) {
            musicPanelVisible = musicSelected && notExpanded;
            audioMixPanelVisible = audioMixSelected && notExpanded;
            otherPanelVisible = expandedValue && notDefaultSettings;
        } else {
            audioMixPanelVisible = false;
            otherPanelVisible = false;
            musicPanelVisible = false;
        }

        if ((dirtyFlags & 0x200L) != 0) {
            // The listeners are attached only on a full refresh. They read this.viewModel at click
            // time, so replacing the view model needs no reattach.
            this.container.setOnClickListener(mCallback1);
            this.contentContainer.setOnClickListener(mCallback3);
            this.iconArrow.setOnClickListener(mCallback4);
            this.tvEnd.setOnClickListener(mCallback5);
            this.tvHint.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            ViewBindingsKt.setEmptyState(this.footerArrowView, viewModelEmptyStateModel);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            ViewBindingsKt.setVisible(this.groupSettings, defaultSettingsSelected);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            // The arrow gets true only when the description LiveData holds true; a null value or a
            // missing view model gives false.
            ViewBindingsKt.setVisible(this.iconArrow, viewModelSettingsDescriptionValue);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            ViewBindingsKt.setVisible(this.intensityCheckBoxContainer, advancedModeValue);
            this.mboundView9.setVisibility(advancedModeVisibility);
            this.tvStart.setVisibility(advancedModeVisibility);
        }
        if ((dirtyFlags & 0x2a4L) != 0) {
            ViewBindingsKt.setVisible(this.mboundView13, audioMixPanelVisible);
            ViewBindingsKt.setVisible(this.mboundView14, otherPanelVisible);
            ViewBindingsKt.setVisible(this.mboundView6, musicPanelVisible);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // Each text is written only when its own bit or the full refresh is set, so changing
            // one text leaves the others untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, titleText);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, subtitleText);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStart, hintText);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelSettingsTitleValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Ids 1–3 each select a settings type; with no view model, the click is ignored.
        if (sourceId == 1) {
            BottomSheetNorviLioViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.selectType(BottomSheetNorviLioViewModel.NorviLioType.DEFAULT_SETTINGS);
            }
        } else if (sourceId == 2) {
            BottomSheetNorviLioViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.selectType(BottomSheetNorviLioViewModel.NorviLioType.MUSIC);
            }
        } else if (sourceId == 3) {
            BottomSheetNorviLioViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.selectType(BottomSheetNorviLioViewModel.NorviLioType.AUDIO_MIX);
            }
        } else if (sourceId == 4) {
            // Ids 4 and 5 do the same thing: they post a new Event wrapping CoachResultSuccess to
            // messageState, reached through the view model's BaseViewModel type. Without a view
            // model, nothing happens.
            BaseViewModel viewModel2 = this.viewModel;
            if (viewModel2 != null) {
                viewModel2.messageState.setValue(new Event(CoachResultSuccess.INSTANCE));
            }
        } else if (sourceId == 5) {
            BaseViewModel viewModel2 = this.viewModel;
            if (viewModel2 != null) {
                viewModel2.messageState.setValue(new Event(CoachResultSuccess.INSTANCE));
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
