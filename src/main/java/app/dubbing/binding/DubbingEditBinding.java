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

    public NoRepeatClickListener mClick;
    public DubberDetailsBean mDetails;

    // views
    public final EditText editText;
    public final Group group;
    /**
     * A nested binding with its own dirty flags and lifecycle owner.
     */
    public final TitleBarBinding includeTitle;
    public final ImageView avatarView;
    public final RoundedImageView avatarImage;
    public final RecyclerView emotionList;
    public final SeekBar progressBar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView nameText;
    public final TextView stateText;
    public final TextView timeText;
    public final CenterTextView recordButton;
    public final CenterTextView stopButton;
    public final CenterTextView playButton;
    public final TextView tipText;
    public final TextView countText;
    public final TextView leftText;
    public final TextView rightText;
    public final TextView hintText;
    public final TextView footerText;

    /**
     * Views are passed by position and many share a type: eleven TextViews, three CenterTextViews
     * and two of each layout. Swapping two of them still compiles but binds the wrong view.
     * contentLayout, editLayout, layoutPlayer, layoutResult and topView are accepted but not kept
     * as fields.
     */
    public DubbingEditBinding(Object bindingComponent, View root, int localFieldCount
                                    , ConstraintLayout contentLayout, ConstraintLayout editLayout, EditText editText, Group group, TitleBarBinding includeTitle, ImageView avatarView
                                    , RoundedImageView avatarImage, LinearLayoutCompat layoutPlayer, LinearLayoutCompat layoutResult, RecyclerView emotionList, SeekBar progressBar, View topView
                                    , TextView titleText, TextView subtitleText, TextView nameText, TextView stateText, TextView timeText, CenterTextView recordButton
                                    , CenterTextView stopButton, CenterTextView playButton, TextView tipText, TextView countText, TextView leftText, TextView rightText
                                    , TextView hintText, TextView footerText
    ) {
        // localFieldCount is the number of observables the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.group = group;
        this.includeTitle = includeTitle;
        this.avatarView = avatarView;
        this.avatarImage = avatarImage;
        this.emotionList = emotionList;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.nameText = nameText;
        this.stateText = stateText;
        this.timeText = timeText;
        this.recordButton = recordButton;
        this.stopButton = stopButton;
        this.playButton = playButton;
        this.tipText = tipText;
        this.countText = countText;
        this.leftText = leftText;
        this.rightText = rightText;
        this.hintText = hintText;
        this.footerText = footerText;
    }

}
