/*
 * Concrete binding that maps the layout's root, the included title bar, and its image and text
 * views; its only binding work is driving the included title binding. executeBindings() clears the
 * flags and then runs the child's pending bindings. invalidateAll(), hasPendingBindings() and
 * setLifecycleOwner() each cover the child as well. No title text is set here, so flag bits 1 and
 * 2 only mark that a pass is due.
 */
package app.dubbing.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.eldenex.dubbing.R;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.databinding.DataBindingComponent;

public class PocketTitleLayoutBindingImpl extends PocketTitleLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * The -1 start value is overwritten with 2 when invalidateAll() runs at the end of the constructor.
     */
    public long mDirtyFlags = -1;

    static {
        // Six slots: 0 is the root, 1 is the included title, and 2 to 5 are the top view, app
        // image, app name and company text.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"include_pocket_title"}, new int[]{1}, new int[]{R.layout.include_pocket_title});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.top_view, 2);
        sViewsWithIds.put(R.id.iv_app_img, 3);
        sViewsWithIds.put(R.id.tv_app_name, 4);
        sViewsWithIds.put(R.id.tv_app_company, 5);
    }

    public PocketTitleLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PocketTitleLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindComponents) {
        // Slot 3 is the image, slot 1 the title binding, slot 5 the company text and slot 4 the
        // title, in the superclass order.
        super(bindingComponent, root, 1, (RoundedImageView) bindComponents[3], (TitleBarBinding) bindComponents[1], (View) bindComponents[2], (TextView) bindComponents[5], (TextView) bindComponents[4]);
        rootLayout = (ConstraintLayout) bindComponents[0];
        rootLayout.setTag(null);
        // link the included title binding back to this binding
        ViewDataBinding containedBinding = this.pocketTitle;
        if (containedBinding != null) {
            // Makes this binding the container of the title, so rebind requests from the title are
            // routed through here.
            setContainedBinding(containedBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included title, is observed; other ids report no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangePocketTitle((TitleBarBinding) object, fieldId);
    }

    private boolean onChangePocketTitle(TitleBarBinding titleBarBinding, int fieldId) {
        // Field id 0 sets bit 1. executeBindings() reads no bits, so this only keeps
        // hasPendingBindings() true until the next pass.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to write, so the flags are just cleared before the child runs.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.pocketTitle);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // The child is invalidated too, so both rebind in the same pass.
        this.pocketTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title counts as pending here.
        if (this.pocketTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@NonNull LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.pocketTitle.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as handled, though nothing is stored.
        return true;
    }
}
