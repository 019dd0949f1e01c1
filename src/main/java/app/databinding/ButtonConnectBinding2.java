/*
 * Draws a connect button whose tint, label and text color follow the connected LiveData of a
 * MainViewModel, and toggles the connection on click. setVariable stores the model, and
 * executeBindings registers its LiveData in local slot 0, so each emission reaches onFieldChange,
 * sets the LiveData bit and requests a rebind. Any of the three bits recomputes the whole
 * appearance in one block, while the click listener is attached only on a full rebind.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.listeners.ItemClickCallback;
import app.listeners.ItemClickListener;
import com.lf.lfvtandroid.ui.MainViewModel;
import androidx.appcompat.content.res.AppCompatResources;
import com.lf.lfvtandroid.R;

/**
 * Connect button bound to a MainViewModel. Bits: the isConnected LiveData 0x1, the model 0x2,
 * full rebind 0x4.
 */
@SuppressWarnings("all")
public class ButtonConnectBinding2 extends ButtonConnectBinding implements ItemClickCallback {

    public final View.OnClickListener clickListener;

    /**
     * All bits are set until invalidateAll in the constructor replaces the mask with 0x4.
     */
    public long dirtyFlags = -1L;

    public ButtonConnectBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover indexes 0 to 2; every view is tagged, so neither an include table nor
        // an id map is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ButtonConnectBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is passed, for the connected LiveData.
        super(bindingComponent, root, 1, (Button) bindings[2], (ImageView) bindings[1]);
        this.connectButton.setTag(null);
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int flag, android.view.View viewArg) {
        // localize variables for thread safety
        final MainViewModel model = this.model;
        // flag is ignored since there is a single listener; without a model the click does
        // nothing.
        if (model != null) {
            model.toggleConnect();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final MainViewModel model = this.model;

        int backgroundTint = 0;
        java.lang.String buttonText = null;
        Drawable iconDrawable = null;
        int textColor = 0;

        // For example, when the LiveData holds true, the tint is primary, the label is the
        // connected string and the text is white; false, null or no model gives a white tint,
        // action_connect and appGrayDarkColor text.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData isConnected = null;
            if(model != null) {
                isConnected = model.getConnected();
            }
            // Registering on each pass moves the observer to the current model's LiveData, so a
            // replaced model is followed.
            updateLiveDataRegistration(0, isConnected);
            boolean connected = ViewDataBinding.safeUnbox(isConnected != null ? (java.lang.Boolean) isConnected.getValue() : null);
            if((dirtyFlags & 0x7L) != 0) {
                // The added bits record which branch each choice took.
                dirtyFlags |= connected
                    ? 0x10L | 0x40L | 0x100L
                    : 0x8L | 0x20L | 0x80L;
            }
            if((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= connected
                    ? 0x400L
                    : 0x200L;
            }
            backgroundTint = connected
                ? ViewDataBinding.getColorFromResource(connectButton, R.color.primary)
                : ViewDataBinding.getColorFromResource(connectButton, R.color.whiteColor);
            buttonText = connectButton.getResources().getString(connected
                ? R.string.connected
                : R.string.action_connect);
            // The icon is the same drawable in either state.
            iconDrawable = AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.ic_connect);
            textColor = connected
                ? ViewDataBinding.getColorFromResource(connectButton, R.color.whiteColor)
                : ViewDataBinding.getColorFromResource(connectButton, R.color.appGrayDarkColor);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // Background tint lists exist only from API 21, so older devices keep the default
            // background.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                this.connectButton.setBackgroundTintList(ColorStateList.valueOf(backgroundTint));
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.connectButton, buttonText);
            this.connectButton.setTextColor(textColor);
            this.icon.setImageDrawable(iconDrawable);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.connectButton.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the mask; 0x4 passes both checks in executeBindings.
            this.dirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsConnected((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 77 belongs to this layout; a new model sets the model bit, and the next pass
        // re-registers its LiveData.
        if (77 == variableId) {
            this.model = (MainViewModel) variable;
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(77);
            super.requestRebind();
        } else {
            return false;
        }
        return true;
    }

    private boolean onChangeModelIsConnected(final androidx.lifecycle.MutableLiveData ModelIsConnected, int fieldId) {
        // fieldId 0 means the LiveData value changed; returning true lets the base class request a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
