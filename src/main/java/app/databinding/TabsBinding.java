/*
 * Abstract base for a dialog with a close button, a tab strip and a ViewPager2, built on
 * DialogMigrationFirstLaunchBinding. It hands the three views to that parent and also keeps them
 * in its own final fields, while the selected tab is an Integer field with an abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding extends com.lf.lfvtandroid.databinding.DialogMigrationFirstLaunchBinding {
  public static final int NO_VALUE = 0;

  public Integer selectedTab;

  public final Button close;

  public final TabLayout layoutTabs;

  public final ViewPager2 viewPager;


  public TabsBinding(Object $localFieldCount, View $root, int localFieldCount, Button close,
      TabLayout layoutTabs, ViewPager2 viewPager) {
    // The same three views go to the parent constructor and then into this class's own fields.
    super($localFieldCount, $root, localFieldCount, close, layoutTabs, viewPager);
    this.close = close;
    this.layoutTabs = layoutTabs;
    this.viewPager = viewPager;
  }

  public abstract void setSelectedTab(Integer spoints);

}
