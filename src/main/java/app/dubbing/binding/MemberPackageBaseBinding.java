/*
 * Declares the base binding for a member-package layout: it holds the package bean and the price
 * container, which a subclass fills in during executeBindings.
 */
package app.dubbing.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.model.bean.MemberPackageBean;

public abstract class MemberPackageBaseBinding extends ViewDataBinding {

    /**
     * Mutable and public: the subclass assigns it in setVariable and reads it when binding.
     */
    public MemberPackageBean memberPackage;
    public final LinearLayoutCompat priceContainer;
    public MemberPackageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayoutCompat priceContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceContainer = priceContainer;
    }
}
