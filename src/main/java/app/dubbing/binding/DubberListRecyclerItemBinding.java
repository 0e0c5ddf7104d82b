/*
 * Fills a list row from one DubberBean: its avatar, name and emotions label. setDubber, reached
 * directly or through setVariable id 3, stores the bean in the inherited mDubber field, sets bit
 * 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings takes the flags under
 * the lock and rewrites all three views when either bit is set. The player icon and the dubbing
 * text are mapped by id and passed to the base class, but this class never writes them.
 */
package app.dubbing.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.eldenex.dubbing.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.norbevex.basal.model.bean.DubberBean;
import com.norbevex.basal.utils.DataBindUtils;

/**
 * Binding for dubber_list_recycler_item: a DubberBean (variable id 3) shows its avatar, name and
 * emotions label; the adapter sets the cover and the use button.
 */
public class DubberListRecyclerItemBinding extends AbstractDubberItemBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no expression go in this table. Slots 1 and 5 hold the player
        // icon and the dubbing text, which leaves slots 2 to 4 for the bound views.
        sViewsWithIds.put(R.id.iv_item_player, 1);
        sViewsWithIds.put(R.id.tv_item_dubbing, 5);
    }
    // 0x1: dubber changed, 0x2: full rebind
    public long mDirtyFlags = -1;

    public DubberListRecyclerItemBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root is 0, the player icon 1, the three bound views 2 to 4, and the
        // dubbing text 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DubberListRecyclerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[1]
                , (RoundedImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        // Only the root and the three views that carry binding expressions have their tags
        // cleared. The id-only views are left untouched.
        this.rootLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.emotionsText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after every field is set, so the full rebind sees complete view references.
        invalidateAll();
    }

    @Override
    public void setDubber(@Nullable DubberBean dubber) {
        this.mDubber = dubber;
        synchronized (this) {
            // ORed in, so a pending full-rebind bit 0x2 survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (3 == variableId) {
            setDubber((DubberBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DubberBean dubber = this.mDubber;
        String dubberAvatar = null;
        String dubberName = null;
        String dubberEmotionsStr = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null dubber leaves the defaults, and the views are cleared.
            if (dubber != null) {
                dubberAvatar = dubber.getAvatar();
                dubberName = dubber.getName();
                dubberEmotionsStr = dubber.getEmotionsStr();
            }
            // The placeholder drawable is looked up on every pass, including when the avatar URL
            // is null.
            DataBindUtils.loadImage(this.avatarImage, dubberAvatar, AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.icon_dubber_avatar_placeholder));
            TextViewBindingAdapter.setText(this.nameText, dubberName);
            TextViewBindingAdapter.setText(this.emotionsText, dubberEmotionsStr);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
