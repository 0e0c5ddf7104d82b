/*
 * Binds a video card layout under a ConstraintLayout root: a cover video player, two dubber
 * avatars, collect and share controls, the dubber name, the video text and a same-dubbing action.
 * No view takes a bound value, so the binding's only job is to map the nine slots once and expose
 * them through its parent's fields.
 */
package app.dubbing.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldenex.dubbing.R;
import com.eldenex.dubbing.SampleCoverVideo;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.databinding.DataBindingComponent;

public class VideoCardBinding extends AbstractVideoCardBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 8 and the root takes slot 0, which is why nine entries are requested
        // from mapBindings.
        sViewsWithIds.put(R.id.video_player, 1);
        sViewsWithIds.put(R.id.iv_dubber_avatar, 2);
        sViewsWithIds.put(R.id.iv_collect, 3);
        sViewsWithIds.put(R.id.tv_share, 4);
        sViewsWithIds.put(R.id.iv_foot_dubber_avatar, 5);
        sViewsWithIds.put(R.id.tv_dubber_name, 6);
        sViewsWithIds.put(R.id.tv_video_txt, 7);
        sViewsWithIds.put(R.id.tv_same_dubbing, 8);
    }
    public final ConstraintLayout rootLayout;

    public VideoCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private VideoCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so the player, mapped at slot 1, is
        // passed last.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (RoundedImageView) bindings[2]
            , (RoundedImageView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (SampleCoverVideo) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag here and means a full rebind.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass; afterwards hasPendingBindings() returns false until
        // the next invalidateAll().
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
