/*
 * Fills a JSON object with device identifiers: the network operator name and code from
 * TelephonyManager, then a client UDID and an open UDID. Each UDID is resolved once and held in
 * static fields of DeviceIdCache, so later calls in the same process reuse it. Each UDID prefers
 * the cached value, then a stored or system value, and finally a random one saved in shared
 * preferences. The cache's suffix is appended before the value is cached.
 */
package app.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Objects;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import app.provider.AndroidIdProvider;
import app.support.AppInfo;
import app.support.AppUtils;

public class DeviceIdCollector extends CollectorBase {
    public final Context context;
    public final DataSink dataSink;
    public final AppConfig appConfig;

    @Override
    public boolean collectDeviceIds(JSONObject json) throws JSONException {
        AppInfo appInfo = appConfig.appInfo;
        String carrier = null;
        String mccMnc = null;

        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
        if (telephonyManager != null) {
            carrier = telephonyManager.getNetworkOperatorName();
        }
        if (AppUtils.isNonEmptyString(carrier)) {
            DataSink.put(json, "carrier", carrier);
        }

        TelephonyManager operatorManager = (TelephonyManager) context.getSystemService("phone");
        if (operatorManager != null) {
            mccMnc = operatorManager.getNetworkOperator();
        }
        if (AppUtils.isNonEmptyString(mccMnc)) {
            DataSink.put(json, "mcc_mnc", mccMnc);
        }

        DeviceIdCache idCache = dataSink.deviceIdCache;
        Objects.requireNonNull(idCache);
        String clientUdid;
        // Once the static cache is set, neither shared preferences nor the UUID path runs again in
        // this process.
        if (!TextUtils.isEmpty(DeviceIdCache.cachedClientUdid)) {
            clientUdid = DeviceIdCache.cachedClientUdid;
        } else {
            try {
                SharedPreferences preferences = PlatformHelper.getSharedPreferences(idCache.context, "snssdk_openudid", 0);
                clientUdid = preferences.getString("clientudid", null);
                // A stored value that fails AppUtils.isHexId is replaced by a fresh random UUID
                // and saved; a passing value is also handed to the UdidStore.
                if (!AppUtils.isHexId(clientUdid)) {
                    clientUdid = UUID.randomUUID().toString();
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("clientudid", clientUdid);
                    editor.apply();
                } else {
                    UdidStore udidStore = idCache.udidStore;
                    udidStore.load(clientUdid, null, new UdidStoreCallback(udidStore));
                }
                // The suffix is appended after saving, so preferences keep the bare id while the
                // cached and reported value carries the suffix.
                if (!TextUtils.isEmpty(clientUdid)) {
                    clientUdid = clientUdid + idCache.suffix;
                }
                // Written inside the try, so an exception leaves the cache unset and the next call
                // retries, while this call reports an empty string.
                DeviceIdCache.cachedClientUdid = clientUdid;
            } catch (Throwable e) {
                ErrorReporter.error(e);
                clientUdid = "";
            }
        }
        DataSink.put(json, "clientudid", clientUdid);

        DeviceIdCache openIdCache = dataSink.deviceIdCache;
        Objects.requireNonNull(openIdCache);
        String openUdid;
        if (!TextUtils.isEmpty(DeviceIdCache.cachedOpenUdid)) {
            openUdid = DeviceIdCache.cachedOpenUdid;
        } else {
            AppInfo cacheAppInfo = openIdCache.appConfig.appInfo;
            Context cacheContext = openIdCache.context;
            try {
                // Reads the Android ID through the API invoker under this key, with
                // AndroidIdProvider as the loader; any failure yields null and falls through to
                // the stored or generated id.
                openUdid = PlatformHelper.getApiInvoker(cacheContext).getOrLoad("Secure.getString_android_id", new AndroidIdProvider(cacheContext));
            } catch (Throwable e) {
                ErrorReporter.error(e);
                openUdid = null;
            }
            try {
                // One fixed value is rejected, along with any value failing AppUtils.isHexId.
                if (AppUtils.isHexId(openUdid) && !"9774d56d682e549c".equals(openUdid)) {
                    openUdid = openIdCache.androidIdStore.resolve(null, openUdid);
                } else {
                    // Unusable Android ID: use a stored id or generate a new random one
                    SharedPreferences preferences = PlatformHelper.getSharedPreferences(openIdCache.context, "snssdk_openudid", 0);
                    String storedOpenUdid = preferences.getString("openudid", null);
                    if (!AppUtils.isHexId(storedOpenUdid)) {
                        SecureRandom random = new SecureRandom();
                        // 80 random bits give a non-negative number of at most 20 hex digits;
                        // leading zero bits give shorter strings.
                        String generated = new BigInteger(80, random).toString(16);
                        if (generated.charAt(0) == '-') {
                            generated = generated.substring(1);
                        }
                        // Left-pad with 'F' to at least 13 characters
                        int padding = 13 - generated.length();
                        // For example, "3fa9c" has 5 characters, so padding is 8 and the result is
                        // "FFFFFFFF3fa9c"; strings of 13 or more characters are left unchanged.
                        if (padding > 0) {
                            StringBuilder builder = new StringBuilder();
                            for (; padding > 0; padding--) {
                                builder.append('F');
                            }
                            generated = builder.append(generated).toString();
                        }
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString("openudid", generated);
                        editor.apply();
                        openUdid = generated;
                    } else {
                        openIdCache.udidStore.resolve(storedOpenUdid, null);
                        openUdid = storedOpenUdid;
                    }
                }
            } catch (Throwable e) {
                // On failure here, openUdid keeps the Android ID value read above, which may be
                // null.
                ErrorReporter.error(e);
            }
            if (!TextUtils.isEmpty(openUdid)) {
                openUdid = AppUtils.buildStringBuilder(openUdid).append(openIdCache.suffix).toString();
            }
            // Only a non-empty result is cached, so an empty or null id is looked up again on the
            // next call.
            if (!TextUtils.isEmpty(openUdid)) {
                DeviceIdCache.cachedOpenUdid = openUdid;
            }
        }
        DataSink.put(json, "openudid", openUdid);
        return true;
    }

    public DeviceIdCollector(Context context, AppConfig appConfig, DataSink dataSink) {
        super(false, false);
        this.context = context;
        this.dataSink = dataSink;
        this.appConfig = appConfig;
    }
}
