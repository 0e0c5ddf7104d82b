/*
 * An abstract row binding that holds the six dubber row views in final fields and the DubberBean
 * in a protected field. Subclasses implement setBean to store the bean and schedule a rebind;
 * getBean returns whatever was stored last, or null before any call.
 */
package app.dubbing.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norbevex.basal.model.bean.DubberBean;

/**
 * Base for a recommended dubber row: avatar, name, emotions label, the emotion list, the chosen
 * emotion's text and the button that picks the dubber.
 */
public abstract class DialogRecommendDubberItemBinding extends ViewDataBinding {
    public final ImageView avatarImage;
    public final RecyclerView emotionList;
    public final TextView audioText;
    public final TextView confirm;
    public final TextView emotionText;
    public final TextView nameText;
    /**
     * Written only by a subclass's setBean; this class never assigns it.
     */
    protected DubberBean mBean;

    /**
     * The views must be passed in this order; the implementing class maps them from its binding
     * slots.
     */
    public DialogRecommendDubberItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarImage
        , RecyclerView emotionList
        , TextView audioText
        , TextView confirm
        , TextView emotionText
        , TextView nameText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.emotionList = emotionList;
        this.audioText = audioText;
        this.confirm = confirm;
        this.emotionText = emotionText;
        this.nameText = nameText;
    }

    public DubberBean getBean() {
        return mBean;
    }

    public abstract void setBean(DubberBean bean);
}
