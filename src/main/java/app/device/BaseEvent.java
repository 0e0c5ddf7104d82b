/*
 * Base of stored events. The shared columns are read from a cursor, written to ContentValues,
 * written to and read from JSON, and described as column definitions. Subclasses add their own
 * columns after these and supply the type, the name and the full JSON. The lists must stay in
 * step: the same key names in ContentValues and JSON, and the same order in getColumnDefinitions
 * as in readFromCursor.
 */
package app.device;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.bytedance.bdtracker.h3_2;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An event kept until it is sent: the 13 columns every event has (0-12), then those of its kind.
 */
public abstract class BaseEvent {
    public long dbId;
    public long localTimeMs;
    public long eventIndex;
    public String sessionId;
    public long userId;
    public String userUniqueId;
    public String userUniqueIdType;
    public String ssid;
    /**
     * Starts as h3_2.a.UNKNOWN.a, the same value readFromJson falls back to when "nt" is absent.
     */
    public int networkType = h3_2.a.UNKNOWN.a;
    public String datetime;
    public String abSdkVersion;
    public int userType;
    public int userIsLogin;

    public abstract String getDataType();

    public abstract String getEventName();

    public abstract JSONObject toJson() throws JSONException;

    /**
     * Returns the index of the first column of the event's kind.
     */
    public int readFromCursor(Cursor cursor) {
        // Relies on the query selecting columns in getColumnDefinitions order; a subclass reads
        // its own columns from the returned 13 onward, its first at index 13 and its second at 14.
        dbId = cursor.getLong(0);
        localTimeMs = cursor.getLong(1);
        eventIndex = cursor.getLong(2);
        sessionId = cursor.getString(3);
        userId = cursor.getLong(4);
        userUniqueId = cursor.getString(5);
        userUniqueIdType = cursor.getString(6);
        ssid = cursor.getString(7);
        networkType = cursor.getInt(8);
        datetime = cursor.getString(9);
        abSdkVersion = cursor.getString(10);
        userType = cursor.getInt(11);
        userIsLogin = cursor.getInt(12);
        return 13;
    }

    /**
     * Column names and types, in pairs, in cursor order.
     */
    public List<String> getColumnDefinitions() {
        // There are 26 strings, or 13 name and type pairs, and pair i names cursor column i, so
        // "nt" is pair 8, matching getInt(8) above.
        return Arrays.asList("_id", "integer primary key autoincrement", "local_time_ms", "integer",
                "tea_event_index", "integer", "session_id", "varchar", "user_id", "integer",
                "user_unique_id", "varchar", "user_unique_id_type", "varchar", "ssid", "varchar",
                "nt", "integer", "datetime", "varchar", "ab_sdk_version", "varchar",
                "user_type", "integer", "user_is_login", "integer");
    }

    /**
     * Leaves out _id so that the database assigns it through autoincrement; dbId is filled back
     * only by readFromCursor.
     */
    public void fillContentValues(ContentValues cv) {
        cv.put("local_time_ms", localTimeMs);
        cv.put("tea_event_index", eventIndex);
        cv.put("session_id", sessionId);
        cv.put("user_id", userId);
        cv.put("user_unique_id", userUniqueId);
        cv.put("user_unique_id_type", userUniqueIdType);
        cv.put("ssid", ssid);
        cv.put("nt", networkType);
        cv.put("datetime", datetime);
        cv.put("ab_sdk_version", abSdkVersion);
        cv.put("user_type", userType);
        cv.put("user_is_login", userIsLogin);
    }

    /**
     * Writes the same keys as fillContentValues, and dbId is not among them.
     */
    public void fillJson(JSONObject json) throws JSONException {
        json.put("local_time_ms", localTimeMs);
        json.put("tea_event_index", eventIndex);
        json.put("session_id", sessionId);
        json.put("user_id", userId);
        json.put("user_unique_id", userUniqueId);
        json.put("user_unique_id_type", userUniqueIdType);
        json.put("ssid", ssid);
        json.put("nt", networkType);
        json.put("datetime", datetime);
        json.put("ab_sdk_version", abSdkVersion);
        json.put("user_type", userType);
        json.put("user_is_login", userIsLogin);
    }

    /**
     * Absent numbers become 0 and absent strings null, and dbId is left untouched; returns this so
     * that a new instance can be filled and used in one expression.
     */
    public BaseEvent readFromJson(JSONObject json) {
        localTimeMs = json.optLong("local_time_ms");
        eventIndex = json.optLong("tea_event_index");
        sessionId = json.optString("session_id", null);
        userId = json.optLong("user_id");
        userUniqueId = json.optString("user_unique_id", null);
        userUniqueIdType = json.optString("user_unique_id_type", null);
        ssid = json.optString("ssid", null);
        networkType = json.optInt("nt", h3_2.a.UNKNOWN.a);
        datetime = json.optString("datetime", null);
        abSdkVersion = json.optString("ab_sdk_version", null);
        userType = json.optInt("user_type");
        userIsLogin = json.optInt("user_is_login");
        return this;
    }

    /**
     * Puts the event's parameters, a JSON object in text, under "params".
     */
    protected void appendParams(JSONObject json, String params) throws JSONException {
        // Null or empty text adds nothing; text that is not a JSON object makes the JSONObject
        // constructor throw JSONException.
        if (!TextUtils.isEmpty(params)) {
            json.put("params", new JSONObject(params));
        }
    }
}
