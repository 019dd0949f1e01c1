/*
 * Binds a licence details screen: one clickable label that calls back to the view model, and three
 * labels filled from a License. setVariable stores the view model under id 129 or the licence
 * under id 133, marks that variable's bit and requests a rebind. executeBindings copies and clears
 * the bits under the lock, attaches the click listener on a full bind and copies the licence's
 * product name, title and content when the licence bit is set. A click reaches onItemClick through
 * ItemClickListener, which calls the view model's onBackClicked when one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.License;
import com.lf.lfvtandroid.ui.profile.settings.about.licenses.details.LicenseDetailsViewModel;
import app.listeners.ItemClickCallback;
import app.listeners.ItemClickListener;

public class LicenceBinding extends ToolbarLabelsBinding implements ItemClickCallback {
  /**
   * Slots 2 to 5 match the indices the private constructor casts to the toolbar and the three
   * licence labels.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static  {
    viewIdMap.put(R.id.toolbar, 2);
    viewIdMap.put(R.id.tv_title, 3);
    viewIdMap.put(R.id.tv_licence_title, 4);
    viewIdMap.put(R.id.tv_license_content, 5);
  }

  public final View.OnClickListener mCallback;

  /** The licence shown: product name in the title, then the licence's title and text. */
  public License license;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2, so the first
   * executeBindings attaches the click listener.
   */
  public long mDirtyFlags = -1;

  public LicenceBinding(DataBindingComponent bindingComponent, View root) {
    // 6 is the slot count: the root at 0, the clickable label at 1 and the four viewIdMap views at
    // 2 to 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
  }

  // Takes the views of the layout, mapped once by the public constructor.
  private LicenceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (MaterialToolbar) bindings[2], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[3]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.firstLabel.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Built before invalidateAll so the listener exists when the first executeBindings attaches
    // it; onItemClick ignores the id 1 because this binding has only one callback.
    mCallback = new ItemClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void onItemClick(int callbackId, View view) {
    // Read once into a local, so a null model makes the click a no-op and a model swapped
    // mid-click is not called twice.
    LicenseDetailsViewModel labelsModel = this.labelsModel;
    if (labelsModel != null) {
      labelsModel.onBackClicked();
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings(){
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    // Only 0x2 is read here; the 0x1 bit that setVariable raises needs no view update, since
    // onItemClick reads the model itself.
    if ((dirtyFlags & 0x2L) != 0) {
      this.firstLabel.setOnClickListener(mCallback);
    }
    // invalidateAll sets only 0x2, so the labels are filled only after a licence arrives through
    // setVariable; a null licence leaves them as they were.
    if ((dirtyFlags & 0x4L) != 0 && license != null) {
      this.fourthLabel.setText(license.getProductName());
      this.secondLabel.setText(license.getLicenseTitle());
      this.thirdLabel.setText(license.getLicenseContent());
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object object) {
    boolean variableSet = true;
    if (129 == variableId) {
      this.labelsModel = (LicenseDetailsViewModel) object;
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(129);
      requestRebind();
    }
    else if (133 == variableId) {
      this.license = (License) object;
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(133);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
