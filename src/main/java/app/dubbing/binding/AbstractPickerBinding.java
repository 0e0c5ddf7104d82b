/*
 * Base binding for a goods picker sheet with a payment method choice, keeping the header image,
 * the title text, the goods list and the payment radio group as public final fields.
 */
package app.dubbing.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractPickerBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final RecyclerView goodsList;
    public final RadioGroup payMethodGroup;
    public final TextView titleText;
    public AbstractPickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , ImageView ivDialogShare
        , ImageView ivDialogFavorite
        , ImageView ivDialogCart
        , ImageView ivWx
        , RadioButton rbAlipay
        , RadioButton rbWx
        , RadioGroup payMethodGroup
        , RecyclerView goodsList
        , View titleView
        , TextView titleText
        , TextView tvNavDescription
    ) {
        // Arguments bind by position, so a subclass must pass views in exactly the declared order;
        // swapping two of the same type would still compile and attach the wrong view.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.payMethodGroup = payMethodGroup;
        this.goodsList = goodsList;
        this.titleText = titleText;
    }
}
