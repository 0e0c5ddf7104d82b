/*
 * Shows a CommonMenuBean's name and description in the two text views of a row. setMenu, reached
 * directly or through setVariable with id 3, stores the bean, sets bit 0x1 and requests a rebind,
 * while invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock. When
 * either bit is set, it rewrites both texts from the current bean.
 */
package app.dubbing.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.eldenex.dubbing.R;
import com.norbevex.basal.model.bean.CommonMenuBean;

/**
 * Binding for dubbing_download_recycler_view: a CommonMenuBean (variable id 3), its name in
 * firstText and its description in secondText.
 */
public class DubbingDownloadRecyclerViewBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;
    public final TextView firstText;
    public final TextView secondText;
    protected CommonMenuBean mMenu;
    // 0x1: menu changed, 0x2: full rebind
    public long mDirtyFlags = -1;

    public DubbingDownloadRecyclerViewBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root layout is 0, firstText is 1 and secondText is 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private DubbingDownloadRecyclerViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstText = (TextView) bindings[1];
        this.secondText = (TextView) bindings[2];
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        // This keyed tag is kept apart from the plain tags cleared above, and it links the root
        // view back to this binding.
        root.setTag(R.id.dataBinding, this);
        // Runs last, so the first pass, with no menu set yet, writes null into both texts.
        invalidateAll();
    }

    public CommonMenuBean getMenu() {
        return mMenu;
    }

    public void setMenu(@Nullable CommonMenuBean menu) {
        this.mMenu = menu;
        synchronized (this) {
            // ORed in, so a pending full-rebind bit survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (3 == variableId) {
            setMenu((CommonMenuBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared before the bean is read. A setMenu that arrives during the
            // pass marks the binding dirty again and triggers another pass.
            mDirtyFlags = 0;
        }
        CommonMenuBean menu = this.mMenu;
        String menuName = null;
        String menuDesc = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null menu leaves the defaults, and the views are cleared.
            if (menu != null) {
                menuName = menu.getMenuName();
                menuDesc = menu.getMenuDesc();
            }
            // Example: a menu with a name and a null description shows the name and empties
            // secondText.
            TextViewBindingAdapter.setText(this.firstText, menuName);
            TextViewBindingAdapter.setText(this.secondText, menuDesc);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
