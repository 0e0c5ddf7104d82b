/*
 * Keeps only the nested title bar binding, as titleBar. The tab layout, top bar and pager handed
 * to the constructor are not stored.
 */
package app.dubbing.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TitleBarBindingBase extends ViewDataBinding {

  public final TitleBarBinding titleBar;

  public TitleBarBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      final TitleBarBinding mainTopBar, TabLayout topTabLayout, View topBar,
      ViewPager2 videoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = mainTopBar;

  }


}
