/*
 * Binds a screen whose bar shows the view model's selected BgmBean, with the included title layout
 * kept as a nested binding. setViewModel and changes to the selectBgmBean LiveData set dirty bits.
 * executeBindings then reads the bean, loads its cover, writes the title and duration, and hides
 * the bar when nothing is selected. Invalidation, pending checks, the lifecycle owner and rebinds
 * are passed on to the title bar, and every method here touches dirtyFlags only under this
 * object's lock.
 */
package app.dubbing.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.eldenex.dubbing.R;
import com.norbevex.basal.model.bean.BgmBean;
import com.norbevex.basal.utils.DataBindUtils;
import com.norbevex.basal.utils.TextBindUtils;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;

public class BgmFragmentBinding extends BgmBindingBase {
  @NonNull
  public final ConstraintLayout selectedBgmBar;

  /**
   * The bits are 0x1 for a title bar change, 0x2 for a selectBgmBean value change, 0x4 for a view
   * model set and 0x8 for a full refresh. The -1 start value is replaced by the invalidateAll call
   * in the constructor.
   */
  public long dirtyFlags = -1;

  public static final IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    // There are ten slots. The root at slot 0 includes include_pocket_title, whose binding goes to
    // slot 4. Tagged views take slots 1 to 3, and the id-only views below take slots 5 to 9.
    sIncludes = new IncludedLayouts(10);
    sIncludes.setIncludes(0
        , new String[] {"include_pocket_title"}
        , new int[] {4}
        , new int[] {R.layout.include_pocket_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_view, 5);
    sViewsWithIds.put(R.id.tl_bgm, 6);
    sViewsWithIds.put(R.id.vp_bgm, 7);
    sViewsWithIds.put(R.id.iv_bgm_player, 8);
    sViewsWithIds.put(R.id.tv_bgm_cancel, 9);
  }

  public BgmFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private BgmFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are two local fields: 0 is the title bar binding and 1 is the selectBgmBean LiveData,
    // matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (android.widget.LinearLayout) bindings[0]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
        , (android.widget.ImageView) bindings[8]
        , (TitleBarBinding) bindings[4]
        , (com.google.android.material.tabs.TabLayout) bindings[6]
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (com.norbevex.basal.widget.DoubleTextView) bindings[3]
        , (androidx.viewpager2.widget.ViewPager2) bindings[7]
        );
    this.bgmRoot.setTag(null);
    this.bgmCover.setTag(null);
    // Here selectedBgmBar is slot 1, a ConstraintLayout inside the root LinearLayout bgmRoot
    // (slot 0). Its visibility follows the selection.
    this.selectedBgmBar = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.selectedBgmBar.setTag(null);
    setContainedBinding(this.titleBar);
    this.bgmTitle.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
          // This is an assignment, not an OR. Earlier bits give way to 0x8, which lies inside the
          // 0xe mask, so the next pass rereads everything.
          dirtyFlags = 0x8L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 6, the view model, is accepted; any other id returns false.
    if (6 == variableId) {
      setViewModel((com.eldenex.dubbing.ui.bgm.BgmViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.eldenex.dubbing.ui.bgm.BgmViewModel ViewModel) {
    // The model is stored before bit 0x4 is set, so the pass this bit triggers reads the new
    // model.
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // LiveData registered by this binding is observed only while an owner is set. The title bar
    // gets the same owner.
    super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleBar((TitleBarBinding) object, fieldId);
      case 1 :
        return onChangeViewModelSelectBgmBean((MutableLiveData<BgmBean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
    // Only field id 0 counts as a change; other ids are reported as unhandled. Bit 0x1 lies
    // outside the 0xe mask, so it reruns only the title bar's bindings.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSelectBgmBean(MutableLiveData<BgmBean> ViewModelSelectBgmBean, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are copied and cleared under the lock, so bits set while this pass runs wait for
    // the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String viewModelSelectBgmBeanDurationSb = null;
    int viewModelSelectBgmBeanDuration = 0;
    com.eldenex.dubbing.ui.bgm.BgmViewModel viewModel = this.viewModel;
    java.lang.String viewModelSelectBgmBeanCover = null;
    LiveData<BgmBean> viewModelSelectBgmBean = null;
    BgmBean viewModelSelectBgmBeanGetValue = null;
    boolean viewModelSelectBgmBeanNullJavaLangObjectNull = false;
    java.lang.String viewModelSelectBgmBeanTitle = null;
    java.lang.StringBuilder viewModelSelectBgmBeanDurationJavaLangStringBuilder = null;
    int viewModelSelectBgmBeanEmptyEmptyVisibleJavaLangObjectNullAndroidViewGoneAndroidViewVisible = 0;

    if ((dirtyFlags & 0xeL) != 0) {



        if (viewModel != null) {
          // read viewModel.selectBgmBean
          viewModelSelectBgmBean = viewModel.getSelectBgmBean();
        }
        // Local field 1 is registered again on each pass, so a new view model's LiveData replaces
        // the old one as the observed object, even when the new one is null.
        updateLiveDataRegistration(1, viewModelSelectBgmBean);


        if (viewModelSelectBgmBean != null) {
          // read viewModel.selectBgmBean.getValue()
          viewModelSelectBgmBeanGetValue = viewModelSelectBgmBean.getValue();
        }


        // With no view model, no LiveData or a null value, the title and cover stay null and the
        // duration stays 0.
        if (viewModelSelectBgmBeanGetValue != null) {
          // read viewModel.selectBgmBean.getValue().title
          viewModelSelectBgmBeanTitle = viewModelSelectBgmBeanGetValue.getTitle();
          // read viewModel.selectBgmBean.getValue().duration
          viewModelSelectBgmBeanDuration = viewModelSelectBgmBeanGetValue.getDuration();
          // read viewModel.selectBgmBean.getValue().cover
          viewModelSelectBgmBeanCover = viewModelSelectBgmBeanGetValue.getCover();
        }


        // read (viewModel.selectBgmBean.getValue()) == (null)
        viewModelSelectBgmBeanNullJavaLangObjectNull = (viewModelSelectBgmBeanGetValue) == (null);
        if((dirtyFlags & 0xeL) != 0) {
          if(viewModelSelectBgmBeanNullJavaLangObjectNull) {
                dirtyFlags |= 0x20L;
          }
          else {
                dirtyFlags |= 0x10L;
          }
        }
      // The duration text is built in every case. A duration of 45 gives "45" followed by the
      // fixed suffix, and nothing selected gives "0" with the suffix.
      viewModelSelectBgmBeanDurationJavaLangStringBuilder = new java.lang.StringBuilder();
        // read viewModel.selectBgmBean.getValue().duration + "秒"
        viewModelSelectBgmBeanDurationSb = viewModelSelectBgmBeanDurationJavaLangStringBuilder.append(viewModelSelectBgmBeanDuration).append("秒").toString();


        // read (viewModel.selectBgmBean.getValue()) == (null) ? View.GONE : View.VISIBLE
        viewModelSelectBgmBeanEmptyEmptyVisibleJavaLangObjectNullAndroidViewGoneAndroidViewVisible = ((viewModelSelectBgmBeanNullJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // The bar is GONE when the selected value is null and VISIBLE otherwise. The cover and a
    // drawable resource go to DataBindUtils.loadImage, and the title and duration text go together
    // to loadDoubleText.
    if ((dirtyFlags & 0xeL) != 0) {
      DataBindUtils.loadImage(this.bgmCover, viewModelSelectBgmBeanCover, AppCompatResources.getDrawable(this.bgmCover.getContext(), R.drawable.icon_nav_mine_sel));
      this.selectedBgmBar.setVisibility(viewModelSelectBgmBeanEmptyEmptyVisibleJavaLangObjectNullAndroidViewGoneAndroidViewVisible);
      TextBindUtils.loadDoubleText(this.bgmTitle, viewModelSelectBgmBeanTitle, viewModelSelectBgmBeanDurationSb, 1728053247, 11);
    }
    // The title bar's pending bindings run on every pass, whichever bits were set.
    executeBindingsOn(titleBar);
  }
}
