// Stand-in for the network SDK's download executor
package executor;

import net.call.HttpCall;
import okhttp3.OkHttpClient;

public class StreamExecutor extends HttpCall {
    public StreamExecutor(OkHttpClient client) {
        super(client);
    }
}
