/*
 * Shows one category's title in a single text view. setCategory, reached directly or through
 * setVariable with id 3, stores the bean, sets bit 0x1 and requests a rebind. executeBindings
 * later takes and clears the flags under the lock and writes the title. The constructor ends with
 * invalidateAll, so the first pass writes the text even before any category is set.
 */
package app.dubbing.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.eldenex.dubbing.R;
import com.norbevex.basal.model.bean.DubberCategoryBean;

/**
 * Binding for dubber_category_recycler_item: the title of a DubberCategoryBean (variable id 3).
 */
public class DubberCategoryRecyclerItemBinding extends ViewDataBinding {

    public final TextView titleText;
    protected DubberCategoryBean mCategory;
    // 0x1: category changed, 0x2: full rebind
    public long mDirtyFlags = -1;

    public DubberCategoryRecyclerItemBinding(DataBindingComponent bindingComponent, View root) {
        // The layout has one bound view, which is the root itself, so mapBindings returns one slot
        // and slot 0 becomes titleText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private DubberCategoryRecyclerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleText = (TextView) bindings[0];
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public DubberCategoryBean getCategory() {
        return mCategory;
    }

    public void setCategory(@Nullable DubberCategoryBean category) {
        this.mCategory = category;
        synchronized (this) {
            // ORed in rather than assigned, so a pending full-rebind bit 0x2 from invalidateAll is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (3 == variableId) {
            // A value of any other type fails this cast with a ClassCastException.
            setCategory((DubberCategoryBean) variable);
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
        DubberCategoryBean category = this.mCategory;
        String categoryTitle = null;
        // 0x3 covers both a category change and a full rebind. With neither bit set, the pass
        // leaves the text as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null category leaves the defaults, and the views are cleared.
            if (category != null) {
                categoryTitle = category.getTitle();
            }
            TextViewBindingAdapter.setText(this.titleText, categoryTitle);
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
