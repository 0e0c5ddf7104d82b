/*
 * Binds a member-package price card. setMemberPackage stores the bean, marks it dirty and requests
 * a rebind. executeBindings writes the bean's description and its actual price divided by 100 into
 * two text views. A bean change and a full rebind take the same branch.
 */
package app.dubbing.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldenex.dubbing.R;
import com.norbevex.basal.model.bean.MemberPackageBean;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class MemberPackagePriceBinding extends MemberPackagePriceBase  {

    /**
     * Slots 3 to 5 are found by id; the 6 passed to mapBindings is the total slot count, and the
     * remaining slots come from binding tags.
     */
    public static final SparseIntArray SPARSE_VIEW_INDEX;
    static {
        SPARSE_VIEW_INDEX = new SparseIntArray();
        SPARSE_VIEW_INDEX.put(R.id.cl_permanent_member, 3);
        SPARSE_VIEW_INDEX.put(R.id.ll_price, 4);
        SPARSE_VIEW_INDEX.put(R.id.tv_permanent_member_price, 5);
    }
    // 0x1: memberPackage changed, 0x2: full rebind
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout root;
    public final TextView descText;

    public MemberPackagePriceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, SPARSE_VIEW_INDEX));
    }
    private MemberPackagePriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 leaves nothing to observe, so onFieldChange returns false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (LinearLayoutCompat) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.descText = (TextView) bindings[1];
        this.descText.setTag(null);
        this.priceContainer.setTag(null);
        // Here root is the View parameter, not the ConstraintLayout field of the same name that
        // the earlier statement reached through this.root.
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 flags with the full-rebind bit, so the first executeBindings() pass fills
        // every bound view.
        invalidateAll();
    }

    @Override
    public void setMemberPackage(MemberPackageBean value) {
        this.memberPackage = value;
        synchronized(this) {
            // Set under the lock so that executeBindings, which clears the word under the same
            // lock, cannot lose this bit.
            mDirtyFlags |= 0x1L;
        }
        // Notifies id 3, the id that setVariable routes here.
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MemberPackageBean memberPackage = this.memberPackage;
        int actualPrice = 0;
        // This local shadows the descText field; the setText call below names the view as
        // this.descText.
        String descText = null;
        String priceText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (memberPackage != null) {
                    // read memberPackage.desc
                    descText = memberPackage.getDesc();
                    // read memberPackage.actualPrice
                    actualPrice = memberPackage.getActualPrice();
                }
            // read String.valueOf(memberPackage.actualPrice / 100)
            priceText = String.valueOf(actualPrice/100);
        }
        // Both texts are written when either bit 0x1 or bit 0x2 is set.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.descText, descText);
            TextViewBindingAdapter.setText(this.priceContainer, priceText);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites pending bits with 0x2, which still satisfies the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 3 is accepted, and it goes through setMemberPackage; other ids return false.
        if (3 == variableId) {
            setMemberPackage((MemberPackageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
