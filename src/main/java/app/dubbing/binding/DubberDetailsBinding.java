/*
 * Fills a dubber details panel from a DubberDetailsBean: an avatar image with a placeholder, the
 * nickname, the intro and an emotions label. setDubberDetails stores the bean, sets bit 0x1 and
 * schedules a rebind, while invalidateAll sets bit 0x2. executeBindings then reads the bean once
 * and writes all four bound views whenever either bit is set. The goods list, the close button and
 * the confirm button are only mapped and exposed.
 */
package app.dubbing.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldenex.dubbing.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.norbevex.basal.model.bean.DubberDetailsBean;
import com.norbevex.basal.utils.DataBindUtils;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.appcompat.content.res.AppCompatResources;

public class DubberDetailsBinding extends AbstractDubberDetailsBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Views reached by id fill slots 5 to 14; slots 1 to 4 are the four bound views, found
        // through their binding tags, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_dialog_dismiss, 5);
        sViewsWithIds.put(R.id.tv_dialog_title, 6);
        sViewsWithIds.put(R.id.tv_dialog_bought_tips, 7);
        sViewsWithIds.put(R.id.rv_dialog_goods, 8);
        sViewsWithIds.put(R.id.rg_dialog_pay_method, 9);
        sViewsWithIds.put(R.id.rb_wx, 10);
        sViewsWithIds.put(R.id.rb_alipay, 11);
        sViewsWithIds.put(R.id.tv_dialog_tips_title, 12);
        sViewsWithIds.put(R.id.tv_dialog_tips, 13);
        sViewsWithIds.put(R.id.tv_dialog_confirm, 14);
    }
    public final RelativeLayout rootLayout;

    public DubberDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private DubberDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices look scrambled because the arguments follow the parent constructor: avatar
        // is 1, nickname 2, emotions 3 and intro 4, while the wx button is 10 and the alipay
        // button 11.
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[1]
            , (AppCompatImageView) bindings[5]
            , (RadioButton) bindings[11]
            , (RadioButton) bindings[10]
            , (RadioGroup) bindings[9]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[14]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (AppCompatTextView) bindings[6]
            );
        this.avatarImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emotionsText.setTag(null);
        this.introText.setTag(null);
        this.nicknameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (2 == variableId) {
            setDubberDetails((DubberDetailsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDubberDetails(DubberDetailsBean DubberDetails) {
        this.mDubberDetails = DubberDetails;
        synchronized(this) {
            // Bit 0x1 is ORed in rather than assigned, so a pending full-rebind bit 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DubberDetailsBean dubberDetails = this.mDubberDetails;
        String dubberDetailsEmotions = null;
        String dubberDetailsEmotionsLabel = null;
        String dubberDetailsAvatar = null;
        String dubberDetailsIntro_TitleName = null;
        String dubberDetailsNickname = null;
        int dubberDetailsEmotionsNum = 0;
        boolean dubberDetailsHasEmotions = false;

        // Mask 0x3 covers both a new bean and a full rebind, so either path recomputes every
        // value.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null bean every string stays null and hasEmotions stays false, so the
                // emotions text becomes the empty string while the nickname and intro receive
                // null.
                if (dubberDetails != null) {
                    // read dubberDetails.nickname
                    dubberDetailsNickname = dubberDetails.getNickname();
                    // read dubberDetails.avatar
                    dubberDetailsAvatar = dubberDetails.getAvatar();
                    // read dubberDetails.intro
                    dubberDetailsIntro_TitleName = dubberDetails.getIntro();
                    // read dubberDetails.hasEmotions
                    dubberDetailsHasEmotions = dubberDetails.hasEmotions();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Bits 0x8 and 0x4 are set only in the local copy to choose a branch; they never
                // reach mDirtyFlags.
                if(dubberDetailsHasEmotions) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // emotionsNum is read only when hasEmotions is true; for example, emotionsNum 3 yields the
        // label （3种情绪）.
        if ((dirtyFlags & 0x8L) != 0) {


                if (dubberDetails != null) {
                    // read dubberDetails.emotionsNum
                    dubberDetailsEmotionsNum = dubberDetails.getEmotionsNum();
                }
                // read (('（' + dubberDetails.emotionsNum) + '种情绪）')
                dubberDetailsEmotionsLabel = "（" + dubberDetailsEmotionsNum + "种情绪）";
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // read dubberDetails.hasEmotions ? (('（' + dubberDetails.emotionsNum) + '种情绪）') : ''
                dubberDetailsEmotions = ((dubberDetailsHasEmotions) ? (dubberDetailsEmotionsLabel) : (""));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The placeholder drawable is resolved from the avatar view's own context and passed
            // along with an avatar value that may be null.
            DataBindUtils.loadImage(this.avatarImage, dubberDetailsAvatar, AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.icon_dubber_avatar_placeholder));
            TextViewBindingAdapter.setText(this.emotionsText, dubberDetailsEmotions);
            TextViewBindingAdapter.setText(this.introText, dubberDetailsIntro_TitleName);
            TextViewBindingAdapter.setText(this.nicknameText, dubberDetailsNickname);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll() resets it to 0x2, so the first
     * pass reads the bean, which is null until setDubberDetails runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dubberDetails
        flag 1 (0x2L): null
        flag 2 (0x4L): dubberDetails.hasEmotions is false
        flag 3 (0x8L): dubberDetails.hasEmotions is true
    flag mapping end*/
}
