/*
 * Binds a help layout that holds a scroll view, one button and twenty static views, all mapped by
 * index from the inflated tree into the superclass fields. Pending work is tracked in mDirtyFlags:
 * invalidateAll sets bit 0x2 and setting the view model sets bit 0x1. executeBindings takes and
 * clears the flags under the object lock before acting on them. Its only work is attaching
 * mCallback9 to the button on a full pass, and that callback calls onClick, which forwards the tap
 * to whichever view model is set at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.BaseViewModel;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.connect.HelpMeConnectViewModel;

public class HelpMeConnectBinding2 extends HelpMeConnectBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    /**
     * Maps each static view id to its slot in the array built by mapBindings; slots 0 and 1, the
     * root scroll view and the button, are not listed here, and together the 22 slots cover
     * indexes 0 to 21.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.guideline_end, 2);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.guideline_start, 3);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.tv_title, 4);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.tv_subtitle, 5);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.view_help_divider, 6);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.iv_qr_header, 7);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.tv_qr_header, 8);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.iv_qr_variant_one, 9);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.tv_qr_variant_one, 10);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.iv_qr_variant_two, 11);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.tv_qr_variant_two, 12);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.iv_bluetooth_header, 13);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.tv_bluetooth_header, 14);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.tv_bluetooth_info, 15);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.iv_nfc_header, 16);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.tv_nfc_header, 17);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.tv_nfc_info, 18);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.iv_rfid_header, 19);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.tv_rfid_header, 20);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.tv_rfid_info, 21);
    }

    /**
     * Built once in the constructor with source id 1.
     */
    public final View.OnClickListener mCallback9;

    public HelpMeConnectBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 22-entry array from the view tree, and the private constructor then
        // casts each entry to its type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private HelpMeConnectBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not index order, so each index must
        // match the id put in sViewsWithIds; for example tv_title at slot 4 is the last TextView
        // passed, and a wrong index gives a ClassCastException or the wrong view. Local field
        // count 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            );
        this.helpButton.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view.
        root.setTag(R.id.dataBinding, this);
        mCallback9 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any earlier bits, including the all-ones initial value, are
                // replaced by 0x2, the only bit executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        // Asks the framework to run executeBindings later rather than binding now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 alone from setVariable, even though
            // executeBindings does nothing for that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 129 is the id of the view model variable; any other id is refused with false.
        if (129 == variableId) {
            this.mViewModel = (HelpMeConnectViewModel) variable;
            synchronized(this) {
                // The view model bit schedules a pass that binds nothing. The click handler reads
                // mViewModel when clicked, so the new model still takes effect.
                mDirtyFlags |= 0x1L;
            }
            // Lets observers of this binding see that the view model changed.
            notifyPropertyChanged(129);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the local field count passed to the superclass is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear under the lock so a flag set while binding runs is kept for the next
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation attaches the listener; it is the same object each time, so
        // repeating it changes nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            this.helpButton.setOnClickListener(mCallback9);
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // sourceId is not checked because mCallback9 is the only source.
        BaseViewModel vm = mViewModel;
        if (vm != null) {
            vm.onActionClicked();
        }
    }

    // Pending change bits; all bits set forces a full first bind.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
