// Stand-in for the network SDK's GET/POST request executor
package executor;

import net.call.HttpCall;
import okhttp3.OkHttpClient;

public class CallExecutor extends HttpCall {
    public CallExecutor(OkHttpClient client) {
        super(client);
    }
}
