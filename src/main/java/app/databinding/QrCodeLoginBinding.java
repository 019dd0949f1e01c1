/*
 * Declares the abstract binding for a QR code login screen. It keeps the cancel button, a
 * SurfaceView for the camera preview and two ConstraintLayout Groups for the loading and scanning
 * states. The guidelines, loading icon, labels and scan frame are passed in but not stored, and
 * the view model is a public field with no setter here.
 */
package app.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.ui.connect.QrCodeLoginViewModel;

public abstract class QrCodeLoginBinding extends ViewDataBinding {
  public QrCodeLoginViewModel mViewModel;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final SurfaceView cameraPreview;

  /**
   * A ConstraintLayout Group applies one visibility change to all of its member views together.
   */
  @NonNull
  public final Group loadingGroup;

  @NonNull
  public final Group scanGroup;

  public QrCodeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, SurfaceView cameraPreview, Group loadingGroup, Group scanGroup,
      Guideline guidelineStart, Guideline guidelineEnd, ImageView loadingIcon, TextView messageView,
      TextView statusView, TextView loadingLabel, View scanFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.cameraPreview = cameraPreview;
    this.loadingGroup = loadingGroup;
    this.scanGroup = scanGroup;
  }
}
