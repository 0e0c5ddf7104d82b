/*
 * Binds a screen with searchButton, an included title bar, and tab and pager views.
 * setClickListener stores a NoRepeatClickListener, which is passed to the title bar and reached
 * from searchButton through a fixed BindingClickListener that calls handleClick. The listener
 * field is read at click time, so a later setClickListener call takes effect on searchButton
 * without wiring it again.
 */
package app.dubbing.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import callback.BindingClickListener;
import com.eldenex.dubbing.R;
import com.norbevex.basal.utils.NoRepeatClickListener;
import androidx.databinding.DataBindingComponent;

public class MaterialFragmentBinding extends SearchBindingBase implements BindingClickListener.ClickCallback {
  @NonNull
  public final ConstraintLayout rootLayout;

  @Nullable
  public final View.OnClickListener clickListener11;

  /**
   * Bit 0x1 means the title bar changed, 0x2 means the listener was set and 0x4 means a full
   * refresh. The -1 start value is replaced by the invalidateAll call in the constructor.
   */
  public long dirtyFlags = -1;

  public static final IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    // There are nine slots: the root at 0, a tagged view at 1, the title bar binding at 2 and
    // id-only views at 3 to 8.
    sIncludes = new IncludedLayouts(9);
    sIncludes.setIncludes(0
        , new String[] {"include_pocket_title"}
        , new int[] {2}
        , new int[] {R.layout.include_pocket_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_view, 3);
    sViewsWithIds.put(R.id.ll_get_material, 4);
    sViewsWithIds.put(R.id.et_material_link, 5);
    sViewsWithIds.put(R.id.fl_ad_banner, 6);
    sViewsWithIds.put(R.id.tl_material_category, 7);
    sViewsWithIds.put(R.id.vp_material_category, 8);
  }

  public MaterialFragmentBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private MaterialFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
        , (android.widget.FrameLayout) bindings[6]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
        , (TitleBarBinding) bindings[2]
        , (com.google.android.material.tabs.TabLayout) bindings[7]
        , (android.view.View) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.viewpager2.widget.ViewPager2) bindings[8]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setContainedBinding(this.titleBar);
    this.searchButton.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // The listener is set before invalidateAll, so it is in place when the first pass with bit 0x4
    // installs it.
    this.clickListener11 = new BindingClickListener(this, 1);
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
          dirtyFlags = 0x4L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 1 is the only accepted id and maps to the click listener.
    if (1 == variableId) {
      setClickListener((com.norbevex.basal.utils.NoRepeatClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable com.norbevex.basal.utils.NoRepeatClickListener ClickListener) {
    // Bit 0x2 makes the next pass hand the new listener to the title bar. searchButton needs no
    // update because handleClick reads this field.
    this.clickListener = ClickListener;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleBar((TitleBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    NoRepeatClickListener clickListener = this.clickListener;
    // Under mask 0x6, a new listener or a full refresh passes the current listener, possibly null,
    // to the title bar.
    if ((dirtyFlags & 0x6L) != 0) {
      titleBar.setClickListener(clickListener);
    }
    // Only a full refresh installs the wrapper, and it stays in place afterwards.
    if ((dirtyFlags & 0x4L) != 0) {
      this.searchButton.setOnClickListener(clickListener11);
    }
    executeBindingsOn(titleBar);
  }

  @Override
  public final void handleClick(int sourceId , android.view.View callbackArg_0) {
    NoRepeatClickListener clickListener = this.clickListener;
    // clickListener != null
    boolean clickListenerJavaLangObjectNull = false;

    clickListenerJavaLangObjectNull = (clickListener) != (null);
    if (clickListenerJavaLangObjectNull) {
      clickListener.onClick(callbackArg_0);
    }
  }
}
