package app.dubbing.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the header views, pager and BgmViewModel for this layout. Subclasses bind the view model
 * through setViewModel.
 */
public abstract class BgmBindingBase extends ViewDataBinding {
  public final com.makeramen.roundedimageview.RoundedImageView avatar;
  public final android.widget.ImageView btnBack;
  public final android.widget.LinearLayout btnFollow;
  public final TitleBarBinding mainTopBar;
  public final com.norbevex.basal.widget.DoubleTextView detailBgmTitle;
  public final com.google.android.material.tabs.TabLayout mainTopTabLayout;
  public final androidx.viewpager2.widget.ViewPager2 videoContainer;
  public com.eldenex.dubbing.ui.bgm.BgmViewModel viewModel;

  /**
   * Parameter order differs from field order, with btnFollow first. topBar and tvAttention are
   * accepted but not kept.
   */
  public BgmBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout btnFollow,
      com.makeramen.roundedimageview.RoundedImageView avatar, android.widget.ImageView btnBack,
      TitleBarBinding mainTopBar,
      com.google.android.material.tabs.TabLayout mainTopTabLayout, android.view.View topBar,
      android.widget.TextView tvAttention, com.norbevex.basal.widget.DoubleTextView detailBgmTitle,
      androidx.viewpager2.widget.ViewPager2 videoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFollow = btnFollow;
    this.avatar = avatar;
    this.btnBack = btnBack;
    this.mainTopBar = mainTopBar;
    this.mainTopTabLayout = mainTopTabLayout;
    this.detailBgmTitle = detailBgmTitle;
    this.videoContainer = videoContainer;
  }

  /**
   * Implementations store the view model and schedule a rebind.
   */
  public abstract void setViewModel(com.eldenex.dubbing.ui.bgm.BgmViewModel viewModel);
}
