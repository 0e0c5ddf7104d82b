/*
 * Holds the views of the VIP payment dialog layout. The public constructor has mapBindings walk
 * the inflated tree once and fill a 3-slot array: slot 0 is the root, and slots 1 and 2 are the
 * close and pay views that sViewsWithIds maps to those numbers. The private constructor then casts
 * each slot into its field. With nothing bound, the dirty flag is the only state: the
 * constructor's invalidateAll sets it to 1 and requests a rebind, and hasPendingBindings is true
 * only until the next pass. setVariable reports every id as accepted without storing it, and
 * onFieldChange never asks for a rebind.
 */
package app.dubbing.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldenex.dubbing.R;

/**
 * Binding for vip_payment_dialog: the close and pay buttons. No variables.
 */
public class VipPaymentDialogBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_dialog_dismiss, 1);
        sViewsWithIds.put(R.id.tv_dialog_confirm, 2);
    }
    public final ConstraintLayout rootLayout;
    public final ImageView closeButton;
    public final TextView payButton;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 1 before
     * the binding is used.
     */
    public long mDirtyFlags = -1;

    public VipPaymentDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private VipPaymentDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeButton = (ImageView) bindings[1];
        this.payButton = (TextView) bindings[2];
        // Stores this binding on the root under R.id.dataBinding, so the binding can be looked up
        // from the view later.
        root.setTag(R.id.dataBinding, this);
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
