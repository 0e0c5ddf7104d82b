/*
 * Declares the abstract binding base for a dubber detail layout: a concrete subclass passes the
 * inflated views to the constructor, which keeps part of them in public final fields for screen
 * code to read and forwards the binding component, root and local field count to ViewDataBinding.
 * The data side is two variables, a DubberDetailsBean and a NoRepeatClickListener, held in
 * mDetails and mClick and changed through the abstract setDetails and setClick that each concrete
 * subclass supplies.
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

public abstract class DubberDetailBindingBase extends ViewDataBinding {

    /**
     * Starts null, as this base never assigns it; a subclass decides when it is filled.
     */
    public DubberDetailsBean mDetails;
    /**
     * Like mDetails, starts null and is not touched by this base class.
     */
    public NoRepeatClickListener mClick;
    /**
     * Arguments are matched purely by position, and many neighbouring ones share the type
     * TextView, so a swapped order still compiles; reordering this list needs the matching change
     * in every caller.
     */
    public DubberDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clDubberInfo
        , ConstraintLayout clDubbingContent
        , EditText etDubbingContent
        , Group groupPlayer
        , ImageView ivDubbingHintIcon
        , RoundedImageView ivDubberAvatar
        , ImageView ivDubberLevel
        , LinearLayoutCompat llDubbingSetting
        , RecyclerView rvEmotion
        , SeekBar sbAudio
        , View topView
        , TextView tvAudioDuration
        , TextView tvDubbingContentHint
        , TextView tvDubbingCount
        , TextView tvDubbingOption
        , TextView tvDubbingPrice
        , CenterTextView tvDubbing
        , CenterTextView tvDubbingPreview
        , CenterTextView tvDubbingStoreCollection
        , TextView tvDubbingStoreContent
        , TextView tvEmotionCount
        , TextView tvEmotionCountHint
        , TextView tvEmotionPlay
        , TextView tvEmotionSelect
        , TextView tvLabel
        , TextView tvTxtNum
        ) {
        // The local field count tells ViewDataBinding how many observable fields the subclass
        // tracks, so it has to agree with what that subclass's onFieldChange handles.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view field is final and set once here, so a binding instance stays tied to the
        // views it was built with.
        this.et_dubbing_content = etDubbingContent;
        this.group_player = groupPlayer;
        this.ivDubbingHintIcon = ivDubbingHintIcon;
        this.iv_dubber_avatar = ivDubberAvatar;
        this.rv_emotion = rvEmotion;
        this.sb_audio = sbAudio;
        this.tv_audio_duration = tvAudioDuration;
        this.tvDubbingContentHint = tvDubbingContentHint;
        this.tvDubbingCount = tvDubbingCount;
        this.tvDubbingOption = tvDubbingOption;
        this.tvDubbingPrice = tvDubbingPrice;
        this.tvDubbingPreview = tvDubbing;
        this.tvDubbingPreview2 = tvDubbingPreview;
        this.tvDubbingStoreCollection = tvDubbingStoreCollection;
        this.tvDubbingStoreContent = tvDubbingStoreContent;
        this.tvEmotionCount = tvEmotionCount;
        this.tvEmotionCountHint = tvEmotionCountHint;
        this.tvEmotionPlay = tvEmotionPlay;
        this.tvEmotionSelect = tvEmotionSelect;
        this.tvLabel = tvLabel;
        this.tv_txt_num = tvTxtNum;
    }
    /**
     * Abstract so that each concrete layout binding decides how the bean reaches its views.
     */
    public abstract void setDetails(DubberDetailsBean details);
    public abstract void setClick(NoRepeatClickListener click);
    /**
     * Public so screen code can use the views directly instead of looking them up by id.
     */
    public final EditText et_dubbing_content;
    public final Group group_player;
    public final ImageView ivDubbingHintIcon;
    public final RoundedImageView iv_dubber_avatar;
    public final RecyclerView rv_emotion;
    public final SeekBar sb_audio;
    public final TextView tv_audio_duration;
    public final TextView tvDubbingContentHint;
    public final TextView tvDubbingCount;
    public final TextView tvDubbingOption;
    public final TextView tvDubbingPrice;
    public final CenterTextView tvDubbingPreview;
    public final CenterTextView tvDubbingPreview2;
    public final CenterTextView tvDubbingStoreCollection;
    public final TextView tvDubbingStoreContent;
    public final TextView tvEmotionCount;
    public final TextView tvEmotionCountHint;
    public final TextView tvEmotionPlay;
    public final TextView tvEmotionSelect;
    public final TextView tvLabel;
    public final TextView tv_txt_num;
}
