// Stand-in for the network SDK's host-config handler
package tnc;

import android.content.Context;

public class TncConfigHandler {
    public final Context context;
    public final boolean isMainProcess;

    public TncConfigHandler(Context context, boolean isMainProcess) {
        this.context = context;
        this.isMainProcess = isMainProcess;
    }
}
