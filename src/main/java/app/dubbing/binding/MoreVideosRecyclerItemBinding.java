/*
 * Shows one analysed video in a list row by copying its cover and title into the row's views. A
 * caller sets the bean through setVideo, or through setVariable with id 3; either way bit 0x1 is
 * marked, listeners are notified and a pass is scheduled. executeBindings then reads the bean
 * against a snapshot of the flags. invalidateAll marks 0x2 instead, so both paths meet in the same
 * 0x3 check.
 */
package app.dubbing.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.eldenex.dubbing.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.norbevex.basal.model.bean.VideoAnalysisBean;
import com.norbevex.basal.utils.DataBindUtils;

/**
 * Binds one VideoAnalysisBean (variable id 3) into a row of the more-videos list: cover and title,
 * with the extract-copy button tv_extract_copy. The root is cl_item_parent. Dirty bits: 0x1 is
 * video and 0x2 is a full rebind.
 */
public class MoreVideosRecyclerItemBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_video_cover, 1);
        sViewsWithIds.put(R.id.tv_more_video_title, 2);
        sViewsWithIds.put(R.id.tv_extract_copy, 3);
    }
    public final RoundedImageView coverImage;
    public final TextView titleText;
    public final TextView extractButton;
    protected VideoAnalysisBean video;
    public long mDirtyFlags = -1;

    public MoreVideosRecyclerItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 and the cover, title and extract button at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private MoreVideosRecyclerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverImage = (RoundedImageView) bindings[1];
        this.titleText = (TextView) bindings[2];
        this.extractButton = (TextView) bindings[3];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public void setVideo(VideoAnalysisBean video) {
        // The field is written before the flag, so a pass that sees bit 0x1 also sees the new
        // bean.
        this.video = video;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false so the caller knows this binding has no such variable.
        if (3 == variableId) {
            setVideo((VideoAnalysisBean) variable);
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoAnalysisBean video = this.video;
        String videoCover = null;
        String videoTitle = null;

        // Example: after invalidateAll (0x2) and setVideo (0x1) the flags are 0x3, so the mask is
        // nonzero. A non-null bean then supplies both strings, while a null bean leaves them null.
        if ((dirtyFlags & 0x3L) != 0 && video != null) {
            videoCover = video.getCover();
            videoTitle = video.getTitle();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs even when the bean is null, passing the null cover with the placeholder
            // drawable and setting a null title, so a reused row's title is replaced rather than
            // kept.
            DataBindUtils.loadImage(this.coverImage, videoCover, AppCompatResources.getDrawable(this.coverImage.getContext(), R.drawable.icon_square_placeholder));
            TextViewBindingAdapter.setText(this.titleText, videoTitle);
        }
    }
}
