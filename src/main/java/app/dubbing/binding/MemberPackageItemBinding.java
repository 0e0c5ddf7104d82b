/*
 * Binds one member-package entry. setVariable stores a MemberPackageBean and marks it dirty.
 * executeBindings reads the bean's select flag and both prices, formats the prices through the
 * bean, toggles the container's selected state and fills the two price texts. Text flags on the
 * original price are set only on a full rebind.
 */
package app.dubbing.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.eldenex.dubbing.R;
import com.norbevex.basal.model.bean.MemberPackageBean;
import com.norbevex.basal.utils.DataBindUtils;
import com.norbevex.basal.utils.TextBindUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class MemberPackageItemBinding extends MemberPackageBaseBinding  {

    // 0x1: memberPackage changed, 0x2: full rebind
    public long mDirtyFlags = -1L;
    // views
    public final TextView actualPriceText;
    public final TextView originalPriceText;

    public MemberPackageItemBinding(DataBindingComponent bindingComponent, View root) {
        // Null for both tables means slots 0 to 2 are all found by binding tag; 3 is the slot
        // count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private MemberPackageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observed fields, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[0]
            );
        this.priceContainer.setTag(null);
        this.actualPriceText = (TextView) bindings[1];
        this.actualPriceText.setTag(null);
        this.originalPriceText = (TextView) bindings[2];
        this.originalPriceText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1 start value with 0x2, so the first pass takes every branch.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are applied when memberPackage is null: prices 0, select false and both
        // texts null.
        int actualPrice = 0;
        MemberPackageBean memberPackage = this.memberPackage;
        boolean select = false;
        int price = 0;
        String actualPriceValue = null;
        String priceText = null;

        // Mask 0x3 matches either a new memberPackage (0x1) or a full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                if (memberPackage != null) {
                    // read memberPackage.select
                    select = memberPackage.getSelect();
                    // read memberPackage.price
                    price = memberPackage.getPrice();
                    // read memberPackage.actualPrice
                    actualPrice = memberPackage.getActualPrice();
                }
                // The displayed strings come from the bean's own getFormatAmount. Example: with
                // price 3000 and actualPrice 1800, originalPriceText gets getFormatAmount(3000)
                // and actualPriceText gets getFormatAmount(1800).
                if (memberPackage != null) {
                    // read memberPackage.getFormatAmount(price)
                    priceText = memberPackage.getFormatAmount(price);
                    // read memberPackage.getFormatAmount(actualPrice)
                    actualPriceValue = memberPackage.getFormatAmount(actualPrice);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean, select stays false and both texts are set to null.
            DataBindUtils.select(this.priceContainer, select);

                TextViewBindingAdapter.setText(this.actualPriceText, actualPriceValue);
                TextViewBindingAdapter.setText(this.originalPriceText, priceText);
        }
        // Only bit 0x2 reaches this call, so setting a new bean does not reapply the text flags.
        if ((dirtyFlags & 0x2L) != 0) {
            TextBindUtils.setTextFlags(this.originalPriceText, 0);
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
            // Assignment rather than OR drops a pending 0x1, but 0x2 alone still passes the 0x3
            // mask, so the bean is re-read anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only id accepted. The bean is stored directly here instead of through a
        // setter, then marked dirty and announced with the same id 3.
        if (3 == variableId) {
            this.memberPackage = (MemberPackageBean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(3);
            requestRebind();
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
