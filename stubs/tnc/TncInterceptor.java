// Stand-in for the network SDK's host-config interceptor: with no host config it passes requests on as they are
package tnc;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class TncInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
