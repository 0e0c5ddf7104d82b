/*
 * Fills a settings row's name and description texts from a CommonMenuBean. The public constructor
 * finds the three views by tag. The private one stores them, clears their tags and calls
 * invalidateAll, which sets the full-rebind bit and asks for a rebind. setMenu, or setVariable
 * with id 3, records the bean and sets bit 0x1. executeBindings then takes and clears the flags
 * under the lock and pushes both strings to the texts. Every method that reads or writes
 * mDirtyFlags does so while holding the lock on this.
 */
package app.dubbing.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.eldenex.dubbing.R;
import com.norbevex.basal.model.bean.CommonMenuBean;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

/**
 * Binds a CommonMenuBean to a name text and a description text. Flag 0x1 marks a new menu and 0x2
 * marks a full rebind.
 */
public class SettingMenuItemBinding extends MenuItemBindingBase  {

    public final LinearLayout rootLayout;
    public final AppCompatTextView menuNameText;
    public final AppCompatTextView menuDescText;

    public SettingMenuItemBinding(DataBindingComponent bindingComponent, View root) {
        // The array has exactly three slots: 0 is the root layout, 1 is the name text and 2 is the
        // description text. The casts below depend on that order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private SettingMenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable fields are registered here, matching
        // onFieldChange returning false for every input.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The tags only served to locate the views during mapBindings; they are cleared now that
        // the fields hold the views.
        this.rootLayout.setTag(null);
        this.menuNameText = (AppCompatTextView) bindings[1];
        this.menuNameText.setTag(null);
        this.menuDescText = (AppCompatTextView) bindings[2];
        this.menuDescText.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view.
        root.setTag(R.id.dataBinding, this);
        // Sets the full-rebind bit so the first executeBindings writes both texts even if setMenu
        // is never called; with no menu they are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so a pending 0x1 is absorbed into the
                // full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it; until that pass runs,
        // hasPendingBindings reports true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it is the new-menu bit or the full-rebind
            // bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only variable accepted. Any other id returns false and leaves the state
        // untouched.
        if (3 == variableId) {
            setMenu((CommonMenuBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenu(CommonMenuBean menu) {
        this.menu = menu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 3 are told first, the same id that setVariable accepts, and then a
        // rebind is queued.
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the same lock, so a setVariable racing this pass
            // sets a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once into a local, so both getters in this pass use the same object
        // even if setMenu runs meanwhile.
        CommonMenuBean menu = this.menu;
        String menuMenuName = null;
        String menuMenuDesc = null;

        // The mask 0x3 matches either a new menu or a full rebind, and either one reapplies both
        // texts. A null menu sets both texts to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (menu != null) {
                    // read menu.menuName
                    menuMenuName = menu.getMenuName();
                    // read menu.menuDesc
                    menuMenuDesc = menu.getMenuDesc();
                }
        }
        // Both texts are written whenever either bit is set, even if only one string changed.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.menuNameText, menuMenuName);
            TextViewBindingAdapter.setText(this.menuDescText, menuMenuDesc);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any pass runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menu
        flag 1 (0x2L): null
    flag mapping end*/
}
