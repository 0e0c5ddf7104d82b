/*
 * Pins AppUtils helpers: network type codes, JSON merging, Volley cache lifetimes from response
 * headers, string encryption round trips, the hex-id check, and cache folders with trimming.
 * connect() drives Robolectric's connectivity and telephony shadows, so each call replaces the
 * active network the helpers read.
 */
package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private void connect(int type, int mobileType) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A negative type means no active network at all.
        shadowOf(manager).setActiveNetworkInfo(type < 0 ? null : org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
        shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkType(mobileType);
    }

    @Test
    public void networkTypeFollowsTheActiveNetwork() {
        connect(ConnectivityManager.TYPE_WIFI, 0);
        // Wi-Fi maps to 4, LTE to 5, UMTS to 3 and no network to 0.
        assertEquals(4, AppUtils.getNetworkType(context));
        assertEquals("wifi", AppUtils.getNetworkTypeName(context));
        connect(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE);
        assertEquals(5, AppUtils.getNetworkType(context));
        connect(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_UMTS);
        assertEquals(3, AppUtils.getNetworkType(context));
        connect(-1, 0);
        assertEquals(0, AppUtils.getNetworkType(context));
    }

    @Test
    public void jsonMergeAndCopyOverwriteTheTarget() throws Exception {
        JSONObject merged = AppUtils.mergeJson(new JSONObject("{\"a\":1,\"b\":2}"), new JSONObject("{\"b\":0,\"c\":3}"));
        // The second argument is the target: the first object's fields overwrite it, so b becomes
        // 2, c stays 3, and a is added after the target's own keys.
        assertEquals("{\"b\":2,\"c\":3,\"a\":1}", merged.toString());
        JSONObject target = new JSONObject("{\"x\":1}");
        // With a null source the target itself comes back; org.json objects compare by identity,
        // so this checks the same instance.
        assertEquals(target, AppUtils.mergeJson(null, target));
        assertEquals("{\"x\":2}", AppUtils.copyJsonFields(target, new JSONObject("{\"x\":2}")).toString());
        // A null source leaves the target as it is, and it already holds 2 because the previous
        // call wrote into it in place.
        assertEquals("{\"x\":2}", AppUtils.copyJsonFields(target, null).toString());
    }

    private static Cache.Entry parse(String... headerPairs) {
        Map<String, String> headers = new HashMap<>();
        for (int i = 0; i < headerPairs.length; i += 2) {
            headers.put(headerPairs[i], headerPairs[i + 1]);
        }
        return AppUtils.parseCacheHeaders(new NetworkResponse(200, new byte[]{1}, headers, false));
    }

    @Test
    public void cacheHeadersGiveTheEntryItsLifetimes() {
        long now = System.currentTimeMillis();
        // softTtl is about now plus max-age, 60 s, and stale-while-revalidate puts ttl a further
        // 30 s out; the 1000 ms delta allows for time passing before parsing.
        Cache.Entry entry = parse("Cache-Control", "public, max-age=60, stale-while-revalidate=30", "ETag", "v1");
        assertEquals(60_000, entry.softTtl - now, 1000);
        assertEquals(30_000, entry.ttl - entry.softTtl);
        assertEquals("v1", entry.etag);
        // must-revalidate drops the stale window, so ttl equals softTtl.
        entry = parse("Cache-Control", "max-age=60, stale-while-revalidate=30, must-revalidate");
        assertEquals(entry.softTtl, entry.ttl);
        // no-cache yields no entry at all.
        assertNull(parse("Cache-Control", "max-age=60, no-cache"));

        // Without Cache-Control the lifetime is Expires minus Date, one hour here, counted from
        // now: softTtl is about now plus 3,600,000 ms, and ttl equals it.
        entry = parse("Date", "Thu, 01 Jan 2015 00:00:00 GMT", "Expires", "Thu, 01 Jan 2015 01:00:00 GMT");
        assertEquals(1420070400000L, entry.serverDate);
        assertEquals(3_600_000, entry.softTtl - now, 1000);
        assertEquals(entry.softTtl, entry.ttl);
        // An unparseable Expires gives a ttl of 0.
        assertEquals(0, parse("Expires", "soon").ttl);
    }

    @Test
    public void encryptedTextDecryptsToTheOriginal() {
        String encrypted = AppUtils.encryptString("{\"id\":\"设备\"}");
        // The ciphertext starts with the same 3 that wrapEncryptedJson puts under cypher, and does
        // not contain the plain text.
        assertTrue(encrypted.startsWith("3"));
        assertFalse(encrypted.contains("设备"));
        assertEquals("{\"id\":\"设备\"}", AppUtils.decryptString(encrypted));
        assertEquals(3, AppUtils.wrapEncryptedJson(new JSONObject()).optInt("cypher"));
        // A string decryptString cannot decrypt, such as this short one, comes back unchanged.
        assertEquals("short", AppUtils.decryptString("short"));
    }

    @Test
    public void hexIdsAreThirteenToOneHundredTwentyEightHexOrDashCharacters() {
        // 16 hex characters pass, and so do 13 uppercase hex and dash characters; 12 is one short,
        // g is not hex, 129 is one too many, and null fails.
        assertTrue(AppUtils.isHexId("9774d56d682e549c"));
        assertTrue(AppUtils.isHexId("ABCDEF-012345"));
        assertFalse(AppUtils.isHexId("abcdef012345"));
        assertFalse(AppUtils.isHexId("9774d56d682e549g"));
        assertFalse(AppUtils.isHexId(new String(new char[129]).replace('\0', 'a')));
        assertFalse(AppUtils.isHexId(null));
    }

    @Test
    public void cacheFolderIsMadeAndOldFilesAreTrimmed() throws Exception {
        // A leading slash in the name is dropped and the folder is created under the cache dir.
        File dir = AppUtils.getCacheSubDir(context, false, "/splash");
        assertEquals(new File(context.getCacheDir(), "splash"), dir);
        assertTrue(dir.isDirectory());
        // With the flag set, the folder name gets the package name and a dash in front.
        File processDir = AppUtils.getCacheSubDir(context, true, "splash");
        assertEquals(context.getPackageName() + "-splash", processDir.getName());

        File[] files = new File[4];
        for (int i = 0; i < files.length; i++) {
            files[i] = new File(dir, "f" + i);
            assertTrue(files[i].createNewFile());
            // Modification times of 1,000,000 to 4,000,000 ms make f0 the oldest and f3 the
            // newest.
            assertTrue(files[i].setLastModified(1_000_000L * (i + 1)));
        }
        // Keeping two with f0 exempt: f0 survives though oldest, f2 and f3 are the two newest of
        // the rest, and f1 is deleted.
        AppUtils.trimOldFiles(dir, 2, Set.of(files[0].getAbsolutePath()));
        assertTrue(files[0].exists());
        assertFalse(files[1].exists());
        assertTrue(files[2].exists() && files[3].exists());
    }
}
