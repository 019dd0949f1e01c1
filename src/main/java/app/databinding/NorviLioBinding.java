/*
 * Declares the variable fields and view references for a NorviLio layout and leaves how each
 * change reaches the views to a concrete subclass. Each of the five variables with a setter has an
 * abstract one, so assigning a public variable field directly bypasses that setter; viewModel has
 * no setter here at all. The constructor hands bindingComponent, root and localFieldCount to
 * ViewDataBinding and keeps sixteen of the twenty views it receives as final fields.
 */
package app.databinding;

public abstract class NorviLioBinding extends androidx.databinding.ViewDataBinding {

    // variables
    public java.lang.Boolean isExpanded;

    public abstract void setIsExpanded(java.lang.Boolean isExpanded);

    /**
     * Like isExpanded, a boxed Boolean that can hold null as well as true or false.
     */
    public java.lang.Boolean isAdvancedMode;

    public abstract void setIsAdvancedMode(java.lang.Boolean isAdvancedMode);

    public java.lang.String titleText;

    public abstract void setTitleText(java.lang.String titleText);

    /**
     * Has no setter in this class, unlike the five variables around it.
     */
    public com.lf.lfvtandroid.ui.telsato.settings.BottomSheetNorviLioViewModel viewModel;

    public java.lang.String subtitleText;

    public abstract void setSubtitleText(java.lang.String subtitleText);

    public java.lang.String hintText;

    public abstract void setHintText(java.lang.String hintText);

    // views
    public final android.widget.CheckBox checkBox;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final androidx.constraintlayout.widget.ConstraintLayout contentContainer;
    public final com.lf.lfvtandroid.ui.coachedcategories.stateview.TelsatoEmptyStateView footerArrowView;
    /**
     * A ConstraintLayout Group, so visibility set on it applies to every view it references.
     */
    public final androidx.constraintlayout.widget.Group groupSettings;
    public final android.widget.ImageView iconArrow;
    public final android.widget.ImageView iconInfo;
    public final android.widget.ImageView iconToggle;
    public final android.widget.ImageView iconTogglePlus;
    public final android.widget.LinearLayout intensityCheckBoxContainer;
    public final androidx.recyclerview.widget.RecyclerView recyclerSettings;
    public final android.widget.SeekBar seekBar;
    public final android.widget.TextView tvEnd;
    public final android.widget.TextView tvHint;
    public final android.widget.TextView tvStart;
    public final android.widget.TextView tvTitle;

    /**
     * The three guidelines and viewPill are accepted but not kept as fields.
     */
    public NorviLioBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.CheckBox checkBox
        , androidx.constraintlayout.widget.ConstraintLayout container
        , androidx.constraintlayout.widget.ConstraintLayout contentContainer
        , com.lf.lfvtandroid.ui.coachedcategories.stateview.TelsatoEmptyStateView footerArrowView
        , androidx.constraintlayout.widget.Group groupSettings
        , androidx.constraintlayout.widget.Guideline guideline
        , androidx.constraintlayout.widget.Guideline guidelineEnd
        , androidx.constraintlayout.widget.Guideline guidelineStart
        , android.widget.ImageView iconArrow
        , android.widget.ImageView iconInfo
        , android.widget.ImageView iconToggle
        , android.widget.ImageView iconTogglePlus
        , android.widget.LinearLayout intensityCheckBoxContainer
        , androidx.recyclerview.widget.RecyclerView recyclerSettings
        , android.widget.SeekBar seekBar
        , android.widget.TextView tvEnd
        , android.widget.TextView tvHint
        , android.widget.TextView tvStart
        , android.widget.TextView tvTitle
        , android.view.View viewPill) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.container = container;
        this.contentContainer = contentContainer;
        this.footerArrowView = footerArrowView;
        this.groupSettings = groupSettings;
        this.iconArrow = iconArrow;
        this.iconInfo = iconInfo;
        this.iconToggle = iconToggle;
        this.iconTogglePlus = iconTogglePlus;
        this.intensityCheckBoxContainer = intensityCheckBoxContainer;
        this.recyclerSettings = recyclerSettings;
        this.seekBar = seekBar;
        this.tvEnd = tvEnd;
        this.tvHint = tvHint;
        this.tvStart = tvStart;
        this.tvTitle = tvTitle;
    }

}
