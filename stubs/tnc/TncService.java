// Stand-in for the network SDK's host-config service; it fetches no config here
package tnc;

import android.content.Context;

public class TncService {
    private static TncService instance;

    public static synchronized TncService getInstance(Context context) {
        if (instance == null) {
            instance = new TncService();
        }
        return instance;
    }

    public void prepare() {
    }

    public void start() {
    }
}
