/*
 * Holds two mutable queues, one of pending events and one of pending keys.
 */
package app.device;

import java.util.LinkedList;

public class PendingQueues {
    public final LinkedList<BaseEvent> pendingEvents = new LinkedList<>();
    public final LinkedList<String> pendingKeys = new LinkedList<>();
}
