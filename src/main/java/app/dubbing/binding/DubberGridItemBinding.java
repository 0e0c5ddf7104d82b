/*
 * Fills a grid cell from one DubberBean: its avatar, level badge, name, emotions, intro and a pay
 * label. Setting variable 3 stores the bean in the inherited Host field, sets bit 0x1 and requests
 * a rebind, while invalidateAll sets 0x2. executeBindings takes the flags and, when either bit is
 * set, reads every getter once. It then derives the badge drawable, the label visibility and the
 * label text, and writes all views in one block. Most views come from the base class; the badge
 * image and the pay label are kept here as mboundView2 and mboundView6.
 */
package app.dubbing.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldenex.dubbing.R;
import com.norbevex.basal.utils.DataBindUtils;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;

/**
 * Binds one dubber item from a DubberBean. Dirty bits: 0x1 is Host and 0x2 is a full rebind, so
 * the mask 0x3 means either. Bits 0x4 to 0x200 only record which branch of each choice executeBindings() took.
 */
public class DubberGridItemBinding extends DubberBaseBinding {

    public final android.widget.ImageView mboundView2;
    public final android.widget.TextView mboundView6;
    /**
     * -1 sets every bit until the constructor's invalidateAll narrows the flags to 0x2.
     */
    public long mDirtyFlags = -1L;

    public DubberGridItemBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots with no includes or id-only views: root 0, avatar 1, level badge 2, name 3,
        // emotions 4, intro 5 and pay label 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private DubberGridItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base class's parameter order, not in index order. Intro is slot
        // 5 and name is slot 3, so reordering these casts still compiles but binds the wrong
        // views.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                );

        rootLayout.setTag(null);
        avatarImage.setTag(null);
        mboundView2 = (android.widget.ImageView) bindings[2];
        mboundView2.setTag(null);
        mboundView6 = (android.widget.TextView) bindings[6];
        mboundView6.setTag(null);
        introText.setTag(null);
        emotionsText.setTag(null);
        nameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after every view field is assigned, so the first rebind finds them all.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced; the full-rebind bit
                // already covers it.
                mDirtyFlags = 0x2L;
        }
        super.requestRebind();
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
        // Variable id 3 is Host. It is stored here directly rather than through a setter; other
        // ids return false.
        if (3 == variableId) {
            this.Host = (com.norbevex.basal.model.bean.DubberBean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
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
            // The flags are cleared under the lock before Host is read. A set that arrives during
            // this pass therefore marks the binding dirty again and gets its own pass.
            mDirtyFlags = 0;
        }
        com.norbevex.basal.model.bean.DubberBean Host = this.Host;
        // read Host.avatar
        java.lang.String DubberBeanAvatar = null;
        // read Host.singlePay ? View.VISIBLE : View.GONE
        int HostSinglePayViewVISIBLEViewGONE = 0;
        // read Host.payDubber
        boolean HostPayDubber = false;
        // read Host.rate == 1 ? @drawable/icon_level_a_dubber : @drawable/icon_super_dubber
        Drawable HostRate1AndroidDrawableIcon_level_a_dubberAndroidDrawableIcon_super_dubber = null;
        // read Host.intro
        java.lang.String HostIntro = null;
        // read Host.rate
        int HostRate = 0;
        // read Host.rate == 1
        boolean HostRate1 = false;
        // read Host.rate == 0
        boolean HostRate0 = false;
        // read Host.emotionsStr
        java.lang.String HostEmotionsStr = null;
        // read Host.name
        java.lang.String HostName = null;
        // read Host.payDubber ? "已解锁" : "付费解锁"
        java.lang.String HostPayDubber_已解锁_付费解锁 = null;
        // read Host.singlePay
        boolean HostSinglePay = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null Host keeps the defaults. Rate 0 means no badge, false flags mean a hidden
                // label with the locked text, and the strings stay null.
                if (Host != null) {
                    HostSinglePay = Host.getSinglePay();
                    HostName = Host.getName();
                    HostRate = Host.getRate();
                    HostIntro = Host.getIntro();
                    DubberBeanAvatar = Host.getAvatar();
                    HostEmotionsStr = Host.getEmotionsStr();
                    HostPayDubber = Host.isPayDubber();
                }
                // This inner check repeats the outer mask, so it always passes here. It only
                // records which branch was taken in a bit.
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= HostSinglePay ? 0x20L : 0x10L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= HostPayDubber ? 0x200L : 0x100L;
                }

                // The pay label is visible only for singlePay dubbers, and its text follows
                // payDubber.
                HostSinglePayViewVISIBLEViewGONE = HostSinglePay ? View.VISIBLE : View.GONE;
                // Example: rate 0 makes HostRate0 true and sets 0x80, so 0x40 stays clear and no
                // badge drawable is loaded.
                HostRate0 = (HostRate) == (0);
                // Example: payDubber true picks the first literal and false picks the second,
                // whatever singlePay is.
                HostPayDubber_已解锁_付费解锁 = HostPayDubber ? "已解锁" : "付费解锁";
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= HostRate0 ? 0x80L : 0x40L;
                }
        }
        // 0x40 is set only when rate is not 0, so the badge drawable is resolved only when it will
        // be shown. For example, rate 0 gives a null badge and rate 1 gives icon_level_a_dubber.
        // Any other rate, such as 2 or -1, gives icon_super_dubber.
        if ((dirtyFlags & 0x40L) != 0) {

                // Only reached for a nonzero rate, so HostRate1 false here means any rate other
                // than 0 or 1.
                HostRate1 = (HostRate) == (1);
                if ((dirtyFlags & 0x40L) != 0) {
                    dirtyFlags |= HostRate1 ? 0x8L : 0x4L;
                }
                // The drawable is loaded with the badge view's own context.
                HostRate1AndroidDrawableIcon_level_a_dubberAndroidDrawableIcon_super_dubber = AppCompatResources.getDrawable(mboundView2.getContext(), HostRate1 ? R.drawable.icon_level_a_dubber : R.drawable.icon_super_dubber);
        }
        // read Host.rate == 0 ? null : level drawable
        Drawable HostRate0NullLevelDrawable = ((dirtyFlags & 0x3L) != 0 && !HostRate0) ? HostRate1AndroidDrawableIcon_level_a_dubberAndroidDrawableIcon_super_dubber : null;
        // Both a null and a non-null Host go through this block, so a null Host clears the texts
        // and shows the avatar placeholder.
        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar placeholder goes with every load, including a null avatar URL.
            DataBindUtils.loadImage(this.avatarImage, DubberBeanAvatar, AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.icon_dubber_avatar_placeholder));
            // A null drawable clears the badge image, which is how rate 0 hides it.
            this.mboundView2.setImageDrawable(HostRate0NullLevelDrawable);
            // payDubber drives both this call and the label text, so the two always change
            // together.
            DataBindUtils.select(this.mboundView6, HostPayDubber);
            TextViewBindingAdapter.setText(this.mboundView6, HostPayDubber_已解锁_付费解锁);
            // Example: singlePay false with payDubber true gives a GONE label that still holds the
            // unlocked text.
            this.mboundView6.setVisibility(HostSinglePayViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.introText, HostIntro);
            TextViewBindingAdapter.setText(this.emotionsText, HostEmotionsStr);
            TextViewBindingAdapter.setText(this.nameText, HostName);
        }
    }
}
