/*
 * Fills a dubbing task row from a DubbingTaskInfoBean: the dubber's avatar and nickname, the
 * task's text and its mp3 task's creation time. The constructor maps six slots, passes them to
 * TaskItemBinding, clears tags and calls invalidateAll to set the full-rebind bit. setTaskInfo, or
 * setVariable with id 3, stores the bean and sets bit 0x1. executeBindings takes the flags under
 * the lock, reads the nested values with a null check at each level and writes them to the views.
 * The player icon goes to the base but is never written here.
 */
package app.dubbing.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldenex.dubbing.R;

/**
 * Binds a DubbingTaskInfoBean into a task row. Dirty bit 0x1 marks a changed task info and 0x2
 * forces a full rebind.
 */
public class TaskItemBindingImpl extends TaskItemBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the player icon is looked up by id. The other five views come through tags at indexes 0
    // to 4.
    sViewsWithIds.put(R.id.iv_item_player, 5);
  }

  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x2.
   */
  public long mDirtyFlags = (long) -1;

  public TaskItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Six slots, indexes 0 to 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  // Receives the views found once in the layout, indexed as in sViewsWithIds.
  private TaskItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the base constructor's parameter order, not index order. bindings[5] goes
    // third, so reordering them changes which view each field holds.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    // The player icon, found by id, is the one mapped view whose tag is left alone.
    this.root.setTag(null);
    this.avatarImage.setTag(null);
    this.contentText.setTag(null);
    this.dateText.setTag(null);
    this.dubberNameText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    // Queues the pass; hasPendingBindings stays true until it runs.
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Variable id 3 is the task info. Other ids return false.
    if (3 == variableId) {
      setTaskInfo((com.norbevex.basal.model.bean.DubbingTaskInfoBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTaskInfo(
      com.norbevex.basal.model.bean.DubbingTaskInfoBean TaskInfo) {
    this.taskInfo = TaskInfo;
    synchronized (this) {
      // The OR keeps any pending full-rebind bit; either bit later triggers the same full update.
      mDirtyFlags |= 0x1L;
    }
    // Listeners of property 3 are told before the rebind is queued.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the flags in one locked step keeps a concurrent setTaskInfo from being
      // dropped.
      mDirtyFlags = 0;
    }
    // A local copy, so every read in this pass uses one bean even if setTaskInfo runs meanwhile.
    com.norbevex.basal.model.bean.DubbingTaskInfoBean taskInfo = this.taskInfo;
    java.lang.String taskInfoDubberConciseBeanAvatar = null;
    java.lang.String taskInfoDubberConciseBeanNickname = null;
    // Each nesting level is guarded separately. A missing dubber or mp3Task leaves only its own
    // strings null, with no exception.
    com.norbevex.basal.model.bean.DubberConciseBean taskInfoDubber = null;
    java.lang.String taskInfoPureTxt = null;
    com.norbevex.basal.model.bean.TaskFormatBean taskInfoMp3Task = null;
    java.lang.String taskInfoMp3TaskCreateTime = null;

    // Example: a bean with a dubber but no mp3Task yields avatar, nickname and text, while
    // dateText receives null.
    if ((dirtyFlags & 0x3L) != 0) {



      // With a null bean, all five values stay null, and the avatar falls back to the placeholder
      // passed below.
      if (taskInfo != null) {
        // read taskInfo.dubber
        taskInfoDubber = taskInfo.getDubber();
        // read taskInfo.pureTxt
        taskInfoPureTxt = taskInfo.getPureTxt();
        // read taskInfo.mp3Task
        taskInfoMp3Task = taskInfo.getMp3Task();
      }


      // A null taskInfo also leaves taskInfoDubber null, so this guard covers both cases.
      if (taskInfoDubber != null) {
        // read taskInfo.dubber.avatar
        taskInfoDubberConciseBeanAvatar = taskInfoDubber.getAvatar();
        // read taskInfo.dubber.nickname
        taskInfoDubberConciseBeanNickname = taskInfoDubber.getNickname();
      }
      // createTime is read only when mp3Task exists. Otherwise dateText gets null.
      if (taskInfoMp3Task != null) {
        // read taskInfo.mp3Task.createTime
        taskInfoMp3TaskCreateTime = taskInfoMp3Task.getCreateTime();
      }
    }
    // All four views are written whenever either bit is set, even if only one value changed.
    if ((dirtyFlags & 0x3L) != 0) {

      // avatarImage shows the dubber avatar, with the placeholder drawable. dubberNameText below
      // receives the dubber nickname.
      com.norbevex.basal.utils.DataBindUtils.loadImage(this.avatarImage, taskInfoDubberConciseBeanAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.icon_dubber_avatar_placeholder));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, taskInfoPureTxt);
      // createTime is shown exactly as the bean returns it, with no formatting here.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, taskInfoMp3TaskCreateTime);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dubberNameText, taskInfoDubberConciseBeanNickname);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so field changes never trigger a rebind.
    return false;
  }
  /* flag mapping
      flag 0 (0x1L): taskInfo
      flag 1 (0x2L): null
    flag mapping end*/
}
