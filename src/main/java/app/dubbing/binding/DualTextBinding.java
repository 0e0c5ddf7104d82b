/*
 * Declares a base binding that keeps two text views, firstText and secondText, from the four
 * passed in.
 */
package app.dubbing.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DualTextBinding extends ViewDataBinding {

    public final TextView firstText;
    public final TextView secondText;
    public DualTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView firstText
    ,TextView titleText
        , TextView secondText
    ,TextView descText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
