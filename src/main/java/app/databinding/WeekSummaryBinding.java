/*
 * Binds sixteen boxed values to a summary card. These drive texts, the value and tint of three
 * progress bars, and the show or hide state of three layouts and four text views. Each setter
 * stores its value, sets its own dirty bit, notifies observers under its id and requests a rebind,
 * and setVariable maps the same ids to the setters. executeBindings takes and clears the flags
 * under the lock, unboxes each value whose bit or the full-rebind bit 0x10000 is set, and writes
 * only the views covered by those bits. Null Booleans and Integers unbox to false and 0.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;


public class WeekSummaryBinding
  extends WorkoutSummaryBinding2
{
  /**
   * Slots 15 to 17 hold views that have ids but no expressions: the two guidelines and
   * week_layout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Bit map: 1 detail, 2 checked, 4 caption, 8 hint, 0x10 active, 0x20 visible, 0x40 label, 0x80
   * level, 0x100 count, 0x200 selected, 0x400 enabled, 0x800 position, 0x1000 footer, 0x2000
   * expanded, 0x4000 summary, 0x8000 completed, and 0x10000 full rebind.
   */
  public long mDirtyFlags = -1L;
  /**
   * Slot 14 is a text view with no base-class field. It shows footer, and its visibility follows
   * checked.
   */
  public final TextView mboundView14;

  static
  {
    sViewsWithIds.put(R.id.guideline_end, 15);
    sViewsWithIds.put(R.id.guideline_start, 16);
    sViewsWithIds.put(R.id.week_layout, 17);
  }
  
  public WeekSummaryBinding(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
  }
  
  private WeekSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Slot numbers index the 18-entry array from mapBindings. Slot 0 is the root and slot 14 is
    // kept below as mboundView14.
    super(bindingComponent, root, 0, (ConstraintLayout)bindings[2], (ConstraintLayout)bindings[10], (Guideline)bindings[15], (Guideline)bindings[16], (ProgressBar)bindings[13], (ProgressBar)bindings[5], (ProgressBar)bindings[9], (ConstraintLayout)bindings[6], (TextView)bindings[3], (TextView)bindings[4], (TextView)bindings[11], (TextView)bindings[12], (TextView)bindings[7], (TextView)bindings[8], (TextView)bindings[1], (FrameLayout)bindings[17]);
    this.contentLayout.setTag(null);
    this.resultsLayout.setTag(null);
    ((ConstraintLayout)bindings[0]).setTag(null);
    this.mboundView14 = (TextView)bindings[14];
    this.mboundView14.setTag(null);
    this.loadingProgress.setTag(null);
    this.savingProgress.setTag(null);
    this.syncProgress.setTag(null);
    this.emptyLayout.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.durationView.setTag(null);
    this.caloriesView.setTag(null);
    this.setsView.setTag(null);
    this.repsView.setTag(null);
    this.dateView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      return this.mDirtyFlags != 0L;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // 0x10000 marks a full rebind
      this.mDirtyFlags = 65536L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  @Override
  public void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    String detail = this.detail;
    Boolean checked = this.checked;
    String caption = this.caption;
    String hint = this.hint;
    // The active field is read under the name highlighted. The other locals match their fields.
    Boolean highlighted = this.active;
    Boolean visible = this.visible;
    String label = this.label;
    Integer level = this.level;
    Integer count = this.count;
    Boolean selected = this.selected;
    Boolean enabled = this.enabled;
    Integer position = this.position;
    String footer = this.footer;
    Boolean expanded = this.expanded;
    String summary = this.summary;
    Boolean completed = this.completed;
    // Each mask is the value's own bit plus 0x10000. For example, 0x10002 is checked's bit 2, so a
    // null checked unboxes to false and hides mboundView14.
    boolean checkedValue = (dirtyFlags & 0x10002L) != 0L ? ViewDataBinding.safeUnbox(checked) : false;

    long highlightedFlags = dirtyFlags & 0x10010L;
    int highlightedVisibility;
    boolean highlightedValue;
    if (highlightedFlags != 0L)
    {
      highlightedValue = ViewDataBinding.safeUnbox(highlighted);
      if (highlightedFlags != 0L)
      {
        if (highlightedValue)
        {
          dirtyFlags = dirtyFlags | 0x100000L | 4194304L;
        }
        else
        {
          dirtyFlags = dirtyFlags | 0x80000L | 2097152L;
        }
      }
      // A null or false highlighted hides repsView.
      highlightedVisibility = highlightedValue ? View.VISIBLE : View.GONE;
    }
    else
    {
      // These defaults never reach a view, because each write below tests the same mask that
      // guards this computation.
      highlightedVisibility = 0;
      highlightedValue = false;
    }

    long visibleFlags = dirtyFlags & 0x10020L;
    int visibleColor;
    if (visibleFlags != 0L)
    {
      boolean visibleValue = ViewDataBinding.safeUnbox(visible);
      if (visibleFlags != 0L)
      {
        dirtyFlags |= visibleValue ? 16777216L : 8388608L;
      }
      // A true visible tints syncProgress with the secondary color; false or null uses the primary
      // color.
      if (visibleValue)
      {
        visibleColor = ViewDataBinding.getColorFromResource(this.syncProgress, R.color.secondary);
      }
      else
      {
        visibleColor = ViewDataBinding.getColorFromResource(this.syncProgress, R.color.primary);
      }
    }
    else
    {
      visibleColor = 0;
    }

    // level drives loadingProgress and count drives savingProgress. A null value sets progress 0.
    int levelValue = (dirtyFlags & 0x10080L) != 0L ? ViewDataBinding.safeUnbox(level) : 0;
    int countValue = (dirtyFlags & 0x10100L) != 0L ? ViewDataBinding.safeUnbox(count) : 0;

    // selected picks the loadingProgress tint: secondary when true, primary otherwise.
    long selectedFlags = dirtyFlags & 0x10200L;
    int selectedColor;
    if (selectedFlags != 0L)
    {
      boolean selectedValue = ViewDataBinding.safeUnbox(selected);
      if (selectedFlags != 0L)
      {
        dirtyFlags |= selectedValue ? 4294967296L : 2147483648L;
      }
      selectedColor = ViewDataBinding.getColorFromResource(this.loadingProgress, selectedValue ? R.color.secondary : R.color.primary);
    }
    else
    {
      selectedColor = 0;
    }

    // enabled picks the savingProgress tint in the same way.
    long enabledFlags = dirtyFlags & 0x10400L;
    int enabledColor;
    if (enabledFlags != 0L)
    {
      boolean enabledValue = ViewDataBinding.safeUnbox(enabled);
      if (enabledFlags != 0L)
      {
        dirtyFlags |= enabledValue ? 1073741824L : 536870912L;
      }
      enabledColor = ViewDataBinding.getColorFromResource(this.savingProgress, enabledValue ? R.color.secondary : R.color.primary);
    }
    else
    {
      enabledColor = 0;
    }

    // position becomes the syncProgress value.
    int positionValue;
    if ((dirtyFlags & 0x10800L) != 0L)
    {
      positionValue = ViewDataBinding.safeUnbox(position);
    }
    else
    {
      positionValue = 0;
    }

    // Mask 0x12000 is expanded's bit 0x2000 plus the full-rebind bit.
    long expandedFlags = dirtyFlags & 0x12000L;
    boolean expandedValue;
    int expandedVisibility;
    if (expandedFlags != 0L)
    {
      expandedValue = ViewDataBinding.safeUnbox(expanded);
      if (expandedFlags != 0L)
      {
        if (expandedValue)
        {
          dirtyFlags = dirtyFlags | 0x10000000L | 17179869184L;
        }
        else
        {
          dirtyFlags = dirtyFlags | 0x8000000L | 8589934592L;
        }
      }
      expandedVisibility = expandedValue ? View.VISIBLE : View.GONE;
    }
    else
    {
      expandedValue = false;
      expandedVisibility = 0;
    }

    // Mask 0x18000 is completed's bit 0x8000 plus the full-rebind bit.
    long completedFlags = dirtyFlags & 0x18000L;
    int completedVisibility;
    boolean completedValue;
    if (completedFlags != 0L)
    {
      completedValue = ViewDataBinding.safeUnbox(completed);
      if (completedFlags != 0L)
      {
        if (completedValue)
        {
          dirtyFlags = dirtyFlags | 0x40000L | 67108864L;
        }
        else
        {
          dirtyFlags = dirtyFlags | 0x20000L | 33554432L;
        }
      }
      completedVisibility = completedValue ? View.VISIBLE : View.GONE;
    }
    else
    {
      completedVisibility = 0;
      completedValue = false;
    }

    // For example, setExpanded(null) sets bit 0x2000, and expandedValue is false. contentLayout
    // then becomes unclickable and hidden, and subtitleView becomes GONE.
    if ((dirtyFlags & 0x12000L) != 0L)
    {
      this.contentLayout.setClickable(expandedValue);
      com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.contentLayout, expandedValue);
      this.subtitleView.setVisibility(expandedVisibility);
    }
    // completed drives resultsLayout and the visibility of caloriesView in the same way.
    if ((dirtyFlags & 0x18000L) != 0L)
    {
      this.resultsLayout.setClickable(completedValue);
      com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.resultsLayout, completedValue);
      this.caloriesView.setVisibility(completedVisibility);
    }
    // Mask 0x11000 is footer's bit 0x1000 plus the full-rebind bit.
    if ((0x11000L & dirtyFlags) != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, footer);
    }
    if ((dirtyFlags & 0x10002L) != 0L) {
      com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.mboundView14, checkedValue);
    }
    if ((dirtyFlags & 0x10080L) != 0L) {
      this.loadingProgress.setProgress(levelValue);
    }
    // setProgressTintList exists only from API 21. On older devices the color is computed but
    // never applied.
    if ((dirtyFlags & 0x10200L) != 0L && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
      this.loadingProgress.setProgressTintList(ColorStateList.valueOf(selectedColor));
    }
    if ((dirtyFlags & 0x10100L) != 0L) {
      this.savingProgress.setProgress(countValue);
    }
    if ((dirtyFlags & 0x10400L) != 0L && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
      this.savingProgress.setProgressTintList(ColorStateList.valueOf(enabledColor));
    }
    if ((dirtyFlags & 0x10800L) != 0L) {
      this.syncProgress.setProgress(positionValue);
    }
    if ((dirtyFlags & 0x10020L) != 0L && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
      this.syncProgress.setProgressTintList(ColorStateList.valueOf(visibleColor));
    }
    // The active value, read as highlighted, drives the clickable and visible state of emptyLayout
    // and the visibility of repsView.
    if ((dirtyFlags & 0x10010L) != 0L)
    {
      this.emptyLayout.setClickable(highlightedValue);
      com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.emptyLayout, highlightedValue);
      this.repsView.setVisibility(highlightedVisibility);
    }
    // Text pairs: detail goes to titleView, hint to durationView, summary to caloriesView, label
    // to setsView and caption to dateView.
    if ((0x10001L & dirtyFlags) != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, detail);
    }
    if ((0x10008L & dirtyFlags) != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationView, hint);
    }
    if ((0x14000L & dirtyFlags) != 0L) {
      // Unlike the other texts, this calls TextView.setText directly rather than the binding
      // adapter.
      this.caloriesView.setText(summary);
    }
    if ((0x10040L & dirtyFlags) != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.setsView, label);
    }
    if ((dirtyFlags & 0x10004L) != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, caption);
    }
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    // Each id matches the notifyPropertyChanged id in its setter. Any other id returns false.
    if (7 == variableId) {
      setDetail((String)variable);
    } else if (103 == variableId) {
      setChecked((Boolean)variable);
    } else if (20 == variableId) {
      setCaption((String)variable);
    } else if (27 == variableId) {
      setHint((String)variable);
    } else if (116 == variableId) {
      setActive((Boolean)variable);
    } else if (18 == variableId) {
      setVisible((Boolean)variable);
    } else if (117 == variableId) {
      setLabel((String)variable);
    } else if (91 == variableId) {
      setLevel((Integer)variable);
    } else if (90 == variableId) {
      setCount((Integer)variable);
    } else if (17 == variableId) {
      setSelected((Boolean)variable);
    } else if (16 == variableId) {
      setEnabled((Boolean)variable);
    } else if (92 == variableId) {
      setPosition((Integer)variable);
    } else if (82 == variableId) {
      setFooter((String)variable);
    } else if (6 == variableId) {
      setExpanded((Boolean)variable);
    } else if (28 == variableId) {
      setSummary((String)variable);
    } else {
      if (26 != variableId) {
        return false;
      }
      setCompleted((Boolean)variable);
    }
    return true;
  }
  
  /**
   * Every setter below follows the same order: store the field, set its bit under the lock, notify
   * its id, then request a rebind.
   */
  @Override
  public void setCaption(String caption)
  {
    this.caption = caption;
    synchronized (this)
    {
      this.mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(20);
    requestRebind();
  }
  
  @Override
  public void setCompleted(Boolean completed)
  {
    this.completed = completed;
    synchronized (this)
    {
      // Bit 0x8000 feeds mask 0x18000 for resultsLayout and caloriesView.
      this.mDirtyFlags |= 0x8000L;
    }
    notifyPropertyChanged(26);
    requestRebind();
  }
  
  @Override
  public void setHint(String hint)
  {
    this.hint = hint;
    synchronized (this)
    {
      this.mDirtyFlags |= 8L;
    }
    notifyPropertyChanged(27);
    requestRebind();
  }
  
  @Override
  public void setSummary(String summary)
  {
    this.summary = summary;
    synchronized (this)
    {
      // Bit 0x4000 feeds mask 0x14000, which writes caloriesView's text.
      this.mDirtyFlags |= 0x4000L;
    }
    notifyPropertyChanged(28);
    requestRebind();
  }
  
  @Override
  public void setFooter(String footer)
  {
    this.footer = footer;
    synchronized (this)
    {
      // Bit 0x1000 feeds mask 0x11000 for mboundView14's text.
      this.mDirtyFlags |= 0x1000L;
    }
    notifyPropertyChanged(82);
    requestRebind();
  }
  
  @Override
  public void setCount(Integer count)
  {
    this.count = count;
    synchronized (this)
    {
      // Bit 0x100 updates savingProgress's value.
      this.mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(90);
    requestRebind();
  }
  
  @Override
  public void setLevel(Integer level)
  {
    this.level = level;
    synchronized (this)
    {
      // Bit 0x80 updates loadingProgress's value.
      this.mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(91);
    requestRebind();
  }
  
  @Override
  public void setPosition(Integer position)
  {
    this.position = position;
    synchronized (this)
    {
      // Bit 0x800 updates syncProgress's value.
      this.mDirtyFlags |= 0x800L;
    }
    notifyPropertyChanged(92);
    requestRebind();
  }
  
  @Override
  public void setChecked(Boolean checked)
  {
    this.checked = checked;
    synchronized (this)
    {
      // Bit 2 updates mboundView14's visibility.
      this.mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(103);
    requestRebind();
  }
  
  @Override
  public void setActive(Boolean active)
  {
    this.active = active;
    synchronized (this)
    {
      // Bit 0x10 updates emptyLayout and repsView.
      this.mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(116);
    requestRebind();
  }
  
  @Override
  public void setLabel(String label)
  {
    this.label = label;
    synchronized (this)
    {
      this.mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(117);
    requestRebind();
  }
  
  @Override
  public void setExpanded(Boolean expanded)
  {
    this.expanded = expanded;
    synchronized (this)
    {
      // Bit 0x2000 updates contentLayout and subtitleView.
      this.mDirtyFlags |= 0x2000L;
    }
    notifyPropertyChanged(6);
    requestRebind();
  }
  
  @Override
  public void setDetail(String detail)
  {
    this.detail = detail;
    synchronized (this)
    {
      this.mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(7);
    requestRebind();
  }
  
  @Override
  public void setEnabled(Boolean enabled)
  {
    this.enabled = enabled;
    synchronized (this)
    {
      // Bit 0x400 recolors savingProgress.
      this.mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(16);
    requestRebind();
  }
  
  @Override
  public void setSelected(Boolean selected)
  {
    this.selected = selected;
    synchronized (this)
    {
      // Bit 0x200 recolors loadingProgress.
      this.mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(17);
    requestRebind();
  }
  
  @Override
  public void setVisible(Boolean visible)
  {
    this.visible = visible;
    synchronized (this)
    {
      // Bit 0x20 recolors syncProgress.
      this.mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(18);
    requestRebind();
  }
}
