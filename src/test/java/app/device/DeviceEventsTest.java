/*
 * Checks three pieces of device and event reporting: how the collector picks ids and keeps them, a
 * profile event's round trips through JSON and an SQLite row, and the failure limit of the
 * event-verify task. collect() clears the static id caches before every call, so a second call
 * must recover its ids from what DeviceIdCache stored rather than from memory.
 */
package app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.Settings;

import app.support.AppUtils;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceEventsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private JSONObject collect() throws Exception {
        DeviceIdCache.cachedClientUdid = null;
        DeviceIdCache.cachedOpenUdid = null;
        AppConfig config = new AppConfig();
        JSONObject json = new JSONObject();
        assertTrue(new DeviceIdCollector(context, config, new DataSink(new DeviceIdCache(context, config))).collectDeviceIds(json));
        return json;
    }

    @Test
    public void collectorRejectsTheKnownBadAndroidIdAndKeepsItsOpenUdid() throws Exception {
        // Stores that value as the device's ANDROID_ID; the collector must not pass it through as
        // openudid, and the id it uses instead must pass isHexId.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        JSONObject first = collect();
        String openUdid = first.getString("openudid");
        assertNotEquals("9774d56d682e549c", openUdid);
        assertTrue(AppUtils.isHexId(openUdid));
        // With the static caches cleared again, equal ids on the second call show both were
        // persisted, not generated anew.
        JSONObject second = collect();
        assertEquals(openUdid, second.getString("openudid"));
        assertEquals(first.getString("clientudid"), second.getString("clientudid"));
    }

    private static ProfileEvent profile() {
        ProfileEvent event = new ProfileEvent("set_profile", "{\"vip\":false}");
        event.localTimeMs = 1700000000000L;
        event.eventIndex = 12;
        event.sessionId = "s1";
        event.userId = 7;
        event.networkType = 4;
        event.datetime = "2023-11-14 22:13:20";
        return event;
    }

    @Test
    public void profileEventSurvivesJsonAndCursor() throws Exception {
        ProfileEvent event = profile();
        JSONObject sent = event.toJson();
        assertEquals("set_profile", sent.getString("event"));
        assertFalse(sent.getJSONObject("params").getBoolean("vip"));
        // No user unique id was set, so the key is present with JSON null rather than missing.
        assertEquals(JSONObject.NULL, sent.get("user_unique_id"));
        assertEquals(4, sent.getInt("nt"));

        JSONObject stored = new JSONObject();
        event.fillJson(stored);
        // fillJson writes the stored form and readFromJson rebuilds an event from it; equal toJson
        // strings mean nothing sent to the server is lost on the way.
        assertEquals(sent.toString(), new ProfileEvent().readFromJson(stored).toJson().toString());

        // The definitions form a flat list alternating column name and type, hence the step of
        // two.
        List<String> columns = event.getColumnDefinitions();
        StringBuilder sql = new StringBuilder("CREATE TABLE profile (");
        for (int i = 0; i < columns.size(); i += 2) {
            sql.append(i > 0 ? ", " : "").append(columns.get(i)).append(' ').append(columns.get(i + 1));
        }
        // create(null) opens an in-memory database that disappears on close.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL(sql.append(')').toString());
        ContentValues values = new ContentValues();
        event.fillContentValues(values);
        db.insert("profile", null, values);
        try (Cursor cursor = db.rawQuery("SELECT * FROM profile", null)) {
            assertTrue(cursor.moveToFirst());
            ProfileEvent read = new ProfileEvent();
            // The test pins the count readFromCursor returns, besides requiring the rebuilt event
            // to match the sent JSON.
            assertEquals(15, read.readFromCursor(cursor));
            assertEquals(sent.toString(), read.toJson().toString());
        }
        db.close();

        // With no params and userId and networkType left unset, toJson omits nt, user_id and
        // params entirely.
        ProfileEvent anonymous = new ProfileEvent("set_profile", null);
        JSONObject json = anonymous.toJson();
        assertFalse(json.has("nt") || json.has("user_id") || json.has("params"));
    }

    @Test
    public void verifyTaskResetsAfterMoreThanThreeFailedChecks() {
        EventVerifier.reset(true, "app1");
        EventVerifyTask task = new EventVerifyTask(null, "app1");
        // Three failed checks in a row, since app1 is not linked yet.
        for (int i = 0; i < 3; i++) {
            task.verifyEvent();
        }
        // One passing check while app1 is linked; the trace needs it to reset the failure count,
        // else the first check after removal would already be the fourth failure and end
        // verification before the assertion.
        EventVerifier.store.linked.add("app1");
        task.verifyEvent();
        EventVerifier.store.linked.remove("app1");
        for (int i = 0; i < 3; i++) {
            task.verifyEvent();
        }
        assertTrue(EventVerifier.verifying.contains("app1"));
        // The fourth failure in a row since the passing check is more than three, so app1 leaves
        // the verifying set.
        task.verifyEvent();
        assertFalse(EventVerifier.verifying.contains("app1"));
    }
}
