/*
 * Binds a splash layout by finding four id'd views under the root: a top view, a rounded logo
 * image, a text image and a content frame. They go to the base constructor, and the root is tagged
 * with this binding. A first pass is scheduled. With no variables or observables, the dirty flag
 * only shows whether that pass has run yet.
 */
package app.dubbing.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eldenex.dubbing.R;
import com.makeramen.roundedimageview.RoundedImageView;
import androidx.databinding.DataBindingComponent;

public class SplashActivityBinding extends SplashBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Root is slot 0 and the four ids take slots 1 to 4, giving the count of 5 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 1);
        sViewsWithIds.put(R.id.iv_app_logo, 2);
        sViewsWithIds.put(R.id.iv_splash_text, 3);
        sViewsWithIds.put(R.id.fl_content, 4);
    }
    public final ConstraintLayout rootLayout;
    /**
     * All bits set at first; the constructor's invalidateAll sets it to 1 right after.
     */
    public long mDirtyFlags = -1;

    public SplashActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SplashActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the base constructor's parameter order, 4, 2, 3, 1, not in slot order.
        // A wrong cast here would throw ClassCastException.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[4]
                , (RoundedImageView) bindings[2]
                , (ImageView) bindings[3]
                , (View) bindings[1]
        );
        this.rootLayout =  (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tagging the root with this binding under R.id.dataBinding lets the binding be looked up
        // from the view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions exist, so clearing the flag completes the pass.
            mDirtyFlags = 0;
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
            // 1 marks a pass as pending; requestRebind then schedules it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
