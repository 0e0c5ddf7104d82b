/*
 * Keeps the input field, nested title bar, tab layout, search button and result pager of a search
 * layout. It also holds a NoRepeatClickListener, which subclasses accept through setClickListener
 * and getClickListener returns; it is null until set.
 */
package app.dubbing.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.norbevex.basal.utils.NoRepeatClickListener;

public abstract class SearchBindingBase extends ViewDataBinding {

  public final AppCompatEditText inputEdit;
  public final TitleBarBinding titleBar;
  public final TabLayout searchTabLayout;
  public final AppCompatTextView searchButton;
  public final ViewPager2 searchResultPager;
  protected NoRepeatClickListener clickListener;

  public SearchBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText inputEdit, FrameLayout lineView, LinearLayoutCompat topBar,
      TitleBarBinding mainTopBar, TabLayout searchTabLayout, View maskView,
      AppCompatTextView inputBtn, final ViewPager2 searchResultPager) {
    // Of the eight views passed in, five are kept and lineView, topBar and maskView are dropped.
    // mainTopBar is stored as titleBar and inputBtn as searchButton.
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEdit = inputEdit;
    this.titleBar = mainTopBar;
    this.searchTabLayout = searchTabLayout;
    this.searchButton = inputBtn;
    this.searchResultPager = searchResultPager;
  }

  public NoRepeatClickListener getClickListener() {
    return clickListener;
  }

  public abstract void setClickListener(NoRepeatClickListener clickListener);
}
