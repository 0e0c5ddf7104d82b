/*
 * Binds a DubberDetailsBean into the dubber detail screen and sets the text of the included title
 * bar. Setting the bean marks dirty bit 2, invalidateAll marks bit 4, and a change reported by the
 * included title marks bit 1. requestRebind then leads to executeBindings, which works in these
 * steps: it snapshots and clears the flags under the object lock, reads the bean once, records
 * each boolean outcome as an extra flag bit, derives the display strings and drawable, and writes
 * them to the views. Every pass ends by running the included title's pending bindings, so both
 * refresh together.
 */
package app.dubbing.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.eldenex.dubbing.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.norbevex.basal.model.bean.DubberDetailsBean;
import com.norbevex.basal.model.bean.PayDubberBean;
import com.norbevex.basal.utils.DataBindUtils;

import androidx.databinding.DataBindingComponent;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DubberDetailBindingImpl extends DubberDetailBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView levelIcon;
    /**
     * Bits: 1 title changed, 2 details bean replaced, 4 full refresh. Higher bits are set inside
     * executeBindings() to record which branch each value took.
     */
    public long mDirtyFlags;

    static {
        // The array has 19 slots: 0 is the root, 1 to 8 are the views written by executeBindings,
        // 9 is the included title, and 10 to 18 are the views listed below.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(19);
        sIncludes = includedLayouts;
        // The root in slot 0 contains one include_pocket_title, and its binding is placed in slot
        // 9.
        includedLayouts.setIncludes(0, new String[]{"include_pocket_title"}, new int[]{9}, new int[]{R.layout.include_pocket_title});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Views that only have ids and are never written by executeBindings take slots 10 to 18.
        sparseIntArray.put(R.id.top_view, 10);
        sViewsWithIds.put(R.id.cl_dubber_info, 11);
        sViewsWithIds.put(R.id.iv_collect, 12);
        sViewsWithIds.put(R.id.rv_tags, 13);
        sViewsWithIds.put(R.id.view_line, 14);
        sViewsWithIds.put(R.id.rv_emotion, 15);
        sViewsWithIds.put(R.id.rv_video, 16);
        sViewsWithIds.put(R.id.rv_template, 17);
        sViewsWithIds.put(R.id.view_foot_line, 18);
    }

    public DubberDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private DubberDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindComponents) {
        // Slot indexes must line up with the superclass parameter order; for example, slot 7 is
        // audioText and slot 3 is emotionCountText.
        super(bindingComponent, root, 1, (ConstraintLayout) bindComponents[11], (ImageView) bindComponents[12], (RoundedImageView) bindComponents[1], (RecyclerView) bindComponents[15], (RecyclerView) bindComponents[13], (RecyclerView) bindComponents[17], (RecyclerView) bindComponents[16], (TitleBarBinding) bindComponents[9], (View) bindComponents[10], (TextView) bindComponents[7], (TextView) bindComponents[3], (TextView) bindComponents[5], (TextView) bindComponents[2], (TextView) bindComponents[8], (TextView) bindComponents[6], (View) bindComponents[18], (View) bindComponents[14]);
        // Set after super returns; invalidateAll() at the end of the constructor replaces it with 4.
        mDirtyFlags = -1;
        // Clears the layout tag on each mapped view once it has been found; the following
        // setTag(null) calls do the same.
        avatarFrame.setTag(null);
        rootLayout = (ConstraintLayout) bindComponents[0];
        rootLayout.setTag(null);
        // levelIcon exists only in this subclass and is not part of the abstract binding.
        levelIcon = (ImageView) bindComponents[4];
        levelIcon.setTag(null);
        // link the included title binding back to this binding
        ViewDataBinding containedBinding = pocketTitle;
        if (containedBinding != null) {
            // Makes this binding the container of the included title, so rebind requests from the
            // title are routed through this binding.
            setContainedBinding(containedBinding);
        }
        audioText.setTag(null);
        emotionCountText.setTag(null);
        introText.setTag(null);
        nicknameText.setTag(null);
        payStatusText.setTag(null);
        dueDateText.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        // Sets bit 4, so the first pass binds every view and the title text.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the included title, is the only observed field; any other id reports no
        // change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangePocketTitle((TitleBarBinding) object, fieldId);
    }

    @Override
    public void setDubberDetails(@Nullable DubberDetailsBean dubberDetails) {
        this.mDubberDetails = dubberDetails;
        synchronized (this) {
            // Bit 2 makes executeBindings read the bean and rewrite every bound view. It does not
            // rewrite the title text, which needs bit 4.
            mDirtyFlags |= 2;
        }
        // Property id 3 is the same id setVariable() accepts for this variable.
        notifyPropertyChanged(3);
        // Flags are ORed together, so several calls before the pass lead to one update that uses
        // the latest bean.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String demoText;
        String intro;
        boolean isPayDubber;
        boolean hasEmotions;
        boolean singlePay;
        int rate;
        String avatar;
        String nickname;
        String demoText1;
        String intro1;
        boolean noRate;
        synchronized (this) {
            // Snapshot and clear under the lock, so a flag set by another thread during binding is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every value in this pass comes from the same bean even if setDubberDetails
        // runs meanwhile.
        DubberDetailsBean dubberDetailsBean = mDubberDetails;
        // This branch runs on bits 2 or 4, meaning a new bean or a full refresh. When only bit 1
        // is set, the bean is not read and no bound view is touched.
        if ((6 & dirtyFlags) != 0) {
            if (dubberDetailsBean != null) {
                demoText1 = dubberDetailsBean.getDemoText();
                intro1 = dubberDetailsBean.getIntro();
                isPayDubber = dubberDetailsBean.isPayDubber();
                hasEmotions = dubberDetailsBean.hasEmotions();
                singlePay = dubberDetailsBean.getSinglePay();
                rate = dubberDetailsBean.getRate();
                avatar = dubberDetailsBean.getAvatar();
                nickname = dubberDetailsBean.getNickname();
            } else {
                demoText1 = null;
                intro1 = null;
                avatar = null;
                nickname = null;
                isPayDubber = false;
                hasEmotions = false;
                singlePay = false;
                rate = 0;
            }
            if ((dirtyFlags & 6) != 0) {
                // Each boolean's branch is recorded as its own bit: 16 or 8 for pay dubber yes or
                // no, 256 or 128 for has emotions, 64 or 32 for single pay, and 16384 or 8192 for
                // rate zero or not. Later steps test these bits instead of the booleans.
                dirtyFlags = isPayDubber ? dirtyFlags | 16 : dirtyFlags | 8;
            }
            if ((dirtyFlags & 64) != 0) {
                dirtyFlags = isPayDubber ? dirtyFlags | 1024 : dirtyFlags | 512;
            }
            if ((dirtyFlags & 6) != 0) {
                dirtyFlags = hasEmotions ? dirtyFlags | 256 : dirtyFlags | 128;
            }
            if ((dirtyFlags & 6) != 0) {
                dirtyFlags = singlePay ? dirtyFlags | 64 : dirtyFlags | 32;
            }
            // Rate 0 means no level. For example, rate 0 sets bit 16384 and the icon is cleared,
            // while rate 1 or 2 sets bit 8192.
            noRate = rate == 0;
            if ((dirtyFlags & 6) != 0) {
                dirtyFlags = noRate ? dirtyFlags | 16384 : dirtyFlags | 8192;
            }
            demoText = demoText1;
            intro = intro1;
        } else {
            demoText = null;
            intro = null;
            isPayDubber = false;
            hasEmotions = false;
            singlePay = false;
            rate = 0;
            avatar = null;
            nickname = null;
            noRate = false;
        }
        // Built only when bit 256 is set, so only for a bean with emotions; for example,
        // emotionsNum 5 gives "（5种情绪）".
        String concat = (256 & dirtyFlags) != 0 ? "（" + (dubberDetailsBean != null ? dubberDetailsBean.getEmotionsNum() : 0) + "种情绪）" : null;
        // Bit 64 means single pay: a pay dubber then shows "立即使用" and any other dubber shows
        // "购买声音".
        String str = (64 & dirtyFlags) != 0 ? isPayDubber ? "立即使用" : "购买声音" : null;
        String dubberDueDate;
        // Bit 16 means a pay dubber. The due date comes from payData and is null when payData is
        // null.
        if ((16 & dirtyFlags) != 0) {
            PayDubberBean payData = dubberDetailsBean != null ? dubberDetailsBean.getPayData() : null;
            dubberDueDate = payData != null ? payData.dubberDueDate() : null;
        } else {
            dubberDueDate = null;
        }
        long levelFlags = 8192 & dirtyFlags;
        Drawable levelDrawable;
        // Bit 8192 means rate is not 0. Rate 1 picks icon_level_a_dubber, and any other nonzero
        // rate, such as 2, picks icon_super_dubber; the drawable is resolved with the icon's
        // context.
        if (levelFlags != 0) {
            boolean isLevelA = rate == 1;
            if (levelFlags != 0) {
                dirtyFlags = isLevelA ? dirtyFlags | 4096 : dirtyFlags | 2048;
            }
            levelDrawable = AppCompatResources.getDrawable(levelIcon.getContext(), isLevelA ? R.drawable.icon_level_a_dubber : R.drawable.icon_super_dubber);
        } else {
            levelDrawable = null;
        }
        long bindFlags = 6 & dirtyFlags;
        Drawable drawable;
        // Overrides for the false branches: a non-pay dubber shows the fixed membership notice as
        // its due date, a bean without single pay shows "立即使用", and no emotions gives an empty
        // count text. For example, isPayDubber, singlePay and hasEmotions all false with rate 0
        // binds the notice, "立即使用", "" and no level icon.
        if (bindFlags != 0) {
            if (!isPayDubber) {
                dubberDueDate = "购买付费声音，需要搭配会员使用";
            }
            if (!singlePay) {
                str = "立即使用";
            }
            if (!hasEmotions) {
                concat = "";
            }
            drawable = noRate ? null : levelDrawable;
        } else {
            // Without bits 2 or 4 these values go unused, because the view writes below share the
            // same condition.
            drawable = null;
            dubberDueDate = null;
            concat = null;
            str = null;
        }
        if (bindFlags != 0) {
            // The placeholder drawable is resolved on every such pass and passed along with the
            // avatar URL, which may be null.
            DataBindUtils.loadImage(avatarFrame, avatar, AppCompatResources.getDrawable(avatarFrame.getContext(), R.drawable.icon_dubber_avatar_placeholder));
            levelIcon.setImageDrawable(drawable);
            TextViewBindingAdapter.setText(audioText, demoText);
            TextViewBindingAdapter.setText(emotionCountText, concat);
            TextViewBindingAdapter.setText(introText, intro);
            TextViewBindingAdapter.setText(nicknameText, nickname);
            TextViewBindingAdapter.setText(payStatusText, str);
            // Visibility follows singlePay through DataBindUtils.visible, while the text comes
            // from the pay or non-pay branch above.
            DataBindUtils.visible(dueDateText, singlePay);
            TextViewBindingAdapter.setText(dueDateText, dubberDueDate);
        }
        // The title text is set only on a full refresh (bit 4), which comes from invalidateAll.
        if ((4 & dirtyFlags) != 0) {
            this.pocketTitle.setText("配音员详情");
        }
        // Runs on every pass, so changes inside the included title are applied even when this
        // binding had only bit 1 set or nothing at all.
        executeBindingsOn(this.pocketTitle);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        // The included title is invalidated as well, so it rebinds in the same pass.
        this.pocketTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title counts as pending for this binding.
        if (this.pocketTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@NonNull LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwards the owner, so the included title binding uses the same lifecycle.
        this.pocketTitle.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 3, the dubber details, is accepted; other ids return false. A value of
        // another type fails the cast with ClassCastException.
        if (3 != variableId) {
            return false;
        }
        setDubberDetails((DubberDetailsBean) variable);
        return true;
    }

    private boolean onChangePocketTitle(TitleBarBinding titleBarBinding, int fieldId) {
        // Only field id 0 sets bit 1, and bit 1 alone makes executeBindings() skip the bound views.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
}
