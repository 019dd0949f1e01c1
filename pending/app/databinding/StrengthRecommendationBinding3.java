/*
 * Binds the strength recommendation screen, which embeds the button_connect layout as an included
 * binding. Three LiveData sources are observed: the title and image resource of
 * StrengthRecommendationViewModel, and the connection state of MainViewModel. Each is registered
 * under its own local field id, so a change marks a dirty bit through onFieldChange.
 * executeBindings updates only the views whose mask overlaps the dirty bits, then runs the
 * included binding. Two click listeners route into onItemClick, which updates the view model and
 * posts a re-login event to its messageState.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.equipment.Event;
import app.equipment.ViewBindingsKt;
import app.listeners.ItemClickCallback;
import app.listeners.ItemClickListener;
import com.lf.lfvtandroid.ui.MainViewModel;
import app.strength2.ReLoginEvent;

import com.google.android.material.appbar.MaterialToolbar;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.recommendation.StrengthRecommendationViewModel;
import com.lf.lfvtandroid.ui.workouts.benchmarkOnboarding.BenchmarkRecommendationsView;

public class StrengthRecommendationBinding3 extends StrengthRecommendationBinding2 implements ItemClickCallback {
    /**
     * Sized for all 17 views. The include table tells mapBindings that slot 7 is the
     * button_connect layout nested inside slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(17);
    public static final SparseIntArray viewIds;
    public final View.OnClickListener onBenchmarkClick;
    public final View.OnClickListener onConnectClick;
    /**
     * Bits: 1 included binding, 2 title, 4 image, 8 connection state, 16 variant, 32 label, 64
     * view model, 128 full invalidation.
     */
    public long dirtyFlags = -1L;

    static {
        includedLayouts.setIncludes(1, new String[]{"button_connect"}, new int[]{7}, new int[]{R.layout.button_connect});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 8);
        viewIds.put(R.id.tv_subtitle, 9);
        viewIds.put(R.id.tv_new_recommendation_title, 10);
        viewIds.put(R.id.tv_new_recommendation_sub_title, 11);
        viewIds.put(R.id.first_divider, 12);
        viewIds.put(R.id.tv_exercise_goal_title, 13);
        viewIds.put(R.id.grp_training_goal, 14);
        viewIds.put(R.id.second_divider, 15);
        viewIds.put(R.id.view_benchmark_recommendations, 16);
    }

    public StrengthRecommendationBinding3(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 17, includedLayouts, viewIds));
    }

    private StrengthRecommendationBinding3(DataBindingComponent dataBindingComponent, View view, Object[] components) {
        // Local field count 4 covers ids 0 to 3 used in onFieldChange. Slots 8 to 16 come from
        // viewIds, and slot 7 holds the included binding.
        super(dataBindingComponent, view, 4, (Button) components[5], (View) components[12], (Group) components[14], (AbstractButtonConnectBinding) components[7], (ImageView) components[3], (View) components[15], (MaterialToolbar) components[8], (TextView) components[4], (TextView) components[13], (TextView) components[11], (TextView) components[10], (TextView) components[6], (TextView) components[9], (TextView) components[2], (BenchmarkRecommendationsView) components[16]);
        ((StrengthRecommendationBinding2) this).actionButton.setTag((Object) null);
        // the included connect button binding reports back to this binding
        ViewDataBinding containedBinding = this.connectButton;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        ((StrengthRecommendationBinding2) this).iconView.setTag((Object) null);
        ((ConstraintLayout) components[0]).setTag((Object) null);
        ((ConstraintLayout) components[1]).setTag((Object) null);
        ((StrengthRecommendationBinding2) this).titleView.setTag((Object) null);
        ((StrengthRecommendationBinding2) this).tvSubtitle.setTag((Object) null);
        ((StrengthRecommendationBinding2) this).tvSubtitleDetail.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // Ids 1 and 2 are the cases onItemClick distinguishes. The listeners are final and are
        // attached in executeBindings on the full-invalidation bit.
        this.onConnectClick = new ItemClickListener(this, 1);
        this.onBenchmarkClick = new ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int i, View view) {
        // Id 1 comes from the action button and enables smart guide; id 2 comes from the subtitle
        // and disables it. Both then publish a ReLoginEvent carrying the view model's qrCode,
        // wrapped in Event. With no view model set, a click does nothing.
        boolean z = false;
        boolean z2 = true;
        if (i == 1) {
            StrengthRecommendationViewModel strengthRecommendationViewModel = ((StrengthRecommendationBinding2) this).viewModel;
            if (strengthRecommendationViewModel != null) {
                z = true;
            }
            if (z) {
                strengthRecommendationViewModel.setEnableSmartGuide(true);
                strengthRecommendationViewModel.messageState.setValue(new Event(new ReLoginEvent(strengthRecommendationViewModel.qrCode)));
            }
        } else if (i == 2) {
            StrengthRecommendationViewModel strengthRecommendationViewModel2 = ((StrengthRecommendationBinding2) this).viewModel;
            if (strengthRecommendationViewModel2 == null) {
                z2 = false;
            }
            if (z2) {
                strengthRecommendationViewModel2.setEnableSmartGuide(false);
                strengthRecommendationViewModel2.messageState.setValue(new Event(new ReLoginEvent(strengthRecommendationViewModel2.qrCode)));
            }
        }
    }

    @Override
    public void executeBindings() {
        boolean z;
        String str;
        Integer num = null;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MainViewModel connectViewModel = ((StrengthRecommendationBinding2) this).variant;
        String str2 = ((StrengthRecommendationBinding2) this).label;
        StrengthRecommendationViewModel strengthRecommendationViewModel = ((StrengthRecommendationBinding2) this).viewModel;
        // Mask 152 covers the variant, its isConnected LiveData and full invalidation.
        long j2 = j & 152;
        if (j2 != 0) {
            LiveData<Boolean> liveData = connectViewModel != null ? connectViewModel.isConnected : null;
            // Re-registering on each pass moves the observer to the current variant's LiveData, so
            // its changes reach onFieldChange under id 3.
            updateLiveDataRegistration(3, liveData);
            // The views are enabled while not connected. A missing variant or an unset value
            // unboxes to false; for example, a null LiveData gives z = true and both views
            // enabled.
            z = safeUnbox(!safeUnbox(liveData != null ? liveData.getValue() : null));
        } else {
            z = false;
        }
        long j3 = j & 160;
        // Mask 198 groups the view model's two LiveData masks, so neither lookup runs when only
        // the label or variant changed.
        if ((j & 198) != 0) {
            if ((j & 194) != 0) {
                LiveData<String> liveData2 = strengthRecommendationViewModel != null ? strengthRecommendationViewModel.title : null;
                updateLiveDataRegistration(1, liveData2);
                str = liveData2 != null ? liveData2.getValue() : null;
            } else {
                str = null;
            }
            if ((j & 196) != 0) {
                LiveData<Integer> liveData3 = strengthRecommendationViewModel != null ? strengthRecommendationViewModel.imageRes : null;
                updateLiveDataRegistration(2, liveData3);
                if (liveData3 != null) {
                    num = liveData3.getValue();
                }
            }
        } else {
            str = null;
        }
        if (j2 != 0) {
            ((StrengthRecommendationBinding2) this).actionButton.setEnabled(z);
            ((StrengthRecommendationBinding2) this).tvSubtitle.setEnabled(z);
        }
        // The listeners only need attaching once, so they depend on the full-invalidation bit
        // alone.
        if ((j & 128) != 0) {
            ((StrengthRecommendationBinding2) this).actionButton.setOnClickListener(this.onConnectClick);
            ((StrengthRecommendationBinding2) this).tvSubtitle.setOnClickListener(this.onBenchmarkClick);
        }
        if ((j & 144) != 0) {
            // Passing the variant into the included binding lets the connect button read the same
            // MainViewModel.
            this.connectButton.setViewModel(connectViewModel);
        }
        if ((j & 196) != 0) {
            // num stays null when the view model or its LiveData is missing.
            ViewBindingsKt.setImageRes(((StrengthRecommendationBinding2) this).iconView, num);
        }
        if ((j & 194) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(((StrengthRecommendationBinding2) this).titleView, str);
        }
        if (j3 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(((StrengthRecommendationBinding2) this).tvSubtitleDetail, str2);
        }
        // Runs the included binding's pending work in the same pass, after this binding's views
        // are updated.
        executeBindingsOn(this.connectButton);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because executeBindings flushes it.
        if (this.connectButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 128;
        }
        // Invalidating the included binding too keeps a full rebind complete.
        this.connectButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Local ids follow the registrations in executeBindings: 1 title, 2 image, 3 isConnected,
        // and 0 the included binding. Only a whole-object change (field id 0) marks the matching
        // bit; any other field id returns false.
        if (i == 0) {
            AbstractButtonConnectBinding abstractButtonConnectBinding = (AbstractButtonConnectBinding) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (i == 1) {
            LiveData<?> liveData = (LiveData<?>) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (i == 2) {
            LiveData<?> liveData2 = (LiveData<?>) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (i != 3) {
            return false;
        } else {
            androidx.lifecycle.MutableLiveData liveData3 = (androidx.lifecycle.MutableLiveData) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner to observe its LiveData.
        this.connectButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Id 77 is the variant, 75 the label and 129 the view model, which is assigned inline
        // under bit 64. Unknown ids return false.
        if (77 == i) {
            setVariant((MainViewModel) obj);
        } else if (75 == i) {
            setLabel((String) obj);
        } else if (129 != i) {
            return false;
        } else {
            ((StrengthRecommendationBinding2) this).viewModel = (StrengthRecommendationViewModel) obj;
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            notifyPropertyChanged(129);
            requestRebind();
        }
        return true;
    }

    @Override
    public void setLabel(String str) {
        ((StrengthRecommendationBinding2) this).label = str;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(75);
        requestRebind();
    }

    @Override
    public void setVariant(MainViewModel connectViewModel) {
        ((StrengthRecommendationBinding2) this).variant = connectViewModel;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }
}
