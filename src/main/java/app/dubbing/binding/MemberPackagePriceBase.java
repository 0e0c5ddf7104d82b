/*
 * Abstract binding shared by membership package cards. The constructor passes the root and field
 * count to ViewDataBinding and keeps only the price text, while each subclass implements
 * setMemberPackage to bind a bean.
 */
package app.dubbing.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.model.bean.MemberPackageBean;

/**
 * Base for a membership package card bound to one MemberPackageBean. priceContainer is the price
 * text.
 */
public abstract class MemberPackagePriceBase extends ViewDataBinding {

    protected MemberPackageBean memberPackage;
    public final TextView priceContainer;
    public MemberPackagePriceBase(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout packageCard
        , LinearLayoutCompat priceLayout
        , TextView permanentPriceText
        , TextView priceContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceContainer = priceContainer;
    }
    /**
     * Subclasses implement this to take the package shown on the card.
     */
    public abstract void setMemberPackage(MemberPackageBean memberPackage);
}
