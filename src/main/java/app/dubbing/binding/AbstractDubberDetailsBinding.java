/*
 * Base binding for a dubber details panel: it exposes the avatar, the text views, the goods list,
 * the close and confirm controls and one payment radio button, and it holds the DubberDetailsBean
 * being shown. getDubberDetails reads the bean, while writing it is left to a subclass's
 * setDubberDetails, which is where the bound views get refreshed.
 */
package app.dubbing.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.norbevex.basal.model.bean.DubberDetailsBean;

public abstract class AbstractDubberDetailsBinding extends ViewDataBinding {
    public final RadioButton wxRadioButton;
    public final AppCompatImageView closeButton;
    public final RecyclerView goodsList;
    public final TextView emotionsText;
    public final TextView introText;
    public final TextView nicknameText;
    public final TextView confirmButton;
    public final RoundedImageView avatarImage;
    public final TextView boughtTipsText;
    /**
     * Protected so the subclass setter can store it; it stays null until a details bean is set.
     */
    protected DubberDetailsBean mDubberDetails;
    public AbstractDubberDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView avatarImage
        , AppCompatImageView closeButton
        , RadioButton alipayRadioButton
        , RadioButton wxRadioButton
        , RadioGroup payMethodGroup
        , RecyclerView goodsList
        , TextView boughtTipsText
        , TextView confirmButton
        , TextView emotionsText
        , TextView introText
        , TextView nicknameText
        , TextView tipsText
        , TextView tipsTitleText
        , AppCompatTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wxRadioButton = wxRadioButton;
        this.closeButton = closeButton;
        this.goodsList = goodsList;
        this.emotionsText = emotionsText;
        this.introText = introText;
        this.nicknameText = nicknameText;
        this.confirmButton = confirmButton;
        this.avatarImage = avatarImage;
        this.boughtTipsText = boughtTipsText;
    }
    public DubberDetailsBean getDubberDetails() {
        return mDubberDetails;
    }

    /**
     * The subclass in this package stores the bean in mDubberDetails, marks it dirty and schedules
     * a rebind; nothing in this class writes the field.
     */
    public abstract void setDubberDetails(DubberDetailsBean dubberDetails);
}
