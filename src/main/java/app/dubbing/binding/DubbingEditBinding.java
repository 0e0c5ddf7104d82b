/*
 * Holds the edit screen's views and its two bound values, the DubberDetailsBean and the click
 * listener. The constructor takes the whole view set in one positional list, keeps as final fields
 * the views that later code uses, and hands localFieldCount to ViewDataBinding. An implementing
 * subclass maps the views from the layout and implements setDetails and setClick. mClick and
 * mDetails are public and mutable, so whatever the subclass stores there is what its bindings and
 * click handling read.
 */
package app.dubbing.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.norbevex.basal.model.bean.DubberDetailsBean;
import com.norbevex.basal.utils.NoRepeatClickListener;
import com.norbevex.basal.widget.CenterTextView;

/**
 * Base for the dubbing edit screen's binding. The subclass maps the views and implements both
 * setters, keeping the values in mClick and mDetails.
 */
public abstract class DubbingEditBinding extends ViewDataBinding {

    //set方法定义
    public abstract void setDetails(DubberDetailsBean details);

    public abstract void setClick(NoRepeatClickListener click);

    /**
     * The subclass setters write both fields before requesting a rebind. Reading a field after a
     * set but before the next pass therefore returns the new value, while the views still show the
     * old one.
     */
    public NoRepeatClickListener mClick;
    public DubberDetailsBean mDetails;

    // views
    public final EditText editText;
    /**
     * A ConstraintLayout Group, so changing its visibility applies to every view it references.
     */
    public final Group group;
    /**
     * A nested binding with its own dirty flags and lifecycle owner.
     */
    public final TitleBarBinding includeTitle;
    public final ImageView clearIcon;
    public final RoundedImageView avatarImage;
    public final RecyclerView emotionList;
    public final SeekBar progressBar;
    public final TextView durationText;
    public final TextView clearText;
    public final TextView emotionCountText;
    public final TextView introText;
    public final TextView nicknameText;
    public final CenterTextView dubbingButton;
    public final CenterTextView previewButton;
    public final CenterTextView settingButton;
    public final TextView pauseText;
    public final TextView emotionTipText;
    public final TextView emotionHintText;
    public final TextView emotionPlayText;
    public final TextView changeDubberText;
    public final TextView wordCountText;

    /**
     * Views are passed by position and many share a type: eleven TextViews, three CenterTextViews
     * and two of each layout. Swapping two of them still compiles but binds the wrong view.
     * contentLayout, editLayout, layoutPlayer, layoutResult and topView are accepted but not kept
     * as fields.
     */
    public DubbingEditBinding(Object bindingComponent, View root, int localFieldCount
                                    , ConstraintLayout contentLayout, ConstraintLayout editLayout, EditText editText, Group group, TitleBarBinding includeTitle, ImageView clearIcon
                                    , RoundedImageView avatarImage, LinearLayoutCompat layoutPlayer, LinearLayoutCompat layoutResult, RecyclerView emotionList, SeekBar progressBar, View topView
                                    , TextView durationText, TextView clearText, TextView emotionCountText, TextView introText, TextView nicknameText, CenterTextView dubbingButton
                                    , CenterTextView previewButton, CenterTextView settingButton, TextView pauseText, TextView emotionTipText, TextView emotionHintText, TextView emotionPlayText
                                    , TextView changeDubberText, TextView wordCountText
    ) {
        // localFieldCount is the number of observables the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.group = group;
        // The included title binding is stored as given; its own views live inside that binding,
        // not in this class.
        this.includeTitle = includeTitle;
        this.clearIcon = clearIcon;
        this.avatarImage = avatarImage;
        this.emotionList = emotionList;
        this.progressBar = progressBar;
        this.durationText = durationText;
        this.clearText = clearText;
        this.emotionCountText = emotionCountText;
        this.introText = introText;
        this.nicknameText = nicknameText;
        this.dubbingButton = dubbingButton;
        this.previewButton = previewButton;
        this.settingButton = settingButton;
        this.pauseText = pauseText;
        this.emotionTipText = emotionTipText;
        this.emotionHintText = emotionHintText;
        this.emotionPlayText = emotionPlayText;
        this.changeDubberText = changeDubberText;
        this.wordCountText = wordCountText;
    }

}
