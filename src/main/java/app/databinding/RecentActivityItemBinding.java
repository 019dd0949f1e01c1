/*
 * Declares the views of a recent-activity row for a concrete binding: a container, a thumbnail, a
 * title and a subtitle, plus four nested ExerciseParameterItemBinding rows. selectedItem changes
 * through the abstract setSelectedItem. The constructor keeps eight of the eleven views it
 * receives and leaves out the three guidelines.
 */
package app.databinding;

public abstract class RecentActivityItemBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Constant 0, assigned in the static block rather than at the declaration.
     */
    public static final int defaultIndex;

    static {
        defaultIndex = 0;
    }

    // variables
    public com.lf.lfvtandroid.ui.home.recentactivity.RecentActivityItem selectedItem;

    /**
     * Abstract; the subclass stores the item and decides which views refresh.
     */
    public abstract void setSelectedItem(com.lf.lfvtandroid.ui.home.recentactivity.RecentActivityItem selectedItem);

    // views
    public final android.view.View container;
    /**
     * Each is a whole nested binding, so its own views and variables are reached through it.
     */
    public final app.databinding.ExerciseParameterItemBinding itemDuration;
    public final app.databinding.ExerciseParameterItemBinding itemHeartRate;
    public final app.databinding.ExerciseParameterItemBinding itemIncline;
    public final app.databinding.ExerciseParameterItemBinding itemSpeed;
    public final android.widget.ImageView thumbnailView;
    public final android.widget.TextView titleView;
    public final android.widget.TextView tvSubtitle;

    public RecentActivityItemBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , android.view.View container
        , androidx.constraintlayout.widget.Guideline guideline
        , androidx.constraintlayout.widget.Guideline guideline2
        , androidx.constraintlayout.widget.Guideline guideline3
        , app.databinding.ExerciseParameterItemBinding itemDuration
        , app.databinding.ExerciseParameterItemBinding itemHeartRate
        , app.databinding.ExerciseParameterItemBinding itemIncline
        , app.databinding.ExerciseParameterItemBinding itemSpeed
        , android.widget.ImageView thumbnailView
        , android.widget.TextView titleView
        , android.widget.TextView tvSubtitle) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.itemDuration = itemDuration;
        this.itemHeartRate = itemHeartRate;
        this.itemIncline = itemIncline;
        this.itemSpeed = itemSpeed;
        this.thumbnailView = thumbnailView;
        this.titleView = titleView;
        this.tvSubtitle = tvSubtitle;
    }

}
