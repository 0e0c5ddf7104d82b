/*
 * Drives the dubbing edit screen from a DubberDetailsBean, one shared NoRepeatClickListener and
 * the included title bar. setDetails and setClick store a value and set a dirty bit; invalidateAll
 * sets the full-rebind bit and also invalidates the title. executeBindings takes the bits once
 * under the lock and derives the avatar, nickname, intro, emotion count and level icon, then
 * writes them. On a full rebind it also attaches the ten click listeners, and at the end it runs
 * the title's pending bindings. Every tap passes through a BindingClickListener into handleClick,
 * which forwards it to whatever mClick holds at that moment.
 */
package app.dubbing.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.eldenex.dubbing.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.norbevex.basal.model.bean.AudioBean;
import com.norbevex.basal.model.bean.DubberDetailsBean;
import com.norbevex.basal.utils.DataBindUtils;
import com.norbevex.basal.utils.NoRepeatClickListener;
import com.norbevex.basal.widget.CenterTextView;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.BindingClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Binds one dubber's details and a shared click listener to the detail layout. Dirty bits: 0x1
 * means the included title changed, 0x2 details set, 0x4 click set, and 0x8 a full rebind from
 * invalidateAll(). The bits 0x10 to 0x200 are derived only inside executeBindings().
 */
public class DubbingEditBindingImpl extends DubbingEditBinding implements BindingClickListener.ClickCallback {

    /**
     * 28 binding slots, indices 0 to 27. Slot 0 is the root and includes the title layout at index
     * 16.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(28);
    /**
     * Maps the ids of views without expressions to fixed slots so that mapBindings can place them.
     * These slot numbers must match the casts in the private constructor.
     */
    public static final SparseIntArray viewIds;
    static {
        // Registers the include on the root, slot 0, with its tag name, slot and layout, so
        // mapBindings binds the included layout as a TitleBarBinding in slot 16.
        includes.setIncludes(0, new String[] {"include_pocket_title"},
                new int[] {16},
                new int[] {R.layout.include_pocket_title});
        // Views that have an id but no binding expression are mapped to indices 17 to 27. Index 16
        // is taken by the included title.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.top_view, 17);
        viewIds.put(R.id.cl_dubber_info, 18);
        viewIds.put(R.id.ll_tags, 19);
        viewIds.put(R.id.rv_emotion, 20);
        viewIds.put(R.id.cl_dubbing_content, 21);
        viewIds.put(R.id.et_dubbing_content, 22);
        viewIds.put(R.id.tv_txt_num, 23);
        viewIds.put(R.id.ll_dubbing_setting, 24);
        viewIds.put(R.id.sb_audio, 25);
        viewIds.put(R.id.tv_audio_duration, 26);
        viewIds.put(R.id.group_player, 27);
    }
    /**
     * All bits stay set until the constructor's call to invalidateAll() replaces them with 0x8.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout root;
    /**
     * Shows the level badge chosen in executeBindings; a null drawable leaves it empty at rate 0.
     */
    public final ImageView levelIcon;
    // listeners
    public final android.view.View.OnClickListener clickListener7;
    public final android.view.View.OnClickListener clickListener2;
    public final android.view.View.OnClickListener clickListener8;
    public final android.view.View.OnClickListener clickListener4;
    public final android.view.View.OnClickListener clickListener3;
    public final android.view.View.OnClickListener clickListener9;
    public final android.view.View.OnClickListener clickListener5;
    public final android.view.View.OnClickListener clickListener1;
    public final android.view.View.OnClickListener clickListener10;
    public final android.view.View.OnClickListener clickListener6;

    public DubbingEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 28 matches the size of includes. The include table and the id table together decide
        // where each view lands.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, includes, viewIds));
    }
    private DubbingEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is includeTitle, see
        // onFieldChange. Arguments are positional and must follow the superclass parameter order.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[18]
            , (ConstraintLayout) bindings[21]
            , (EditText) bindings[22]
            , (Group) bindings[27]
            , (TitleBarBinding) bindings[16]
            , (ImageView) bindings[12]
            , (RoundedImageView) bindings[1]
            , (LinearLayoutCompat) bindings[24]
            , (LinearLayoutCompat) bindings[19]
            , (RecyclerView) bindings[20]
            , (SeekBar) bindings[25]
            , (View) bindings[17]
            , (TextView) bindings[26]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (CenterTextView) bindings[10]
            , (CenterTextView) bindings[11]
            , (CenterTextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[23]
            );
        // When the title is present, it is registered as a contained binding, so its rebind
        // requests go through this binding.
        if (this.includeTitle != null) {
            setContainedBinding(this.includeTitle);
        }
        // Clears the tags the layout used to locate these views during mapping.
        this.clearIcon.setTag(null);
        this.avatarImage.setTag(null);
        // Slot 0 is the root layout, cast and kept as a ConstraintLayout.
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Slot 4 has an expression but no base-class field, so it is assigned here.
        this.levelIcon = (ImageView) bindings[4];
        this.levelIcon.setTag(null);
        this.clearText.setTag(null);
        this.emotionCountText.setTag(null);
        this.introText.setTag(null);
        this.nicknameText.setTag(null);
        this.dubbingButton.setTag(null);
        this.previewButton.setTag(null);
        this.settingButton.setTag(null);
        this.pauseText.setTag(null);
        this.emotionTipText.setTag(null);
        this.emotionHintText.setTag(null);
        this.emotionPlayText.setTag(null);
        this.changeDubberText.setTag(null);
        // Lets the binding be looked up later from its root view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        clickListener7 = new BindingClickListener(this, 7);
        clickListener2 = new BindingClickListener(this, 2);
        clickListener8 = new BindingClickListener(this, 8);
        clickListener4 = new BindingClickListener(this, 4);
        clickListener3 = new BindingClickListener(this, 3);
        clickListener9 = new BindingClickListener(this, 9);
        clickListener5 = new BindingClickListener(this, 5);
        clickListener1 = new BindingClickListener(this, 1);
        clickListener10 = new BindingClickListener(this, 10);
        clickListener6 = new BindingClickListener(this, 6);
        // Runs last so the listeners exist before the flags are reset to a full rebind.
        invalidateAll();
    }

    /**
     * The field is written before the flag so that executeBindings() reads the new bean. Id 3 matches
     * setVariable.
     */
    @Override
    public void setDetails(DubberDetailsBean bean) {
        this.mDetails = bean;
        synchronized(this) {
            // ORed in, so a pending full-rebind bit or title bit survives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * The listeners read mClick at tap time, so executeBindings() has no branch on 0x4 and nothing is rewired.
     * Id 1 matches setVariable.
     */
    @Override
    public void setClick(NoRepeatClickListener click) {
        this.mClick = click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Id 1 notifies observers of this binding that click changed, just as id 3 does for
        // details.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Every id does the same thing: forward to the current click listener. With no listener set,
     * taps do nothing.
     */
    @Override
    public final void handleClick(int id, android.view.View view) {
        // Ids map to views through the listeners attached in executeBindings: pauseText 1,
        // clearText 2, emotionHintText 3, settingButton 4, dubbingButton 5, previewButton 6,
        // clearIcon 7, emotionTipText 8, emotionPlayText 9 and changeDubberText 10. Every case
        // does the same thing, so the tapped view passed to onClick is the only thing that differs
        // between cases.
        switch(id) {
            case 7: {
                // Read once into a local, so the null check and the call see the same listener
                // even if setClick runs meanwhile.
                NoRepeatClickListener mClick = this.mClick;
                // click != null
                boolean mClickJavaLangObjectNull = false;
                mClickJavaLangObjectNull = (mClick) != (null);
                if (mClickJavaLangObjectNull) {
                    mClick.onClick(view);
                }
                break;
            }
            case 2: {
                NoRepeatClickListener mClick = this.mClick;
                // click != null
                boolean mClickJavaLangObjectNull = false;
                mClickJavaLangObjectNull = (mClick) != (null);
                if (mClickJavaLangObjectNull) {
                    mClick.onClick(view);
                }
                break;
            }
            case 8: {
                NoRepeatClickListener mClick = this.mClick;
                // click != null
                boolean mClickJavaLangObjectNull = false;
                mClickJavaLangObjectNull = (mClick) != (null);
                if (mClickJavaLangObjectNull) {
                    mClick.onClick(view);
                }
                break;
            }
            case 4: {
                NoRepeatClickListener mClick = this.mClick;
                // click != null
                boolean mClickJavaLangObjectNull = false;
                mClickJavaLangObjectNull = (mClick) != (null);
                if (mClickJavaLangObjectNull) {
                    mClick.onClick(view);
                }
                break;
            }
            case 3: {
                NoRepeatClickListener mClick = this.mClick;
                // click != null
                boolean mClickJavaLangObjectNull = false;
                mClickJavaLangObjectNull = (mClick) != (null);
                if (mClickJavaLangObjectNull) {
                    mClick.onClick(view);
                }
                break;
            }
            case 9: {
                NoRepeatClickListener mClick = this.mClick;
                // click != null
                boolean mClickJavaLangObjectNull = false;
                mClickJavaLangObjectNull = (mClick) != (null);
                if (mClickJavaLangObjectNull) {
                    mClick.onClick(view);
                }
                break;
            }
            case 5: {
                NoRepeatClickListener mClick = this.mClick;
                // click != null
                boolean mClickJavaLangObjectNull = false;
                mClickJavaLangObjectNull = (mClick) != (null);
                if (mClickJavaLangObjectNull) {
                    mClick.onClick(view);
                }
                break;
            }
            case 1: {
                NoRepeatClickListener mClick = this.mClick;
                // click != null
                boolean mClickJavaLangObjectNull = false;
                mClickJavaLangObjectNull = (mClick) != (null);
                if (mClickJavaLangObjectNull) {
                    mClick.onClick(view);
                }
                break;
            }
            case 10: {
                NoRepeatClickListener mClick = this.mClick;
                // click != null
                boolean mClickJavaLangObjectNull = false;
                mClickJavaLangObjectNull = (mClick) != (null);
                if (mClickJavaLangObjectNull) {
                    mClick.onClick(view);
                }
                break;
            }
            case 6: {
                NoRepeatClickListener mClick = this.mClick;
                // click != null
                boolean mClickJavaLangObjectNull = false;
                mClickJavaLangObjectNull = (mClick) != (null);
                if (mClickJavaLangObjectNull) {
                    mClick.onClick(view);
                }
                break;
            }
        }
    }

    /**
     * Takes and clears the pending flags under the lock, so bits set during this pass wait for the
     * next one.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With null details every value keeps its default: no intro, nickname or avatar, empty
        // count text, and no level icon because rate defaults to 0.
        DubberDetailsBean details = mDetails;
        String detailsIntro = null;
        boolean detailsHasEmotions = false;
        // details.rate == 0
        boolean detailsRateInt0 = false;
        int detailsRate = 0;
        String detailsAvatar = null;
        String detailsNickname = null;
        // emotion count text, empty when the dubber has no emotions
        String detailsHasEmotionsEmotionCount = null;
        // level icon, none when details.rate == 0
        Drawable levelIconDrawable = null;

        // 0xa is 0x2 or 0x8, meaning details changed or a full rebind.
        if ((dirtyFlags & 0xaL) != 0) {
            // Five getters are read once here. The emotion list is read later, and only when the
            // count text is needed.
            if (details != null) {
                detailsIntro = details.getIntro();
                // hasEmotions alone decides whether the count text is built. It is not checked
                // against the list itself.
                detailsHasEmotions = details.hasEmotions();
                detailsRate = details.getRate();
                detailsAvatar = details.getAvatar();
                detailsNickname = details.getNickname();
            }
            if ((dirtyFlags & 0xaL) != 0) {
                // 0x20 marks that the count text must be built; 0x10 marks that it is empty.
                if (detailsHasEmotions) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            // Example: rate 0 sets 0x200 and leaves 0x100 clear, so no drawable is loaded.
            detailsRateInt0 = detailsRate == 0;
            if ((dirtyFlags & 0xaL) != 0) {
                // 0x100 marks that a level icon must be picked. At rate 0 (0x200) there is none.
                if (detailsRateInt0) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
        }
        // 0x20 is set only inside the 0xa block above, so this step runs only on a details change
        // or a full rebind with hasEmotions true. Example: a list of 3 entries yields the number 3
        // between the literal prefix and suffix.
        if ((dirtyFlags & 0x20L) != 0) {
            List<AudioBean> detailsEmotionAudioList = null;
            if (details != null) {
                detailsEmotionAudioList = details.getEmotionAudioList();
            }
            // A null list counts as 0 entries, so the count shown is 0.
            detailsHasEmotionsEmotionCount = "（" + (detailsEmotionAudioList != null ? detailsEmotionAudioList.size() : 0) + "种情绪）";
        }
        // Like 0x20, 0x100 comes only from the 0xa block, and there only with a nonzero rate.
        if ((dirtyFlags & 0x100L) != 0) {
            // details.rate == 1
            boolean detailsRateInt1 = detailsRate == 1;
            if ((dirtyFlags & 0x100L) != 0) {
                if (detailsRateInt1) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            // Rate 1 picks icon_level_a_dubber. Any other nonzero rate, for example 2 or -1, picks
            // icon_super_dubber.
            levelIconDrawable = AppCompatResources.getDrawable(this.levelIcon.getContext(), detailsRateInt1 ? R.drawable.icon_level_a_dubber : R.drawable.icon_super_dubber);
        }
        // Overrides the values derived above: without emotions the text is "", and at rate 0 the
        // icon is null. When 0xa is clear the values are dropped, since nothing below uses them.
        if ((dirtyFlags & 0xaL) != 0) {
            if (!detailsHasEmotions) {
                detailsHasEmotionsEmotionCount = "";
            }
            if (detailsRateInt0) {
                levelIconDrawable = null;
            }
        }
        else {
            detailsHasEmotionsEmotionCount = null;
            levelIconDrawable = null;
        }
        // Listeners are attached only on a full rebind. They stay valid afterwards because they
        // route through handleClick.
        if ((dirtyFlags & 0x8L) != 0) {
            // Setting the same listener objects on every full rebind just replaces each view's
            // listener with the same one. The title's views are not wired here.
            this.clearIcon.setOnClickListener(clickListener7);
            this.clearText.setOnClickListener(clickListener2);
            this.dubbingButton.setOnClickListener(clickListener5);
            this.previewButton.setOnClickListener(clickListener6);
            this.settingButton.setOnClickListener(clickListener4);
            this.pauseText.setOnClickListener(clickListener1);
            this.emotionTipText.setOnClickListener(clickListener8);
            this.emotionHintText.setOnClickListener(clickListener3);
            this.emotionPlayText.setOnClickListener(clickListener9);
            this.changeDubberText.setOnClickListener(clickListener10);
        }
        // The avatar placeholder is passed on every details change.
        if ((dirtyFlags & 0xaL) != 0) {
            DataBindUtils.loadImage(this.avatarImage, detailsAvatar, AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.icon_dubber_avatar_placeholder));
            // A null drawable clears the badge, which is how rate 0 or null details hide it.
            this.levelIcon.setImageDrawable(levelIconDrawable);
            // Without emotions this writes an empty string rather than null; either way the view
            // shows no text.
            TextViewBindingAdapter.setText(this.emotionCountText, detailsHasEmotionsEmotionCount);
            TextViewBindingAdapter.setText(this.introText, detailsIntro);
            TextViewBindingAdapter.setText(this.nicknameText, detailsNickname);
        }
        // Called on every pass, whatever flags were taken here.
        executeBindingsOn(this.includeTitle);
    }

    /**
     * Pending when any flag of this binding is set or includeTitle.hasPendingBindings() returns true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Requests a full rebind: only 0x8 is kept, then the title's invalidateAll() runs, then requestRebind().
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // Invalidating the title here means one call refreshes both the screen and its title bar.
        includeTitle.invalidateAll();
        super.requestRebind();
    }
    /**
     * Local field 0 is the included title; any other id is ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets 0x1. executeBindings() has no branch of its own on that bit, but hasPendingBindings() then reports
     * pending.
     */
    private boolean onChangeIncludeTitle(TitleBarBinding includeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true makes ViewDataBinding request a rebind for this change.
            return true;
        }
        return false;
    }

    /**
     * Forwarded so the included title follows the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Id 3 is details and id 1 is click; any other id returns false. A value of the wrong type
     * fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setDetails((DubberDetailsBean) variable);
        }
        else if (1 == variableId) {
            setClick((NoRepeatClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
