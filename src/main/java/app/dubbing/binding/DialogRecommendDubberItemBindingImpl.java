/*
 * A concrete row binding. The constructor maps seven view slots, hands six to the base class and
 * keeps the root, then calls invalidateAll so that the first pass binds everything. setBean, or
 * setVariable(3, bean), marks bit 1 and asks for a rebind; executeBindings then takes the bits
 * under the lock and writes the avatar, the name and the emotion text from the bean. The audio
 * text, the confirm button and the emotion list are held but never written here.
 */
package app.dubbing.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.eldenex.dubbing.R;
import com.norbevex.basal.model.bean.DubberBean;
import com.norbevex.basal.utils.DataBindUtils;
import androidx.databinding.DataBindingComponent;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DialogRecommendDubberItemBindingImpl extends DialogRecommendDubberItemBinding {


    public static final SparseIntArray sViewsWithIds;
    static {
        // Only views without expressions are listed by id. Slots 1 to 3 are the bound views, found
        // through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_item_audio_text, 4);
        sViewsWithIds.put(R.id.tv_item_dubbing, 5);
        sViewsWithIds.put(R.id.rv_item_emotion, 6);
    }
    /**
     * Slot 0 of the mapped views, held in this class rather than in the base class.
     */
    public final ConstraintLayout rootLayout;
    /**
     * Every bit starts set; invalidateAll at the end of construction replaces them with 2.
     */
    public long mDirtyFlags = -1;

    public DialogRecommendDubberItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root, three bound views and the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private DialogRecommendDubberItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields as follows: 1 to avatarImage, 2 to nameText, 3 to emotionText, 4 to
        // audioText, 5 to confirm and 6 to emotionList.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // Drops the binding tags now that the views are held in fields.
        this.avatarImage.setTag(null);
        // Assigned here rather than passed up, since the base class has no root field.
        this.rootLayout =  (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emotionText.setTag(null);
        this.nameText.setTag(null);
        // Stores the binding on the root view, so it can be looked up from that view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The 0 is overwritten at once by the snapshot below.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, outside the lock. A bean set during the pass sets bit 1 again and triggers
        // another pass.
        DubberBean bean = this.mBean;

        String dubberName = null;
        String dubberAvatar = null;
        String dubberDesc = null;
        // Mask 3 covers bit 1, set by setBean, and bit 2, set by invalidateAll.
        if ((dirtyFlags & 3) != 0) {

            // With a null bean, the name, avatar and description stay null and are still passed to
            // the views below.
            if (bean != null) {
                // read bean.name
                dubberName = bean.getName();
                // read bean.avatar
                dubberAvatar = bean.getAvatar();
                // read bean.emotionsStr
                dubberDesc = bean.getEmotionsStr();
            }
        }
        if ((dirtyFlags & 3) != 0) {

            // For example, a bean with name "N" and avatar "U" puts N in nameText and passes U to
            // loadImage, together with a drawable from resources.
            DataBindUtils.loadImage(this.avatarImage, dubberAvatar, AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.icon_dubber_avatar_placeholder));
            TextViewBindingAdapter.setText(this.emotionText, dubberDesc);
            TextViewBindingAdapter.setText(this.nameText, dubberName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the initial all-set value.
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
            // Assigns rather than ORs, so a pending bit 1 is dropped; bit 2 alone still passes
            // mask 3.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can report a change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 3 is the bean variable. Any other id returns false.
        if (3 == variableId) {
            setBean((DubberBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(DubberBean bean) {
        this.mBean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This is the same id 3 that setVariable accepts for the bean.
        notifyPropertyChanged(3);
        // Asks for a pass instead of binding now; several sets before the pass runs lead to one
        // pass, which uses the last bean.
        super.requestRebind();
    }
}
