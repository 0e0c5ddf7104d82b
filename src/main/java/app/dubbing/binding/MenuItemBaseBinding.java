/*
 * Abstract base for a menu item layout. The icon and name views are fixed at construction, and the
 * CommonMenuBean lives in menu, which getMenu returns; setMenu is abstract and left to a subclass.
 */
package app.dubbing.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MenuItemBaseBinding extends ViewDataBinding {
    public final android.widget.ImageView iconView;
    public final android.widget.TextView nameView;
    /**
     * Null until a value is assigned.
     */
    protected com.norbevex.basal.model.bean.CommonMenuBean menu;
    public MenuItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconView
        , android.widget.TextView nameView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.nameView = nameView;
    }
    public com.norbevex.basal.model.bean.CommonMenuBean getMenu() {
        return menu;
    }
    public abstract void setMenu(com.norbevex.basal.model.bean.CommonMenuBean menu);
}
