/*
 * Binds a goal-selection screen made of three included option buttons, an included connect
 * control, a back image and a title label. Setters and setVariable store landaBex, title or
 * viewModel, set that variable's dirty bit and request a rebind, while onFieldChange marks bits
 * for the four observed local fields. executeBindings takes and clears the bits, copies the three
 * options from the view model into the option buttons, hands landaBex to the slider, sets the
 * title and then always runs each included binding. Clicks on the options and image come back
 * through ItemClickListener to onItemClick, which either saves the chosen goal and moves on or
 * goes back.
 */
package app.databinding;

import com.lf.lfvtandroid.databinding.BtnItemGeneralBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.MaterialToolbar;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.landabex.SelectLandaBexViewModel;
import app.listeners.ItemClickCallback;
import app.listeners.ItemClickListener;
import com.lf.lfvtandroid.ui.MainViewModel;
import com.lf.lfvtandroid.ui.landabex.SelectLandaBexItem;

public class SelectLandaBexBinding2 extends SelectLandaBexBinding implements ItemClickCallback {
  /**
   * Sized to the 12 slots that mapBindings fills for this layout.
   */
  public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(12);

  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static  {
    // Slots 5 to 7 and 4 here are the indices the private constructor casts to BtnItemGeneralBinding and
    // AbstractButtonConnectBinding; keep them in step.
    includedLayouts.setIncludes(0, new String[]{"btn_item_general", "btn_item_general", "btn_item_general"}, new int[]{5, 6, 7}, new int[]{R.layout.btn_item_general, R.layout.btn_item_general, R.layout.btn_item_general});
    // The first argument of setIncludes is the slot of the parent view: the three option buttons
    // sit inside slot 0, the root ConstraintLayout, and the connect include sits inside slot 1.
    includedLayouts.setIncludes(1, new String[]{"button_connect"}, new int[]{4}, new int[]{R.layout.button_connect});
    // Slots 8 to 11 are the toolbar and three text views that the private constructor casts at
    // those same indices.
    viewIdMap.put(R.id.toolbar, 8);
    viewIdMap.put(R.id.tv_subtitle, 9);
    viewIdMap.put(R.id.tv_goal_title, 10);
    viewIdMap.put(R.id.tv_description, 11);
  }

  /**
   * Bits 0x1 to 0x8 come from onFieldChange for local fields 0 to 3, 0x10 is landaBex, 0x20 is
   * title and 0x40 is viewModel. invalidateAll sets 0x80 for a full bind, and every mask in
   * executeBindings includes 0x80.
   */
  public long mDirtyFlags = -1;

  public final View.OnClickListener mCallback3;

  public final View.OnClickListener mCallback0;

  public final View.OnClickListener mCallback2;

  public final View.OnClickListener mCallback1;

  public SelectLandaBexBinding2(DataBindingComponent bindingComponent, View root) {
    // The 12 slots are the two layouts at 0 and 1, the image at 2, the label at 3, the connect
    // include at 4, the option includes at 5 to 7 and the viewIdMap views at 8 to 11.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
  }

  // Takes the views of the layout, mapped once by the public constructor.
  private SelectLandaBexBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 matches the local field ids 0 to 3 that onFieldChange accepts.
    super(bindingComponent, root, 4, (BtnItemGeneralBinding) bindings[6], (BtnItemGeneralBinding) bindings[5], (BtnItemGeneralBinding) bindings[7], (AbstractButtonConnectBinding) bindings[4], (ImageView) bindings[2], (MaterialToolbar) bindings[8], (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[3]);
    // the included bindings report to this binding
    if (this.optionOne != null) {
      setContainedBinding(optionOne);
    }
    if (this.optionTwo != null) {
      setContainedBinding(optionTwo);
    }
    if (this.optionThree != null) {
      setContainedBinding(optionThree);
    }
    if (this.slider != null) {
      setContainedBinding(slider);
    }
    this.image.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    this.label.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // The callback id, not the field suffix, selects the onItemClick case: 1 goes back, 2 picks
    // endurance, 3 muscle and 4 strength. executeBindings gives optionOne id 3, optionTwo id 2,
    // optionThree id 4 and the image id 1, matching the option each button shows.
    mCallback3 = new ItemClickListener(this, 3);
    mCallback0 = new ItemClickListener(this, 1);
    mCallback2 = new ItemClickListener(this, 4);
    mCallback1 = new ItemClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public final void onItemClick(int callbackId, View view) {
    // Read once into a local; with no view model every click, including back, does nothing.
    SelectLandaBexViewModel viewModel = this.viewModel;
    switch (callbackId) {
      case 1:
        if (viewModel != null) {
          viewModel.onBackClicked();
        }
        break;
      case 2:
        if (viewModel != null) {
          viewModel.saveLandaBex("ImproveEndurance");
          viewModel.navigateToNextStep();
        }
        break;
      case 3:
        if (viewModel != null) {
          viewModel.saveLandaBex("BuildMuscle");
          viewModel.navigateToNextStep();
        }
        break;
      case 4:
        if (viewModel != null) {
          viewModel.saveLandaBex("IncreaseStrength");
          viewModel.navigateToNextStep();
        }
        break;
      default:
        break;
    }
  }

  @Override
  public void executeBindings(){
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    // Fields are read after the flags are cleared. A setter racing with executeBindings re-marks
    // its bit for the next pass.
    MainViewModel landaBex = this.landaBex;
    String title = this.title;
    SelectLandaBexViewModel viewModel = this.viewModel;
    SelectLandaBexItem enduranceOption = null;
    SelectLandaBexItem strengthOption = null;
    SelectLandaBexItem muscleOption = null;
    String enduranceTitle = null;
    String enduranceDescription = null;
    String strengthTitle = null;
    String strengthDescription = null;
    String muscleTitle = null;
    String muscleDescription = null;
    int enduranceIconId = 0;
    int strengthIconId = 0;
    int muscleIconId = 0;

    // Mask 0xc0 is the viewModel bit or a full rebind. For example, setVariable(129, model) leaves
    // flags at 0x40: 0x40 & 0xc0 is nonzero, so the options are read again, while 0x40 & 0x90 and
    // 0x40 & 0xa0 are zero, so the slider and title are left alone. A null view model leaves every
    // option null, so the buttons receive null text and icon 0.
    if ((dirtyFlags & 0xc0L) != 0) {
      if (viewModel != null) {
        enduranceOption = viewModel.getEnduranceOption();
        strengthOption = viewModel.getStrengthOption();
        muscleOption = viewModel.getMuscleOption();
      }
      if (enduranceOption != null) {
        enduranceTitle = enduranceOption.getTitle();
        enduranceDescription = enduranceOption.getDescription();
        enduranceIconId = enduranceOption.getIconId();
      }
      if (strengthOption != null) {
        strengthTitle = strengthOption.getTitle();
        strengthDescription = strengthOption.getDescription();
        strengthIconId = strengthOption.getIconId();
      }
      if (muscleOption != null) {
        muscleTitle = muscleOption.getTitle();
        muscleDescription = muscleOption.getDescription();
        muscleIconId = muscleOption.getIconId();
      }
    }
    // Listeners are attached only on the full bind after invalidateAll(); later passes keep them.
    if ((dirtyFlags & 0x80L) != 0) {
      this.optionOne.getRoot().setOnClickListener(mCallback3);
      this.optionTwo.getRoot().setOnClickListener(mCallback1);
      this.optionThree.getRoot().setOnClickListener(mCallback2);
      this.image.setOnClickListener(mCallback0);
    }
    // optionOne shows the muscle option, optionTwo endurance and optionThree strength, the same
    // pairing the click callbacks use.
    if ((dirtyFlags & 0xc0L) != 0) {
      this.optionOne.setDescription(muscleDescription);
      this.optionOne.setIcon(muscleIconId);
      this.optionOne.setTitle(muscleTitle);
      this.optionTwo.setDescription(enduranceDescription);
      this.optionTwo.setIcon(enduranceIconId);
      this.optionTwo.setTitle(enduranceTitle);
      this.optionThree.setDescription(strengthDescription);
      this.optionThree.setIcon(strengthIconId);
      this.optionThree.setTitle(strengthTitle);
    }
    // Mask 0x90 is the landaBex bit or a full rebind.
    if ((dirtyFlags & 0x90L) != 0) {
      this.slider.setViewModel(landaBex);
    }
    // Mask 0xa0 is the title bit or a full rebind.
    if ((dirtyFlags & 0xa0L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, title);
    }
    // executeBindingsOn runs for every included binding on every pass, whatever this binding's
    // dirty bits are.
    executeBindingsOn(this.slider);
    executeBindingsOn(this.optionTwo);
    executeBindingsOn(this.optionOne);
    executeBindingsOn(this.optionThree);
  }

  /**
   * True when this binding has dirty bits or any included binding still has pending work; the
   * includes are asked outside the lock, one after another.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (slider.hasPendingBindings()) {
      return true;
    }
    if (optionTwo.hasPendingBindings()) {
      return true;
    }
    if (optionOne.hasPendingBindings()) {
      return true;
    }
    if (optionThree.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 128 is 0x80, the full-rebind bit that every mask in executeBindings contains.
      mDirtyFlags = 128L;
    }
    // A full rebind also resets each included binding before requestRebind.
    slider.invalidateAll();
    optionTwo.invalidateAll();
    optionOne.invalidateAll();
    optionThree.invalidateAll();
    requestRebind();
  }

  /**
   * Local field ids 0 to 3 map to bits 0x1, 0x2, 0x4 and 0x8, and only a change reported with
   * fieldId 0 sets the bit. For example, localFieldId 2 with fieldId 0 sets 0x4 and returns true;
   * any other field id or a local id above 3 returns false and changes nothing.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    long flag;
    if (localFieldId == 0) {
      flag = 0x1L;
    } else if (localFieldId == 1) {
      flag = 0x2L;
    } else if (localFieldId == 2) {
      flag = 0x4L;
    } else if (localFieldId == 3) {
      flag = 0x8L;
    } else {
      return false;
    }
    boolean result = false;
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= flag;
        result = true;
      }
    }
    return result;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Forwarded to each include so all of them observe with the same lifecycle owner as this
    // binding.
    super.setLifecycleOwner(lifecycleOwner);
    slider.setLifecycleOwner(lifecycleOwner);
    optionTwo.setLifecycleOwner(lifecycleOwner);
    optionOne.setLifecycleOwner(lifecycleOwner);
    optionThree.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object object) {
    boolean variableSet = true;
    // The ids match those passed to notifyPropertyChanged; viewModel has no setter of its own and
    // is stored inline with bit 0x40.
    if (77 == variableId) {
        setLandaBex((MainViewModel) object);
    }
    else if (75 == variableId) {
        setTitle((String) object);
    }
    else if (129 == variableId) {
        this.viewModel = (SelectLandaBexViewModel) object;
        synchronized(this) {
          mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(129);
        requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLandaBex(MainViewModel landaBex) {
    // The field is written before bit 0x10 is set, so a pass that sees the bit also reads the new
    // value.
    this.landaBex = landaBex;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(77);
    super.requestRebind();
  }

  @Override
  public void setTitle(String title) {
    this.title = title;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(75);
    super.requestRebind();
  }
}
