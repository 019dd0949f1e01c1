/*
 * Fills a workout card from a TelsatoWorkout item and forwards clicks on its button to a
 * CarouselHandler kept in ScreenBinding. setVariable stores the handler or the item and sets a
 * dirty bit. executeBindings copies the item's image URL, coach name, description and title into
 * the card. The handler is read only when the button is clicked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callbacks2.IndexCallback;
import app.carousel.CarouselHandler;
import app.listeners.ItemClickCallback;
import app.listeners.ItemClickListener;
import com.lf.lfvtandroid.utils.BindingAdapters;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.TelsatoWorkout;

/**
 * Card for one TelsatoWorkout. A click on the action button hands the item to the carousel
 * handler.
 */
public class TelsatoWorkoutBinding2 extends ScreenBinding implements ItemClickCallback {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final View.OnClickListener clickListener;
    /**
     * Bits: 1 carousel, 2 item, 4 full invalidation.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.guideline_start, 6);
        viewIds.put(R.id.guideline_end, 7);
        viewIds.put(R.id.barrier, 8);
        viewIds.put(R.id.tv_premium, 9);
    }

    public TelsatoWorkoutBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, viewIds));
    }

    private TelsatoWorkoutBinding2(DataBindingComponent dataBindingComponent, View view, Object[] components) {
        // Slots 6 to 9 come from viewIds; the others are tagged views in the layout.
        super(dataBindingComponent, view, 0, (Barrier) components[8], (Button) components[5], (Guideline) components[7], (Guideline) components[6], (ImageView) components[1], (TextView) components[3], (TextView) components[4], (TextView) components[9], (TextView) components[2], 3);
        ((Button) this.actionButton).setTag((Object) null);
        ((ImageView) this.iconView).setTag((Object) null);
        ((CardView) components[0]).setTag((Object) null);
        this.titleView.setTag((Object) null);
        ((TextView) this.subtitleView).setTag((Object) null);
        ((TextView) this.footerView).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // Id 1 is passed back to onItemClick, which does not check it.
        this.clickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int i, View view) {
        boolean z = true;
        // Both fields are read at click time, so a handler set after binding still receives clicks
        // without a rebind.
        IndexCallback indexCallback = (CarouselHandler) ((ScreenBinding) this).carousel;
        TelsatoWorkout telsatoWorkout = (TelsatoWorkout) ((ScreenBinding) this).item;
        if (indexCallback == null) {
            z = false;
        }
        if (z) {
            // The item is passed with index -1. A null item is still forwarded, and with no
            // handler the click is dropped.
            indexCallback.onItemSelected(telsatoWorkout, -1);
        }
    }

    @Override
    public void executeBindings() {
        long j;
        String str;
        String str2;
        String str3;
        String str4;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TelsatoWorkout telsatoWorkout = (TelsatoWorkout) ((ScreenBinding) this).item;
        // Mask 6 is the item bit plus full invalidation, so a carousel change alone updates no
        // view.
        long j2 = j & 6;
        // With no item, every text and the image URL are null, so the texts are set to null
        // instead of keeping the previous workout's values.
        if (j2 == 0 || telsatoWorkout == null) {
            str = null;
            str4 = null;
            str3 = null;
            str2 = null;
        } else {
            str4 = telsatoWorkout.getTitle();
            str3 = telsatoWorkout.getDefaultUrl();
            str2 = telsatoWorkout.getCoachName();
            str = telsatoWorkout.getShortDescription();
        }
        // The listener is attached on the full-invalidation pass.
        if ((j & 4) != 0) {
            ((Button) this.actionButton).setOnClickListener(this.clickListener);
        }
        if (j2 != 0) {
            com.lf.lfvtandroid.utils.BindingAdapters.loadImage((ImageView) this.iconView, str3, null, null);
            // The title view shows the coach name, and the footer shows the workout title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, str2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText((TextView) this.subtitleView, str);
            androidx.databinding.adapters.TextViewBindingAdapter.setText((TextView) this.footerView, str4);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Id 13 stores the carousel handler and 134 the item; any other id returns false.
        if (13 == i) {
            ((ScreenBinding) this).carousel = (CarouselHandler) obj;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(13);
            requestRebind();
        } else if (134 != i) {
            return false;
        } else {
            ((ScreenBinding) this).item = (TelsatoWorkout) obj;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(134);
            requestRebind();
        }
        return true;
    }
}
