/*
 * A row binding that keeps a BgmBean in Host, and the dirty bits in a long. setHost, or
 * setVariable(3, bean), sets 0x1 and requests a rebind; invalidateAll, called at the end of
 * construction, sets 0x2. executeBindings takes and clears the bits under the lock and, if either
 * is set, reads the bean and writes all five views together. No observable fields are watched, so
 * later changes inside the bean show only after setHost or invalidateAll.
 */
package app.dubbing.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.eldenex.dubbing.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.norbevex.basal.model.bean.BgmBean;
import com.norbevex.basal.utils.DataBindUtils;

/**
 * Binds one BgmBean (variable id 3) into a track row: cover, title, category, duration and the
 * collect icon, selected when the track is a favourite. iv_bgm_use (slot 6) is the use button.
 * Dirty bits: 0x1 is Host and 0x2 is a full rebind.
 */
public class BgmListRecyclerItemBinding extends BgmItemBaseBinding {

    /**
     * Only the use button is found by id; slots 0 to 5 are found through their binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bgm_use, 6);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    public long mDirtyFlags = -1;

    public BgmListRecyclerItemBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0, the five bound views at 1 to 5, and the use button at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private BgmListRecyclerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The use button from slot 6 is passed fifth, between the views of slots 3 and 4, so the
        // argument order does not follow the slot order.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (RoundedImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // Clears the binding tags of the six tagged views; the use button, found by id, is left as
        // it is.
        this.rootLayout.setTag(null);
        this.coverImage.setTag(null);
        this.iconView.setTag(null);
        this.titleText.setTag(null);
        this.authorText.setTag(null);
        this.durationText.setTag(null);
        // Stores the binding on the root view, so it can be recovered from that view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped; this loses nothing, because
            // 0x2 alone passes the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 3 is the id of the Host variable; any other id returns false, telling the caller that
        // this layout has no such variable.
        if (3 == variableId) {
            setHost((BgmBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHost(BgmBean Host) {
        this.Host = Host;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observed field exists to report a
        // change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are snapshotted and cleared under the lock, so a setHost during the pass
            // sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BgmBean host = this.Host;
        String hostCover = null;
        String hostTitle = null;
        String hostClassificationTitle = null;
        int hostDuration = 0;
        boolean hostCollect = false;

        // A null host leaves every value at its default: null strings, a duration of 0 and false.
        if ((dirtyFlags & 0x3L) != 0 && host != null) {
            hostCover = host.getCover();
            hostTitle = host.getTitle();
            hostDuration = host.getDuration();
            hostCollect = host.isCollect();
            // A missing classification leaves the category text null instead of throwing.
            if (host.getClassification() != null) {
                hostClassificationTitle = host.getClassification().getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, a host with duration 30 and isCollect true writes "30秒" and passes true
            // to select; a null host writes "0秒" and passes false.
            DataBindUtils.loadImage(this.coverImage, hostCover, AppCompatResources.getDrawable(this.coverImage.getContext(), R.drawable.icon_nav_mine_sel));
            DataBindUtils.select(this.iconView, hostCollect);
            TextViewBindingAdapter.setText(this.titleText, hostTitle);
            TextViewBindingAdapter.setText(this.authorText, hostClassificationTitle);
            TextViewBindingAdapter.setText(this.durationText, hostDuration + "秒");
        }
    }
}
