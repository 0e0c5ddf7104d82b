/*
 * Binds the copy-extraction video screen. The constructor maps the inflated tree into a 15-slot
 * array, hands the typed views to the parent binding, builds six click forwarders and schedules a
 * full rebind. executeBindings attaches those forwarders and sets the included title's text only
 * on that full pass, and it flushes the included title binding on every pass. Each forwarder
 * reaches handleClick, which calls whatever NoRepeatClickListener is stored at click time, so
 * replacing the listener needs no rebind. One dirty-flag word, read and cleared under the instance
 * lock, links the setters, invalidateAll and hasPendingBindings to the next pass.
 */
package app.dubbing.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.eldenex.dubbing.R;
import com.eldenex.dubbing.SampleCoverVideo;
import com.github.mmin18.widget.RealtimeBlurView;
import com.norbevex.basal.utils.NoRepeatClickListener;
import callback.BindingClickListener;
import androidx.databinding.DataBindingComponent;

public class CopywritingVideoBinding extends CopywritingDetailBinding implements BindingClickListener.ClickCallback {

    /**
     * Root slot 0 includes the shared title layout, whose binding lands in slot 7; the size 15
     * must match the count passed to mapBindings.
     */
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(15);
        sIncludes.setIncludes(0
            , new String[] {"include_pocket_title"}
            , new int[] {7}
            , new int[] {R.layout.include_pocket_title});
        // Only views found by id are listed here, at slots 8 to 14; slots 0 to 6 are found by
        // their binding tags, which the constructor clears once they are mapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 8);
        sViewsWithIds.put(R.id.gsy_video, 9);
        sViewsWithIds.put(R.id.cl_content, 10);
        sViewsWithIds.put(R.id.rv_text, 11);
        sViewsWithIds.put(R.id.view_shelter, 12);
        sViewsWithIds.put(R.id.group_vip, 13);
        sViewsWithIds.put(R.id.tv_txt_num, 14);
    }
    // 0x1: included title changed, 0x2: clickListener changed, 0x4: full rebind
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout rootLayout;
    /**
     * Source ids do not follow view order: 1 download, 2 title, 3 VIP card, 4 copy title, 5 help,
     * 6 copy content. handleClick treats every id alike, so this only matters once a case
     * differs.
     */
    public final View.OnClickListener callback5;
    public final View.OnClickListener callback2;
    public final View.OnClickListener callback6;
    public final View.OnClickListener callback4;
    public final View.OnClickListener callback3;
    public final View.OnClickListener callback1;

    public CopywritingVideoBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns an array of 15 slots whose indices match sIncludes and
        // sViewsWithIds; the private constructor casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CopywritingVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local id 0 for the included title binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[10]
            , (Group) bindings[13]
            , (SampleCoverVideo) bindings[9]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[11]
            , (TitleBarBinding) bindings[7]
            , (View) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[14]
            , (TextView) bindings[2]
            , (RealtimeBlurView) bindings[12]
            );
        this.vipCardImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // the included title binding reports to this binding
        ViewDataBinding pocketTitle = this.pocketTitle;
        if (pocketTitle != null) {
            setContainedBinding(pocketTitle);
        }
        this.copyTitleText.setTag(null);
        this.copyContentText.setTag(null);
        this.downloadVideoText.setTag(null);
        this.helpText.setTag(null);
        this.tvTitle.setTag(null);
        // Storing this instance under R.id.dataBinding lets data binding lookups on root return
        // the existing binding instead of creating a new one.
        root.setTag(R.id.dataBinding, this);
        // All six forwarders exist before invalidateAll runs, so the first full pass has them
        // ready to attach.
        this.callback5 = new BindingClickListener(this, 5);
        this.callback2 = new BindingClickListener(this, 2);
        this.callback6 = new BindingClickListener(this, 6);
        this.callback4 = new BindingClickListener(this, 4);
        this.callback3 = new BindingClickListener(this, 3);
        this.callback1 = new BindingClickListener(this, 1);
        // Replaces the -1 start value with just 0x4 and asks for a rebind, so the first pass takes
        // the full-rebind branch.
        invalidateAll();
    }

    @Override
    public void setClickListener(NoRepeatClickListener value) {
        // executeBindings() never tests bit 0x2. The new listener takes effect through handleClick, which reads
        // the field on each click.
        this.clickListener = value;
        synchronized(this) {
            // Flag writes use the same lock that executeBindings uses to snapshot and clear the
            // word, so a bit set during a pass survives for the next one.
            mDirtyFlags |= 0x2L;
        }
        // Id 1 is the same variable id that setVariable routes to this setter.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then zero: bits set after this point belong to the next pass. Example: the
            // constructor's invalidateAll leaves 0x4, so the first pass attaches every forwarder;
            // a later setClickListener leaves only 0x2 and the block below is skipped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners and title text are applied only on a full rebind. A new click listener
        // or a title change does not redo them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.vipCardImage.setOnClickListener(callback3);
            this.pocketTitle.setText("文案提取");
            this.copyTitleText.setOnClickListener(callback4);
            this.copyContentText.setOnClickListener(callback6);
            this.downloadVideoText.setOnClickListener(callback1);

            this.helpText.setOnClickListener(callback5);
            this.tvTitle.setOnClickListener(callback2);
        }
            // Runs the included title's pending work on every pass, after setText above has marked
            // it dirty, so the title text is applied within the same pass.
            executeBindingsOn(this.pocketTitle);
    }
    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this word is non-zero or if the included title binding still has
        // work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.pocketTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so pending 0x1 or 0x2 bits are dropped; the full-rebind
            // branch covers what they would trigger.
            mDirtyFlags = 0x4L;
        }
            // The included title is invalidated too, so its text is rebound on the next pass.
            this.pocketTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
            // Forwarded so the included title uses the same lifecycle owner as this binding.
            this.pocketTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. A non-listener value throws ClassCastException from the
        // cast, null is stored and makes clicks do nothing, and any other id returns false to
        // signal it was not handled.
        if (1 == variableId) {
            setClickListener((NoRepeatClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the included title binding; any other local id is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangePocketTitle((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePocketTitle(TitleBarBinding pocketTitle, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which keeps hasPendingBindings true until
        // the next pass clears the word; other title property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void handleClick(int sourceId , View callbackArg_0) {
        // Every case reads the listener field at click time, drops the click if it is null and
        // otherwise forwards the clicked view. Example: with a listener set, a tap that arrives as
        // source id 5 calls clickListener.onClick with that view; after setClickListener(null) the
        // same tap does nothing. A source id outside 1 to 6 matches no case and is ignored.
        switch(sourceId) {
            case 5: {
                NoRepeatClickListener clickListener = this.clickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {

                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                NoRepeatClickListener clickListener = this.clickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {

                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                NoRepeatClickListener clickListener = this.clickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {

                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                NoRepeatClickListener clickListener = this.clickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {

                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                NoRepeatClickListener clickListener = this.clickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {

                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                NoRepeatClickListener clickListener = this.clickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {

                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
