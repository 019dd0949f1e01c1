/*
 * Adds a labelView field to ItemLicenseBinding, passing the same TextView to the superclass, and a
 * defaultIndex constant fixed at 0 in the static block.
 */
package app.databinding;

public abstract class LabelBinding extends com.lf.lfvtandroid.databinding.ItemLicenseBinding {

    public static final int defaultIndex;

    static {
        defaultIndex = 0;
    }

    // views
    public final android.widget.TextView labelView;

    public LabelBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.TextView labelView) {
        super(bindingComponent, root, localFieldCount, labelView);
        this.labelView = labelView;
    }

}
