/*
 * Concrete binding for the permission screen; its only binding work is setting the included title
 * bar's text and keeping that child binding in step. invalidateAll() marks bit 2 and invalidates
 * the child. executeBindings() snapshots and clears the flags, writes the title text when bit 2 is
 * set, then runs the child's pending bindings. hasPendingBindings() and setLifecycleOwner()
 * likewise cover both this binding and the child.
 */
package app.dubbing.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.eldenex.dubbing.R;
import com.norbevex.basal.widget.DoubleTextView;
import com.norbevex.basal.widget.SwitchButton;

import androidx.databinding.DataBindingComponent;

public class PermissionBindingImpl extends PermissionBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * The -1 start value is replaced with 2 when invalidateAll() runs in the constructor.
     */
    public long mDirtyFlags = -1;

    static {
        // Nine slots: 0 is the root, 1 is the included title binding, and 2 to 8 are plain views
        // with ids.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        sIncludes = includedLayouts;
        // The root in slot 0 contains one include_pocket_title, and its binding is placed in slot
        // 1.
        includedLayouts.setIncludes(0, new String[]{"include_pocket_title"}, new int[]{1}, new int[]{R.layout.include_pocket_title});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.top_view, 2);
        sViewsWithIds.put(R.id.iv_sd_card, 3);
        sViewsWithIds.put(R.id.tv_permissions_storage, 4);
        sViewsWithIds.put(R.id.sb_sd_effect, 5);
        sViewsWithIds.put(R.id.iv_phone_state, 6);
        sViewsWithIds.put(R.id.tv_permissions_phone, 7);
        sViewsWithIds.put(R.id.sb_phone_effect, 8);
    }

    public PermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private PermissionBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindComponents) {
        // Slots 6 and 3 are the phone and storage icons, 8 and 5 their switches, and 7 and 4 their
        // text rows, matching the superclass order.
        super(bindingComponent, view, 1, (ImageView) bindComponents[6], (ImageView) bindComponents[3], (SwitchButton) bindComponents[8], (SwitchButton) bindComponents[5], (TitleBarBinding) bindComponents[1], (View) bindComponents[2], (DoubleTextView) bindComponents[7], (DoubleTextView) bindComponents[4]);
        rootLayout = (ConstraintLayout) bindComponents[0];
        rootLayout.setTag(null);
        // link the included title binding back to this binding
        ViewDataBinding containedBinding = pocketTitle;
        if (containedBinding != null) {
            // Makes this binding the container of the title, so rebind requests from the title are
            // routed through here.
            setContainedBinding(containedBinding);
        }
        // Lets DataBindingUtil.getBinding(view) return this instance.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and then clear under the lock, so flags set during the pass are kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll() sets bit 2, so the title text is written on the first pass and
        // after each full refresh.
        if ((dirtyFlags & 2) != 0) {
            pocketTitle.setText("隐私权限管理");
        }
        // Runs on every pass, so the title's own changes are applied even when only bit 1 was set.
        executeBindingsOn(pocketTitle);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title counts as pending here.
        if (pocketTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // The child is invalidated too, so it rebinds together with this binding.
        pocketTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@NonNull LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The child receives the same lifecycle owner.
        pocketTitle.setLifecycleOwner(owner);
    }

    @Override
    public boolean onFieldChange(int localfieldId, Object object, int fieldId) {
        // Local field 0 is the included title; any other id reports no change.
        switch (localfieldId) {
            case 0:
                return onChangePocketTitle((TitleBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Every variable id is reported as handled, though nothing is stored.
        return true;
    }

    private boolean onChangePocketTitle(TitleBarBinding titleBarBinding, int fieldId) {
        // Field id 0 sets bit 1. executeBindings() never tests bit 1, so only the included title is reprocessed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
}
