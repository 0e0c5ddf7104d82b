/*
 * Finds the current process's name by scanning ActivityManager's running-process list for the
 * entry whose pid equals Process.myPid(). isMainProcess compares that name with the package name.
 * A process with its own name, such as "pkg:remote", therefore does not count as main. When there
 * is no ActivityManager, no list or no matching entry, the name comes back null.
 */
package app.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

public final class ProcessUtils {
    /**
     * The name of this process, or null when the system does not list it.
     */
    public static String getProcessName(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null && manager.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
                // Returns the first match. If the loop ends with no match, the method falls
                // through to null.
                if (info.pid == Process.myPid()) {
                    return info.processName;
                }
            }
        }
        return null;
    }

    /**
     * The main process carries the package name; a process of unknown name counts as main.
     */
    public static boolean isMainProcess(Context context) {
        String name = getProcessName(context);
        // With a null name the comparison is skipped, so a lookup that failed still lets
        // main-process-only setup run.
        return name == null || name.equals(context.getPackageName());
    }
}
