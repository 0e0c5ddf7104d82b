/*
 * Base for a binding that keeps the cover image, play button, root row, nested title bar, title
 * text, tab layout and pager of one layout, plus a BgmViewModel that subclasses must accept
 * through setViewModel. getViewModel only returns what a subclass stored, and it is null until
 * then.
 */
package app.dubbing.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BgmBindingBase extends ViewDataBinding {
  public final com.makeramen.roundedimageview.RoundedImageView bgmCover;
  public final android.widget.ImageView playButton;
  public final android.widget.LinearLayout bgmRoot;
  public final TitleBarBinding titleBar;
  public final com.norbevex.basal.widget.DoubleTextView bgmTitle;
  public final com.google.android.material.tabs.TabLayout mainTopTabLayout;
  public final androidx.viewpager2.widget.ViewPager2 videoContainer;
  protected com.eldenex.dubbing.ui.bgm.BgmViewModel viewModel;

  public BgmBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout btnFollow,
      com.makeramen.roundedimageview.RoundedImageView avatar, android.widget.ImageView playButton,
      TitleBarBinding mainTopBar,
      com.google.android.material.tabs.TabLayout mainTopTabLayout, android.view.View topBar,
      android.widget.TextView tvAttention, com.norbevex.basal.widget.DoubleTextView detailBgmTitle,
      androidx.viewpager2.widget.ViewPager2 videoContainer) {
    // Of the nine views passed in, seven are kept and topBar and tvAttention are dropped. The
    // views passed as btnFollow, avatar, mainTopBar and detailBgmTitle are stored as bgmRoot,
    // bgmCover, titleBar and bgmTitle.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgmRoot = btnFollow;
    this.bgmCover = avatar;
    this.playButton = playButton;
    this.titleBar = mainTopBar;
    this.mainTopTabLayout = mainTopTabLayout;
    this.bgmTitle = detailBgmTitle;
    this.videoContainer = videoContainer;
  }

  public com.eldenex.dubbing.ui.bgm.BgmViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(com.eldenex.dubbing.ui.bgm.BgmViewModel viewModel);
}
