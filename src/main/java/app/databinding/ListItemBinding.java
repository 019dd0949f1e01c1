/*
 * Binds a list row from seven loosely typed variables stored in superclass fields. They are an
 * icon drawable id, two flags that add top margins, a flag that chooses the gravity of
 * titleContainer, a status string, a title value and a detail string id. setVariable stores each
 * value and ORs one bit. executeBindings snapshots the bits and updates only the views whose
 * inputs changed, or every view after invalidateAll. Nothing is observed, so values change only
 * through setVariable.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lf.lfvtandroid.R;

import app.equipment.ViewBindingsKt;

public class ListItemBinding extends ProfileLayoutBinding {

    /**
     * Kept as its own field because the margin adapter is applied to it.
     */
    public final ConstraintLayout rootLayout;
    /**
     * Bits: 0x1 subtitleContainer (id 50), 0x2 footnoteText (78), 0x4 model (10), 0x8 statusText
     * (128), 0x10 extraText (79), 0x20 topContainer (71), 0x40 detailContainer (119), 0x80 full
     * rebind. Higher bits are set only in the local copy during executeBindings.
     */
    public long dirtyFlags = -1;

    public ListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots with no includes and no id map, so every view bound here is tagged in the
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private ListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[3],
                (LinearLayout) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[1],
                0
                );
        ((ImageView) this.headerView).setTag(null);
        this.titleContainer.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer statusRes_t = (Integer) subtitleContainer;
        Boolean footnoteVisible = (Boolean) footnoteText;
        Boolean contentData_t = (Boolean) model;
        String statusText_t = (String) statusText;
        Boolean extraText_t = (Boolean) extraText;
        Integer titleTextRes_t = (Integer) topContainer;
        Integer detailTextRes_t = (Integer) detailContainer;
        Drawable iconRes = null;
        int iconVisiblity = 0;
        float footnoteTopMargin = 0;
        float extraTopMargin = 0;
        int contentGravity = 0;
        String detailTextValue = null;

        if ((dirtyFlags & 0x81L) != 0) {
            boolean statusRes_t_dataBindNullSafeTernary = false;
            if (statusRes_t != null) {
                statusRes_t_dataBindNullSafeTernary = true;
            }
            // safeUnbox yields 0 for null, but that value is used only when an id is present.
            int statusRes = safeUnbox(statusRes_t);
            if ((dirtyFlags & 0x81L) != 0) {
                if(statusRes_t_dataBindNullSafeTernary){
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            // View.VISIBLE only when subtitleContainer holds a drawable id.
            iconVisiblity = statusRes_t_dataBindNullSafeTernary ? View.VISIBLE : View.GONE;
            // a missing icon is hidden, so no drawable is loaded for it
            iconRes = statusRes_t_dataBindNullSafeTernary ? getRoot().getContext().getDrawable(statusRes) : null;
        }
        // Both flags share the 0x92 mask, so a change to either recomputes both margins, because
        // they go to a single setMargin call.
        if ((dirtyFlags & 0x92L) != 0) {
            boolean footnoteVisible_safeDataBindTernary = safeUnbox(footnoteVisible);
            boolean extraText_safeDataBindTernary = safeUnbox(extraText_t);
            if ((dirtyFlags & 0x92L) != 0) {
                if(footnoteVisible_safeDataBindTernary){
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x92L) != 0) {
                if(extraText_safeDataBindTernary){
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // Example: footnoteText true and extraText null give footnoteTopMargin equal to
            // spacing_2 in pixels, as returned by getDimension, and extraTopMargin 0.
            footnoteTopMargin = footnoteVisible_safeDataBindTernary ? this.rootLayout.getResources().getDimension(R.dimen.spacing_2) : 0;
            extraTopMargin = extraText_safeDataBindTernary ? this.rootLayout.getResources().getDimension(R.dimen.spacing_2) : 0;
        }
        if ((dirtyFlags & 0x84L) != 0) {
            boolean contentData_dataBindNullSafeTernary = safeUnbox(contentData_t);
            if ((dirtyFlags & 0x84L) != 0) {
                if(contentData_dataBindNullSafeTernary){
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
            // A null model unboxes to false, which gives Gravity.BOTTOM.
            contentGravity = contentData_dataBindNullSafeTernary ? Gravity.CENTER : Gravity.BOTTOM;
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The detail id is unboxed and resolved to a string here, whereas the title value is
            // passed boxed to setTextRes below.
            int detailTextRes = safeUnbox(detailTextRes_t);
            detailTextValue = getRoot().getContext().getString(detailTextRes);
        }

        if ((dirtyFlags & 0x81L) != 0) {

            ((ImageView) this.headerView).setVisibility(iconVisiblity);
            ((ImageView) this.headerView).setImageDrawable(iconRes);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            this.titleContainer.setGravity(contentGravity);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            com.lf.lfvtandroid.utils.BindingAdapters.setMargin(this.rootLayout, footnoteTopMargin, extraTopMargin);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            ViewBindingsKt.setTextRes(this.titleText, titleTextRes_t);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            // The status string is applied as is, including null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, statusText_t);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, detailTextValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports only this binding's own flags; it contains no child bindings.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x80 instead of ORing it, since a full rebind covers any queued bits.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each recognised id stores its value, ORs its bit, notifies that id and requests a
        // rebind. Unknown ids return false and change nothing.
        if (50 == variableId) {
            this.subtitleContainer = (Integer) variable;
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(50);
            super.requestRebind();
        } else if (78 == variableId) {
            this.footnoteText = (Boolean) variable;
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(78);
            super.requestRebind();
        } else if (10 == variableId) {
            this.model = (Boolean) variable;
            synchronized(this) {
                this.dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
        } else if (128 == variableId) {
            this.statusText = (String) variable;
            synchronized(this) {
                this.dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(128);
            super.requestRebind();
        } else if (79 == variableId) {
            this.extraText = (Boolean) variable;
            synchronized(this) {
                this.dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(79);
            super.requestRebind();
        } else if (71 == variableId) {
            this.topContainer = (Integer) variable;
            synchronized(this) {
                this.dirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(71);
            super.requestRebind();
        } else if (119 == variableId) {
            this.detailContainer = (Integer) variable;
            synchronized(this) {
                this.dirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(119);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever marks this binding dirty.
        return false;
    }

}
