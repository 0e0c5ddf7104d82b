/*
 * Binds one menu row. setMenu stores a CommonMenuBean and sets a dirty bit, and executeBindings
 * puts the bean's icon at the start of the name text and writes the name and description. This
 * class holds the root and both text views itself, because its base constructor receives no views.
 */
package app.dubbing.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.eldenex.dubbing.R;
import androidx.databinding.DataBindingComponent;

public class MenuItemBinding extends MenuItemBindingBase {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView descText;

  /**
   * Bit 0x1 means a new menu and bit 0x2 means a full refresh.
   */
  public long dirtyFlags = -1;

  public MenuItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // There are three tagged slots with no includes or id map: 0 is the root, 1 the name and 2 the
    // description.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private MenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are zero local fields, so onFieldChange has nothing to handle.
    super(bindingComponent, root, 0);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nameText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.nameText.setTag(null);
    this.descText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.descText.setTag(null);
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
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
          dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 3 is the only accepted id; any other id returns false.
    if (3 == variableId) {
      setMenu((com.norbevex.basal.model.bean.CommonMenuBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMenu(@Nullable com.norbevex.basal.model.bean.CommonMenuBean Menu) {
    this.menu = Menu;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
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
    com.norbevex.basal.model.bean.CommonMenuBean menu = this.menu;
    android.graphics.drawable.Drawable menuMenuIcon = null;
    java.lang.String menuMenuName = null;
    java.lang.String menuMenuDesc = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null menu leaves the icon, name and description null, so the row ends up with no start
        // drawable and empty texts.
        if (menu != null) {
          // read menu.menuName
          menuMenuName = menu.getMenuName();
          // read menu.menuDesc
          menuMenuDesc = menu.getMenuDesc();
          // read menu.menuIcon
          menuMenuIcon = menu.getMenuIcon();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The name view carries the icon as its start drawable as well as the name text. Only the
      // description goes through the adapter's setText.
      TextViewBindingAdapter.setDrawableStart(this.nameText, menuMenuIcon);
      this.nameText.setText(menuMenuName);
      TextViewBindingAdapter.setText(this.descText, menuMenuDesc);
    }
  }
}
