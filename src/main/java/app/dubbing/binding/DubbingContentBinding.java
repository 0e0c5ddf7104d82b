/*
 * Binds the dubbing content screen. mapBindings fills 14 slots (root 0, tagged views 1 to 5, the
 * included title at 6, id-only views 7 to 13), and the constructor passes them to the base class,
 * links the include and builds three click callbacks. Each setter stores its value, sets a dirty
 * bit, notifies its property id and requests a rebind. executeBindings() then copies the bean's
 * name and content into two text views, attaches the callbacks on a full rebind and always runs
 * the include. Clicks reach handleClick(), which forwards them to the current
 * NoRepeatClickListener.
 */
package app.dubbing.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.eldenex.dubbing.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import callback.BindingClickListener;

/**
 * Binds the dubbing content screen. Two texts come from a DubbingContentBean, three views route
 * clicks to one NoRepeatClickListener, and the pocket title is included. Dirty bits: 0x1 is the
 * include, 0x2 is dubbingContent, 0x4 is the click listener and 0x8 is a full rebind.
 */
public  class DubbingContentBinding extends BaseDubbingContentBinding implements BindingClickListener.ClickCallback {

    /**
     * Tells mapBindings that the root (index 0) contains include_pocket_title. That include's
     * binding lands in slot 6 and is cast to TitleBarBinding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Built once in the constructor and reattached unchanged on each full rebind.
     */
    public final View.OnClickListener mCallback43;
    public final View.OnClickListener mCallback42;
    public final View.OnClickListener mCallback41;

    /**
     * The root layout from slot 0; the base class does not take it.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * -1 keeps every bit dirty until the constructor's invalidateAll() sets 0x8.
     */
    public long mDirtyFlags = -1L;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[] {"include_pocket_title"},
                new int[] {6},
                new int[] {R.layout.include_pocket_title});
        sViewsWithIds = new SparseIntArray();
        // Views here are only looked up by id, never bound by expressions.
        sViewsWithIds.put(R.id.top_view, 7);
        sViewsWithIds.put(R.id.cl_dubbing, 8);
        sViewsWithIds.put(R.id.tv_dubbing_title, 9);
        sViewsWithIds.put(R.id.sb_audio, 10);
        sViewsWithIds.put(R.id.tv_audio_duration, 11);
        sViewsWithIds.put(R.id.ll_dubbing_down, 12);
        sViewsWithIds.put(R.id.rv_download, 13);
    }
    public DubbingContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private DubbingContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the included pocketTitle, observed as localFieldId 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.ImageView) bindings[4]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (android.widget.SeekBar) bindings[10]
                , (TitleBarBinding) bindings[6]
                , (android.view.View) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[9]
                );

        playButton.setTag(null);
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        // Registers the include as contained, so its rebind requests go through this binding.
        if (pocketTitle != null) {
            setContainedBinding(pocketTitle);
        }
        renameButton.setTag(null);
        exportButton.setTag(null);
        nameText.setTag(null);
        contentText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The second argument is the source id that handleClick switches on. As wired in executeBindings(), 2 is
        // the cover image, 3 is the time text and 1 is the title text.
        mCallback43 = new BindingClickListener(this, 2);
        mCallback42 = new BindingClickListener(this, 3);
        mCallback41 = new BindingClickListener(this, 1);
        // Comes after the callbacks are built, so the first executeBindings() can attach them.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone drives both the listener wiring and the content texts in executeBindings(). The
                // include is invalidated separately below.
                mDirtyFlags = 0x8L;
        }
        // The include keeps its own dirty flags, so a full rebind must invalidate it too, or its
        // views would keep stale values.
        pocketTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as well, since executeBindings() runs it.
        if (pocketTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids match the setters' notifyPropertyChanged calls: 3 for dubbingContent and 1 for
        // clickListener.
        if (3 == variableId) {
            setDubbingContent((com.norbevex.basal.model.bean.DubbingContentBean) variable);
        }
        else if (1 == variableId) {
            setClickListener((com.norbevex.basal.utils.NoRepeatClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDubbingContent(com.norbevex.basal.model.bean.DubbingContentBean dubbingContent) {
        this.mDubbingContent = dubbingContent;
        synchronized(this) {
            // Bit 0x2 is the content bit that executeBindings() tests through the mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        // Observers of property 3 are told before the rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setClickListener(com.norbevex.basal.utils.NoRepeatClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            // No branch in executeBindings() tests 0x4. The listener is read from mClickListener at click time, so
            // replacing it needs no view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so the included binding uses the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        pocketTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is observed. Anything else returns false and requests
        // no rebind.
        switch (localFieldId) {
            case 0 :
                // the included title binding changed as a whole
                if (fieldId == 0) {
                    synchronized(this) {
                            // No branch in executeBindings() tests 0x1, but a non-zero flag keeps
                            // hasPendingBindings() true until the next pass, which runs the
                            // include.
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means a setter that runs during this pass sets fresh
        // bits for a later pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dubbingContentDubbingContent = null;
        java.lang.String dubbingContentDubbingName = null;
        com.norbevex.basal.model.bean.DubbingContentBean dubbingContent = this.mDubbingContent;

        // 0xa is 0x2 | 0x8, so the texts reload when the bean changes or on a full rebind. After
        // only setDubbingContent the flags are 0x2: the texts update and the listeners are not
        // reattached.
        if ((dirtyFlags & 0xaL) != 0) {
            // read dubbingContent != null
            boolean dubbingContentJavaLangObjectNull = false;
            // read dubbingContent.dubbingContent
            java.lang.String dubbingContentDubbingContentDubbingContent = null;
            // read dubbingContent.dubbingName
            java.lang.String dubbingContentDubbingNameDubbingName = null;

            dubbingContentJavaLangObjectNull = (dubbingContent) != (null);
            // A null bean leaves both strings null, so both text views are set to null rather than
            // keeping old text.
            if (dubbingContentJavaLangObjectNull) {
                dubbingContentDubbingContentDubbingContent = dubbingContent.getDubbingContent();
                dubbingContentDubbingNameDubbingName = dubbingContent.getDubbingName();
            }
            dubbingContentDubbingContent = dubbingContentDubbingContentDubbingContent;
            dubbingContentDubbingName = dubbingContentDubbingNameDubbingName;
        }
        // Only a full rebind attaches listeners. The callback objects never change, so once per
        // invalidation is enough.
        if ((dirtyFlags & 0x8L) != 0) {
            this.playButton.setOnClickListener(mCallback43);
            this.renameButton.setOnClickListener(mCallback41);
            this.exportButton.setOnClickListener(mCallback42);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.nameText, dubbingContentDubbingName);
            TextViewBindingAdapter.setText(this.contentText, dubbingContentDubbingContent);
        }
        // executeBindingsOn(pocketTitle) runs on every pass, whatever bits were set.
        executeBindingsOn(pocketTitle);
    }

    @Override
    public final void handleClick(int sourceId , View callbackArg_0) {
        // The three cases are identical: mClickListener is read at click time and given the
        // clicked view, so a listener set after binding works without a rebind. With no listener
        // the click is dropped.
        switch(sourceId) {
            case 1: {
                // clickListener
                com.norbevex.basal.utils.NoRepeatClickListener clickListener = this.mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // clickListener
                com.norbevex.basal.utils.NoRepeatClickListener clickListener = this.mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // clickListener
                com.norbevex.basal.utils.NoRepeatClickListener clickListener = this.mClickListener;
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
