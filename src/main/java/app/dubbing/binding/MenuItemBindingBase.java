/*
 * Holds a CommonMenuBean for a layout whose views are not kept here. Subclasses supply setMenu,
 * and getMenu returns the field, which stays null until a subclass assigns it.
 */
package app.dubbing.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.model.bean.CommonMenuBean;

public abstract class MenuItemBindingBase extends ViewDataBinding {
  protected CommonMenuBean menu;

  public MenuItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public CommonMenuBean getMenu() {
    return menu;
  }

  public abstract void setMenu(CommonMenuBean menu);
}
