/*
 * Holds the views and variables of an experience-level screen for a concrete binding to fill. The
 * constructor passes bindingComponent, root and localFieldCount to ViewDataBinding and keeps six
 * of the ten views it receives as final fields. headerText and selectedItem change through
 * abstract setters, so a subclass decides how each change reaches the views.
 */
package app.databinding;

/**
 * Abstract base. viewModel has no setter declared here. The three options are nested
 * BtnItemGeneralBinding rows.
 */
public abstract class ExperienceLevelBinding extends androidx.databinding.ViewDataBinding {

    // variables
    public app.databinding.state.SummaryState selectedItem;

    /**
     * Backs setHeaderText; assigning the field directly bypasses the setter.
     */
    public java.lang.String headerText;

    public abstract void setHeaderText(java.lang.String headerText);

    public com.lf.lfvtandroid.ui.workouts.smartguide.experienceLevel.ExperienceLevelViewModel viewModel;

    /**
     * Abstract; the subclass stores the state and decides which views refresh.
     */
    public abstract void setSelectedItem(app.databinding.state.SummaryState selectedItem);

    // views
    public final app.databinding.AbstractButtonConnectBinding inBack;
    public final android.widget.ImageView ivThirdOptionBg;
    public final com.lf.lfvtandroid.databinding.BtnItemGeneralBinding rvFirstItem;
    public final com.lf.lfvtandroid.databinding.BtnItemGeneralBinding rvSecondItem;
    public final com.lf.lfvtandroid.databinding.BtnItemGeneralBinding rvThirdItem;
    public final android.widget.TextView tvTitle;

    /**
     * localFieldCount goes straight to ViewDataBinding and sizes the observable slots a subclass
     * may register.
     */
    public ExperienceLevelBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , app.databinding.AbstractButtonConnectBinding inBack
        , android.widget.ImageView ivThirdOptionBg
        , com.lf.lfvtandroid.databinding.BtnItemGeneralBinding rvFirstItem
        , com.lf.lfvtandroid.databinding.BtnItemGeneralBinding rvSecondItem
        , com.lf.lfvtandroid.databinding.BtnItemGeneralBinding rvThirdItem
        , com.google.android.material.appbar.MaterialToolbar toolbar
        , android.widget.TextView tvDescription
        , android.widget.TextView tvDescriptionThree
        , android.widget.TextView tvSubDescriptionThree
        , android.widget.TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.inBack = inBack;
        this.ivThirdOptionBg = ivThirdOptionBg;
        this.rvFirstItem = rvFirstItem;
        this.rvSecondItem = rvSecondItem;
        this.rvThirdItem = rvThirdItem;
        this.tvTitle = tvTitle;
    }

}
