/*
 * Fills a membership package row from a MemberPackageBean. The constructor maps three tagged
 * slots, hands the two text views to MemberPackageTextBinding as firstText and secondText, keeps
 * the root and calls invalidateAll. setMemberPackage, or setVariable with id 3, stores the bean
 * and sets bit 0x1. executeBindings takes and clears the flags under the lock, reads selection,
 * title and price, and writes them to the root and the texts.
 */
package app.dubbing.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.eldenex.dubbing.R;
import com.norbevex.basal.model.bean.MemberPackageBean;
import com.norbevex.basal.utils.DataBindUtils;

/**
 * Binds one MemberPackageBean (variable id 3) into a membership package card: the package title
 * and its price, the card selected when the package is. The root is ll_item_parent. Dirty bits:
 * 0x1 is memberPackage and 0x2 is a full rebind.
 */
public class VipPackageRecyclerViewBinding extends MemberPackageTextBinding {

    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1;

    public VipPackageRecyclerViewBinding(DataBindingComponent bindingComponent, View root) {
        // With no id map, slot 0 is the root and slots 1 and 2 are the two texts, all found by
        // tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private VipPackageRecyclerViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setMemberPackage(MemberPackageBean memberPackage) {
        this.memberPackage = memberPackage;
        synchronized (this) {
            // The OR keeps a pending full-rebind bit; either bit later causes the same full
            // update.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 3 are told before the rebind is queued.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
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

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so all getters in this pass use the same bean.
        MemberPackageBean memberPackage = this.memberPackage;
        // These defaults are used when the bean is null: not selected, with both texts null.
        boolean memberPackageSelect = false;
        String memberPackageTitle = null;
        String memberPackageActualPrice = null;

        if ((dirtyFlags & 0x3L) != 0 && memberPackage != null) {
            memberPackageSelect = memberPackage.getSelect();
            memberPackageTitle = memberPackage.getTitle();
            // Example: if getFormatAmount returns 19.9, the price text reads ¥19.9; the sign is
            // added here and the number's formatting is left to the bean.
            memberPackageActualPrice = "¥" + memberPackage.getFormatAmount(memberPackage.getActualPrice());
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // DataBindUtils.select receives the root and the select flag, which is false when no
            // bean is set.
            DataBindUtils.select(this.rootLayout, memberPackageSelect);
            TextViewBindingAdapter.setText(this.firstText, memberPackageTitle);
            TextViewBindingAdapter.setText(this.secondText, memberPackageActualPrice);
        }
    }
}
