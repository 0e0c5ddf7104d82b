// Stand-in for the network SDK's request executor base (NetExecutor)
package net.call;

import okhttp3.OkHttpClient;

public abstract class HttpCall {
    public final OkHttpClient client;

    protected HttpCall(OkHttpClient client) {
        this.client = client;
    }
}
