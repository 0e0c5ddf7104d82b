/*
 * Holds the membership purchase screen's views and sets the included title bar's text. mapBindings
 * fills seven slots; the constructor keeps the package list, the pay-method group, its rb_wx
 * button and the pay button, links the include at slot 1 as a child and marks everything dirty.
 * executeBindings writes the title when bit 1 is set and then runs the include's pass.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all forward to the include as well.
 */
package app.dubbing.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.eldenex.dubbing.R;

/**
 * Binding for member_activity: the included title bar (slot 1), the membership package list, the
 * pay-method group and the pay button. No variables; the title text is written on a full rebind.
 */
public class MemberActivityBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven equals the slot count given to mapBindings; the include is nested in the root at
        // slot 0 and its binding fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"include_pocket_title"},
            new int[] {1},
            new int[] {R.layout.include_pocket_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 2);
        sViewsWithIds.put(R.id.rv_vip_package, 3);
        sViewsWithIds.put(R.id.rg_pay_method, 4);
        sViewsWithIds.put(R.id.rb_wx, 5);
        sViewsWithIds.put(R.id.tv_pay, 6);
    }
    public final LinearLayout rootLayout;
    public final TitleBarBinding pocketTitle;
    public final RecyclerView goodsList;
    public final RadioGroup payMethodGroup;
    public final RadioButton wxRadioButton;
    public final TextView payButton;
    /**
     * -1 sets every bit, so hasPendingBindings is true from the first moment; invalidateAll
     * narrows it to bit 1.
     */
    public long mDirtyFlags = -1;

    public MemberActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MemberActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pocketTitle = (TitleBarBinding) bindings[1];
        setContainedBinding(this.pocketTitle);
        this.goodsList = (RecyclerView) bindings[3];
        this.payMethodGroup = (RadioGroup) bindings[4];
        this.wxRadioButton = (RadioButton) bindings[5];
        this.payButton = (TextView) bindings[6];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        pocketTitle.invalidateAll();
        // Scheduling happens after both flags are set, so the coming pass sees the title bit and
        // the include's dirty state.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return pocketTitle.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so parent and include share one lifecycle.
        pocketTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Read and clear in one locked step so a bit set afterwards survives for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            pocketTitle.setText("开通会员");
        }
        executeBindingsOn(pocketTitle);
    }
}
