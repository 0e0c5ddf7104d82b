/*
 * Declares the base binding for a two-text member-package layout: it holds the package bean and
 * two text views, and leaves setMemberPackage for a subclass to implement.
 */
package app.dubbing.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.model.bean.MemberPackageBean;

public abstract class MemberPackageTextBinding extends ViewDataBinding {

    /**
     * Protected, so outside this package only subclasses can assign it directly.
     */
    protected MemberPackageBean memberPackage;
    public final TextView firstText;
    public final TextView secondText;
    public MemberPackageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView firstText
        , TextView secondText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }
    public abstract void setMemberPackage(MemberPackageBean memberPackage);

}
