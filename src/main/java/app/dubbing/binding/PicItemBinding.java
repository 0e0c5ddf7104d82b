/*
 * Binds a picture item. setPic stores the PicBean, sets bit 0x1 and requests a rebind, and
 * executeBindings() then shows the checked or unchecked icon from pic.select and loads pic.picUrl
 * into the cover with a square placeholder. Bit 0x2 is the full rebind set by invalidateAll(), and
 * either bit reloads both views.
 */
package app.dubbing.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldenex.dubbing.R;
import com.norbevex.basal.utils.DataBindUtils;

import androidx.appcompat.content.res.AppCompatResources;

public class PicItemBinding extends BasePicBinding  {

    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * -1 keeps every bit dirty until the constructor's invalidateAll() sets 0x2.
     */
    public long mDirtyFlags = -1L;

    public PicItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: root 0, cover image 1, check icon 2. The layout has no includes or id-only
        // views, hence the two nulls.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private PicItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
                );

        checkIcon.setTag(null);
        coverImage.setTag(null);
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 3, the pic, is accepted; other ids return false.
        if (3 == variableId) {
            setPic((com.norbevex.basal.model.bean.PicBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPic(com.norbevex.basal.model.bean.PicBean pic) {
        this.pic = pic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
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
        // read pic.select
        boolean picSelect = false;
        // read pic
        com.norbevex.basal.model.bean.PicBean pic = this.pic;
        // read pic.picUrl
        java.lang.String picPicUrl = null;
        // read pic.select ? @drawable/icon_pic_check_sel : @drawable/icon_pic_check_def
        Drawable picSelectDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null pic leaves picSelect false and picPicUrl null, so the unchecked icon shows
            // and loadImage receives a null url.
            if (pic != null) {
                picSelect = pic.getSelect();
                picPicUrl = pic.getPicUrl();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // Marks the chosen branch in the local copy: 0x8 for selected, 0x4 for not.
                dirtyFlags |= picSelect ? 0x8L : 0x4L;
            }
            // For example, select true gives icon_pic_check_sel and false gives
            // icon_pic_check_def, both loaded through the icon's own context.
            picSelectDrawable = AppCompatResources.getDrawable(checkIcon.getContext(), picSelect ? R.drawable.icon_pic_check_sel : R.drawable.icon_pic_check_def);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.checkIcon.setImageDrawable(picSelectDrawable);
            // The placeholder is fetched from resources on every pass and passed to
            // DataBindUtils.loadImage with the url.
            DataBindUtils.loadImage(this.coverImage, picPicUrl, AppCompatResources.getDrawable(coverImage.getContext(), R.drawable.icon_square_placeholder));
        }
    }

}
