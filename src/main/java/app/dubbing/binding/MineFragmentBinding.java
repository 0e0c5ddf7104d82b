/*
 * Holds the profile tab's views without binding any data to them. mapBindings fills seven slots,
 * and the constructor keeps the root, the header views and the menu list, then marks the binding
 * dirty. A pass only clears mDirtyFlags; nothing here writes to the views.
 */
package app.dubbing.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldenex.dubbing.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for mine_fragment: the signed-in user's header (avatar, name and membership state;
 * tapping it signs in) above the menu list. No variables.
 */
public class MineFragmentBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 1);
        sViewsWithIds.put(R.id.ll_user_info, 2);
        sViewsWithIds.put(R.id.iv_user_avatar, 3);
        sViewsWithIds.put(R.id.tv_user_name, 4);
        sViewsWithIds.put(R.id.tv_user_vip, 5);
        sViewsWithIds.put(R.id.rv_mine_menu, 6);
    }
    public final LinearLayout rootLayout;
    public final LinearLayout userInfoLayout;
    public final RoundedImageView avatarImage;
    public final TextView nameText;
    public final TextView vipText;
    public final RecyclerView menuList;
    public long mDirtyFlags = -1;

    public MineFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 plus the six ids registered in sViewsWithIds, whose indices
        // run 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private MineFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userInfoLayout = (LinearLayout) bindings[2];
        this.avatarImage = (RoundedImageView) bindings[3];
        this.nameText = (TextView) bindings[4];
        this.vipText = (TextView) bindings[5];
        this.menuList = (RecyclerView) bindings[6];
        root.setTag(R.id.dataBinding, this);
        // Marks the binding pending so the first scheduled pass clears the initial flags.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No variables are bound, so a pass only clears the dirty flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock that executeBindings and invalidateAll use to write
        // it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Only bit 1 exists here; assigning it, not OR-ing, resets the flags to a single
        // full-rebind bit.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
