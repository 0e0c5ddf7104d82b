/*
 * Builds one OkHttpClient from Builder settings and hands it to call and stream executors, so both
 * share its timeouts and interceptor. initTnc sets up the process-wide TncManager singleton: the
 * first call stores context and process role and, in the main process, loads saved probe values;
 * later calls only update the proxy flag and monitor. It then starts TncService in the main
 * process, in push processes, and in other processes when needShowTncInfo is set.
 */
package app.network;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.sdk.component.net.utils.Logger;

import executor.CallExecutor;
import executor.StreamExecutor;

import okhttp3.OkHttpClient;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import tnc.TncConfigHandler;
import tnc.TncInterceptor;
import tnc.TncManager;
import tnc.TncMonitor;
import tnc.TncService;

import app.util.ProcessUtils;

public class NetworkClient {

    public OkHttpClient client;

    /**
     * Timeouts reach OkHttpClient in milliseconds. The TNC interceptor is added only when
     * useInterceptor is set, which Builder turns on by default.
     */
    private NetworkClient(Builder builder) {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.connectTimeout(builder.connectTimeout, TimeUnit.MILLISECONDS);
        clientBuilder.writeTimeout(builder.writeTimeout, TimeUnit.MILLISECONDS);
        clientBuilder.readTimeout(builder.readTimeout, TimeUnit.MILLISECONDS);

        // Off only when useInterceptor is cleared, since Builder starts with it on; the
        // interceptor then sees every request from both executor kinds.
        if (builder.useInterceptor) {
            TncInterceptor interceptor = new TncInterceptor();
            clientBuilder.interceptors().add(interceptor);

        }
        client = clientBuilder.build();

    }


    public CallExecutor createCall() {
        return new CallExecutor(client);
    }

    public StreamExecutor createStream() {
        return new StreamExecutor(client);
    }


    public void initTnc(Context context, boolean needShowTncInfo, boolean enableProxy, TncMonitor monitor) {

        String curProcessName;
        boolean isMainProcess;
        boolean isPushProcess = false;
        // These two are written on every call, outside the lock, even after initialization.
        TncManager.getInstance().enableProxy = enableProxy;
        TncManager.getInstance().tncMonitor = monitor;

        TncManager tncManager = TncManager.getInstance();
        isMainProcess = ProcessUtils.isMainProcess(context);
        // The lock on the singleton plus the initialized flag make the setup block run once, even
        // with concurrent callers.
        synchronized (tncManager) {
            if (!tncManager.initialized) {
                tncManager.context = context;
                tncManager.isMainProcess = isMainProcess;
                tncManager.configHandler = new TncConfigHandler(context, isMainProcess);
                if (isMainProcess) {
                    // Only the main process reads the saved probe values; elsewhere they keep
                    // whatever TncManager already holds.
                    SharedPreferences sharedPreferences = tncManager.context.getSharedPreferences(
                            "ttnet_tnc_config", Context.MODE_PRIVATE);
                    tncManager.probeCmd = sharedPreferences.getInt("tnc_probe_cmd", 0);
                    tncManager.probeVersion = sharedPreferences.getLong("tnc_probe_version",
                            19700101000L);
                }
                Logger.a("TNCManager",
                        "initTnc, isMainProc: " + isMainProcess + " probeCmd: " + tncManager.probeCmd + " probeVersion: " + tncManager.probeVersion);
                tncManager.tncService = TncService.getInstance(tncManager.context);
                tncManager.initialized = true;
            }
        }
        curProcessName = ProcessUtils.getProcessName(context);
        if (curProcessName != null) {
            // A process whose name ends in :push or :pushservice counts as a push process; a null
            // name counts as not push.
            isPushProcess = (curProcessName.endsWith(":push") || curProcessName.
                    endsWith(":pushservice"));
        }
        // Non-main processes start the service only if they are push processes or needShowTncInfo
        // is true.
        if (isPushProcess || (!ProcessUtils.isMainProcess(context) && needShowTncInfo)) {
            TncService.getInstance(context).prepare();
            TncService.getInstance(context).start();
        }

        if (ProcessUtils.isMainProcess(context)) {
            TncService.getInstance(context).prepare();
            TncService.getInstance(context).start();
        }

    }

    public static final class Builder {
        public int connectTimeout;
        public int writeTimeout;
        public int readTimeout;
        public boolean useInterceptor;


        public Builder() {
            this.useInterceptor = true;

            // Defaults are 10 seconds each, in milliseconds.
            connectTimeout = 10000;
            readTimeout = 10000;
            writeTimeout = 10000;
        }

        /**
         * Converts to milliseconds with checks: negative throws, above Integer.MAX_VALUE throws,
         * and a positive value that rounds to 0 ms throws. E.g. 1500 ms gives 1500, 0 gives 0, 500
         * MICROSECONDS throws too small, 30 DAYS (2,592,000,000 ms) throws too large.
         */
        public static int timeoutToMillis(String name, long timeout, TimeUnit unit) {
            if (timeout < 0L) {
                throw new IllegalArgumentException(name + " < 0");
            }
            // Runs after the negative check, so a null unit with a negative timeout reports the
            // negative value instead.
            Objects.requireNonNull(unit, "unit == null");
            long millis = unit.toMillis(timeout);
            if (millis > Integer.MAX_VALUE) {
                throw new IllegalArgumentException(name + " too large.");
            } else
                if (millis != 0L || timeout <= 0L) {
                return (int) millis;
            } else {
                throw new IllegalArgumentException(name + " too small.");
            }
        }

        /**
         * Reads the fields at this moment; later setter calls do not affect an already built
         * client.
         */
        public NetworkClient build() {
            return new NetworkClient(this);
        }

        public NetworkClient.Builder setConnectTimeout(long timeout, TimeUnit unit) {
            // All three setters pass the same name, so the error message does not say which
            // timeout failed.
            connectTimeout = timeoutToMillis("timeout", timeout, unit);
            return this;
        }

        public NetworkClient.Builder setReadTimeout(long timeout, TimeUnit unit) {
            readTimeout = timeoutToMillis("timeout", timeout, unit);
            return this;
        }

        public NetworkClient.Builder setWriteTimeout(long timeout, TimeUnit unit) {
            writeTimeout = timeoutToMillis("timeout", timeout, unit);
            return this;
        }

    }

}
