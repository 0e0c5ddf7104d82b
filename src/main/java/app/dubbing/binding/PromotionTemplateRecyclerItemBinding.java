/*
 * Shows one promotion template in a list row: its cover, title, text, dubber nickname and the play
 * state of its icon. setTemplate, or setVariable with id 3, stores the bean in the superclass
 * field mTemplate, marks bit 0x1, notifies listeners and schedules a pass; invalidateAll marks
 * 0x2. executeBindings snapshots and clears the flags, reads the bean once and writes all five
 * views whenever either bit is set.
 */
package app.dubbing.binding;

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
import com.norbevex.basal.model.bean.TemplateBean;
import com.norbevex.basal.utils.DataBindUtils;

/**
 * Binding for promotion_template_recycler_item: a TemplateBean (variable id 3) shows its cover,
 * title, text and dubber; the play icon is selected while its audio plays.
 */
public class PromotionTemplateRecyclerItemBinding extends BaseTemplateBinding {

    public final ConstraintLayout rootLayout;
    // 0x1: template changed, 0x2: full rebind
    public long mDirtyFlags = -1;

    public PromotionTemplateRecyclerItemBinding(DataBindingComponent bindingComponent, View root) {
        // No view ids are registered, so all seven slots come from binding tags in the layout; the
        // root is slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private PromotionTemplateRecyclerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RoundedImageView) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the binding tags the layout placed on each bound view, leaving those tags free
        // for other uses.
        this.coverImage.setTag(null);
        this.iconImage.setTag(null);
        this.nameText.setTag(null);
        this.descText.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setTemplate(@Nullable TemplateBean template) {
        // mTemplate belongs to the superclass; writing it before setting the flag means a pass
        // that sees bit 0x1 also sees the new bean.
        this.mTemplate = template;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for property 3 hear of the change before the pass is scheduled.
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false for other ids tells the caller this binding has no such variable.
        if (3 == variableId) {
            setTemplate((TemplateBean) variable);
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
        TemplateBean template = this.mTemplate;
        String templateCover = null;
        String templateTitle = null;
        String templateText = null;
        String templateDubberName = null;
        boolean templateIsPlay = false;
        // Example: a new row starts with flags -1 from the field, then invalidateAll sets 0x2 and
        // setTemplate adds 0x1, giving 0x3. Masking with 0x3 leaves a nonzero value, so the views
        // are written.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null template leaves the defaults, and the views are cleared.
            if (template != null) {
                templateCover = template.getCover();
                templateTitle = template.getTitle();
                templateText = template.getText();
                templateDubberName = template.getDubber().getNickname();
                templateIsPlay = template.isPlay();
            }
            DataBindUtils.loadImage(this.coverImage, templateCover, AppCompatResources.getDrawable(this.coverImage.getContext(), R.drawable.icon_square_placeholder));
            DataBindUtils.select(this.iconImage, templateIsPlay);
            TextViewBindingAdapter.setText(this.titleText, templateTitle);
            TextViewBindingAdapter.setText(this.descText, templateText);
            TextViewBindingAdapter.setText(this.nameText, templateDubberName);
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
        // Assigning rather than OR-ing drops any pending 0x1, which is harmless because 0x2 alone
        // passes the same 0x3 test.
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
