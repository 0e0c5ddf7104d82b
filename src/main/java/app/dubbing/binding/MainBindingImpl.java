/*
 * Concrete binding for the main screen with no variables. It maps the root ConstraintLayout,
 * pager, navigation bar and image button out of the inflated view and only tracks a dirty flag.
 * executeBindings() has nothing to write, so it just clears the flag, and hasPendingBindings()
 * reports whether invalidateAll() has run since then.
 */
package app.dubbing.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.eldenex.dubbing.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.databinding.DataBindingComponent;

public class MainBindingImpl extends MainBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * The -1 start value is replaced with 1 when invalidateAll() runs in the constructor.
     */
    public long mDirtyFlags = -1;

    static {
        // Slots 1 to 3 hold vp_main, nav_main and iv_nav_dubbing, and slot 0 is the root, which
        // gives the array size of 4 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp_main, 1);
        sViewsWithIds.put(R.id.nav_main, 2);
        sViewsWithIds.put(R.id.iv_nav_dubbing, 3);
    }

    public MainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private MainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindComponents) {
        // Slot 3 goes to the image button, slot 2 to the navigation bar and slot 1 to the pager,
        // following the superclass parameter order.
        super(bindingComponent, root, 0, (RoundedImageView) bindComponents[3], (BottomNavigationView) bindComponents[2], (ViewPager2) bindComponents[1]);
        rootLayout = (ConstraintLayout) bindComponents[0];
        rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is reported as handled, though nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
