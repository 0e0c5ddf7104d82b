/*
 * Periodic task that checks one event key against EventVerifier's store every second after a
 * one-second delay, counting consecutive failed checks.
 */
package app.device;

public class EventVerifyTask extends TaskBase {
    public int failureCount = 0;

    public final String eventKey;

    @Override
    public boolean verifyEvent() {
        boolean checkPassed = EventVerifier.store.check(null, eventKey);
        // A passing check resets the count; after four consecutive failures, and on each failure
        // after that, the verifier is reset for this key.
        failureCount = checkPassed ? 0 : failureCount + 1;
        if (failureCount > 3) {
            EventVerifier.reset(false, eventKey);
        }
        return true;
    }

    public EventVerifyTask(TaskContext taskContext, String eventKey) {
        super(taskContext);
        this.eventKey = eventKey;
    }

    @Override
    public String getTaskName() {
        return "RangersEventVerify";
    }

    @Override
    public long[] getIntervals() {
        return new long[]{1000L};
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public long getDelay() {
        return 1000L;
    }
}
