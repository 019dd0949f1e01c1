/*
 * Declares the views and variables of a screen built around the rvDevices list, for a concrete
 * binding to fill. The constructor forwards bindingComponent, root and localFieldCount to
 * ViewDataBinding and keeps nine of the nineteen views it receives as final fields. adapter, typed
 * SummaryState, changes through the abstract setAdapter, while viewModel has no setter here.
 */
package app.databinding;

public abstract class RecyclerScreenBinding extends androidx.databinding.ViewDataBinding {

    // variables
    public abstract void setAdapter(app.databinding.state.SummaryState adapter);

    /**
     * No setter is declared for viewModel here, so an assignment goes through no setter of this
     * class.
     */
    public app.devices.ScanViewModel viewModel;

    /**
     * Backs setAdapter; the subclass implementation decides how a new value reaches the views.
     */
    public app.databinding.state.SummaryState adapter;

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout clNearbyDevices;
    public final android.widget.ImageView ic1;
    public final androidx.recyclerview.widget.RecyclerView rvDevices;
    public final android.widget.TextView tv1;
    public final android.widget.TextView tv2;
    public final android.widget.TextView tvAddDevices;
    public final android.widget.TextView tvDevices;
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvTitle2;

    /**
     * The searching bar, guidelines, progress bar, ic2 and several texts are accepted as arguments
     * but not stored as fields.
     */
    public RecyclerScreenBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clNearbyDevices
        , androidx.constraintlayout.widget.ConstraintLayout clSearchingBar
        , androidx.constraintlayout.widget.Guideline guidelineEnd
        , androidx.constraintlayout.widget.Guideline guidelineStart
        , android.widget.ImageView ic1
        , android.widget.ImageView ic2
        , android.widget.ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView rvDevices
        , android.widget.TextView tv1
        , android.widget.TextView tv1Title
        , android.widget.TextView tv2
        , android.widget.TextView tvAddDevices
        , android.widget.TextView tvDevices
        , android.widget.TextView tvSearchingDevices
        , android.widget.TextView tvSkip
        , android.widget.TextView tvSubTitle
        , android.widget.TextView tvSubTitle2
        , android.widget.TextView tvTitle
        , android.widget.TextView tvTitle2) {
        super(bindingComponent, root, localFieldCount);
        this.clNearbyDevices = clNearbyDevices;
        this.ic1 = ic1;
        this.rvDevices = rvDevices;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvAddDevices = tvAddDevices;
        this.tvDevices = tvDevices;
        this.tvTitle = tvTitle;
        this.tvTitle2 = tvTitle2;
    }

}
