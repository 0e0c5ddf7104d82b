/*
 * Fills a tool menu row's icon and name from a CommonMenuBean. The constructor maps three tagged
 * slots, passes the icon and name views to MenuItemBaseBinding, keeps the root itself and calls
 * invalidateAll. setMenu, or setVariable with id 3, stores the bean, sets bit 0x1 and asks for a
 * rebind. executeBindings takes and clears the flags under the lock and writes the drawable and
 * the name. Apart from its initializer, every access to mDirtyFlags is locked on this.
 */
package app.dubbing.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldenex.dubbing.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds one menu item, an icon and a name, from a CommonMenuBean. Dirty bits: 0x1 is menu and 0x2
 * is a full rebind.
 */
public class ToolMenuItemBinding extends MenuItemBaseBinding {

    /**
     * The row's root, from slot 0; only its tag is cleared and it receives no data.
     */
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    public long mDirtyFlags = -1L;

    public ToolMenuItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: root 0, icon 1 and name 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ToolMenuItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                );

        // iconView and nameView are base fields set by the super call just above, so they are
        // ready to use here.
        iconView.setTag(null);
        mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        mboundView0.setTag(null);
        nameView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit. The constructor sets it so the first pass fills both views.
                mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is menu; any other id returns false.
        if (3 == variableId) {
            setMenu((com.norbevex.basal.model.bean.CommonMenuBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenu(com.norbevex.basal.model.bean.CommonMenuBean menu) {
        this.menu = menu;
        synchronized(this) {
            // A pending 0x2 survives the OR; either bit yields the same full update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so both getters in this pass use the same bean.
        com.norbevex.basal.model.bean.CommonMenuBean menu = this.menu;
        // read menu.menuName
        java.lang.String menuMenuName = null;
        // read menu.menuIcon
        android.graphics.drawable.Drawable menuMenuIcon = null;

        // A null menu leaves both values null. The pass then sets a null icon and a null name
        // rather than keeping an earlier item's values.
        if ((dirtyFlags & 0x3L) != 0 && menu != null) {
                menuMenuName = menu.getMenuName();
                menuMenuIcon = menu.getMenuIcon();
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The drawable comes straight from the bean, with no loading or placeholder step here.
            this.iconView.setImageDrawable(menuMenuIcon);
            TextViewBindingAdapter.setText(this.nameView, menuMenuName);
        }
    }

}
