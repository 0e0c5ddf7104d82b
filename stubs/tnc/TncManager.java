// Stand-in for the network SDK's host-config (TNC) state, one per process
package tnc;

import android.content.Context;

public class TncManager {
    private static final TncManager instance = new TncManager();

    public boolean enableProxy;
    public TncMonitor tncMonitor;
    public boolean initialized;
    public Context context;
    public boolean isMainProcess;
    public TncConfigHandler configHandler;
    public int probeCmd;
    public long probeVersion;
    public TncService tncService;

    public static TncManager getInstance() {
        return instance;
    }
}
