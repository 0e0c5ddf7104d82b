/*
 * Fills a dubber video item from a DubberVideoBean: a cover image from the poster, the video
 * title, and the dubber's avatar and nickname taken from the nested DubberConciseBean.
 * setDubberVideo stores the bean, sets bit 0x1 and schedules a rebind, while invalidateAll sets
 * bit 0x2. executeBindings reads the bean once and writes all four views whenever either bit is
 * set.
 */
package app.dubbing.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldenex.dubbing.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.norbevex.basal.model.bean.DubberConciseBean;
import com.norbevex.basal.model.bean.DubberVideoBean;
import com.norbevex.basal.utils.DataBindUtils;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.appcompat.content.res.AppCompatResources;

public class DubberVideoItemBinding extends DubberVideoItemBindingBase  {

    public final ConstraintLayout rootLayout;

    public DubberVideoItemBinding(DataBindingComponent bindingComponent, View root) {
        // Passing null for both includes and ids means slots 1 to 4 are all found through the
        // views' binding tags, with the root at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }
    private DubberVideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes avatar, cover, name and title in that order, which here is slots 3, 1,
        // 4, 2.
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[3]
            , (RoundedImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.avatarImage.setTag(null);
        this.coverImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.titleText.setTag(null);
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
        // Any id other than 3 returns false, telling the caller the variable belongs to another
        // layout.
        if (3 == variableId) {
            setDubberVideo((DubberVideoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDubberVideo(DubberVideoBean DubberVideo) {
        this.mDubberVideo = DubberVideo;
        synchronized(this) {
            // ORing keeps a pending full-rebind bit 0x2 if invalidateAll ran first.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared in one locked step, so a bean set mid-pass triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DubberVideoBean dubberVideo = this.mDubberVideo;
        String dubberVideoDubberAvatar = null;
        String dubberVideoPoster = null;
        String dubberVideoDubberNickname = null;
        DubberConciseBean dubberVideoDubber = null;
        String dubberVideoTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (dubberVideo != null) {
                    // read dubberVideo.dubber
                    dubberVideoDubber = dubberVideo.getDubber();
                    // read dubberVideo.poster
                    dubberVideoPoster = dubberVideo.getPoster();
                    // read dubberVideo.title
                    dubberVideoTitle = dubberVideo.getTitle();
                }


                // The nested dubber is checked separately: a video with a poster and title but no
                // dubber still shows those two, while the avatar and nickname stay null.
                if (dubberVideoDubber != null) {
                    // read dubberVideo.dubber.avatar
                    dubberVideoDubberAvatar = dubberVideoDubber.getAvatar();
                    // read dubberVideo.dubber.nickname
                    dubberVideoDubberNickname = dubberVideoDubber.getNickname();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each image uses its own placeholder, the avatar one for the dubber and the square
            // one for the cover, resolved from that view's context.
            DataBindUtils.loadImage(this.avatarImage, dubberVideoDubberAvatar, AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.icon_dubber_avatar_placeholder));
            DataBindUtils.loadImage(this.coverImage, dubberVideoPoster, AppCompatResources.getDrawable(this.coverImage.getContext(), R.drawable.icon_square_placeholder));
            TextViewBindingAdapter.setText(this.nameText, dubberVideoDubberNickname);
            TextViewBindingAdapter.setText(this.titleText, dubberVideoTitle);
        }
    }
    /**
     * The all-ones start is replaced by 0x2 in the constructor, so the first pass runs with a null
     * bean until setDubberVideo is called.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dubberVideo
        flag 1 (0x2L): null
    flag mapping end*/
}
