/*
 * An abstract task bound to one TaskContext for its life; subclasses give its name, delay, list of
 * intervals and enabled state, plus verifyEvent.
 */
package app.device;

/**
 * A task the tracker runs after a delay and then at intervals, while enabled.
 */
public abstract class TaskBase {
    public final TaskContext taskContext;

    protected TaskBase(TaskContext taskContext) {
        this.taskContext = taskContext;
    }

    public abstract boolean verifyEvent();

    public abstract String getTaskName();

    public abstract long[] getIntervals();

    public abstract boolean isEnabled();

    public abstract long getDelay();
}
