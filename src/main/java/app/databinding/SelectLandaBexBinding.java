/*
 * Abstract binding that exposes three included option-button bindings, one included slider
 * binding, an image and a label. It also carries title, viewModel and landaBex fields for the
 * concrete subclass to fill. The constructor passes the component, root and field count to
 * ViewDataBinding and keeps six of its view arguments as final fields.
 */
package app.databinding;

import com.lf.lfvtandroid.databinding.BtnItemGeneralBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.lf.lfvtandroid.ui.landabex.SelectLandaBexViewModel;

import com.lf.lfvtandroid.ui.MainViewModel;

/**
 * Base for the strength-goal screen; the concrete binding implements setTitle and setLandaBex.
 * viewModel has no abstract setter here.
 */
public abstract class SelectLandaBexBinding
  extends ViewDataBinding
{
  public String title;
  public SelectLandaBexViewModel viewModel;
  public MainViewModel landaBex;
  public final BtnItemGeneralBinding optionOne;
  public final BtnItemGeneralBinding optionTwo;
  public final BtnItemGeneralBinding optionThree;
  /**
   * Holds the included AbstractButtonConnectBinding passed to the constructor.
   */
  public final AbstractButtonConnectBinding slider;
  public final ImageView image;
  public final TextView label;
  
  public SelectLandaBexBinding(Object bindingComponent, View root, int localFieldCount, BtnItemGeneralBinding presetItemBinding1, BtnItemGeneralBinding presetItemBinding2, BtnItemGeneralBinding presetItemBinding3, AbstractButtonConnectBinding abstractButtonConnectBinding, ImageView imageView, MaterialToolbar materialToolbar, TextView textView1, TextView textView2, TextView textView3, TextView textView4)
  {
    super(bindingComponent, root, localFieldCount);
    optionOne = presetItemBinding1;
    optionTwo = presetItemBinding2;
    optionThree = presetItemBinding3;
    slider = abstractButtonConnectBinding;
    // The image is kept, but the toolbar argument is not stored in any field.
    image = imageView;
    // Only the fourth text view is kept, as label; the first three text views are accepted but
    // dropped.
    label = textView4;
  }
  
  public abstract void setTitle(String title);
  
  public abstract void setLandaBex(MainViewModel landaBex);
}
