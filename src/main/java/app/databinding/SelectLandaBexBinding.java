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
  public final AbstractButtonConnectBinding slider;
  public final ImageView image;
  public final TextView label;
  
  /**
   * The toolbar and the first three TextViews are not stored; label takes the fourth TextView.
   */
  public SelectLandaBexBinding(Object paramObject, View paramView, int paramInt, BtnItemGeneralBinding paramPresetItemBinding1, BtnItemGeneralBinding paramPresetItemBinding2, BtnItemGeneralBinding paramPresetItemBinding3, AbstractButtonConnectBinding paramAbstractButtonConnectBinding, ImageView paramImageView, MaterialToolbar paramMaterialToolbar, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4)
  {
    super(paramObject, paramView, paramInt);
    optionOne = paramPresetItemBinding1;
    optionTwo = paramPresetItemBinding2;
    optionThree = paramPresetItemBinding3;
    slider = paramAbstractButtonConnectBinding;
    image = paramImageView;
    label = paramTextView4;
  }
  
  public abstract void setTitle(String paramString);
  
  public abstract void setLandaBex(MainViewModel paramSummaryState);
}
