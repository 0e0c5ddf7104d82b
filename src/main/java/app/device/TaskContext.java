/*
 * A fixed pair handed to every TaskBase, so that all tasks read the same settings and post to the
 * same Handler.
 */
package app.device;

import android.os.Handler;

/**
 * What the tracker's tasks share: its settings and the handler of its thread.
 */
public class TaskContext {
    public final ConfigManager configManager;
    public final Handler handler;

    public TaskContext(ConfigManager configManager, Handler handler) {
        this.configManager = configManager;
        this.handler = handler;
    }
}
