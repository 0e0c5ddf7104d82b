/*
 * Models a profile event with an event name and a params string, stored alongside the BaseEvent
 * fields. The same two values travel through a database row, a ContentValues, and JSON in both
 * directions. The column list, fillContentValues and readFromCursor must stay in the same order,
 * because the cursor is read by position. toJson builds a separate upload payload field by field
 * instead of reusing fillJson.
 */
package app.device;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.bytedance.bdtracker.h3_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileEvent extends BaseEvent {
    public String eventName;
    public String params;

    public ProfileEvent() {
    }

    public ProfileEvent(String eventName, String params) {
        this.eventName = eventName;
        this.params = params;
    }

    @Override
    public String getDataType() {
        // Fixed tag that identifies this event kind.
        return "profile";
    }

    @Override
    public String getEventName() {
        return this.eventName;
    }

    @Override
    public int readFromCursor(Cursor cursor) {
        super.readFromCursor(cursor);
        // columns 13 and 14 follow the base columns
        this.eventName = cursor.getString(13);
        this.params = cursor.getString(14);

        // Returns the next unread column index, so a subclass can continue reading from 15.
        return 15;
    }

    @Override
    public BaseEvent readFromJson(JSONObject jsonObject) {
        super.readFromJson(jsonObject);

        // Missing keys leave the fields null instead of an empty string.
        this.eventName = jsonObject.optString("event", null);
        this.params = jsonObject.optString("params", null);

        return this;
    }

    @Override
    public List<String> getColumnDefinitions() {
        // Copies the base definitions and then appends name and type pairs, so the base columns
        // keep their positions and event and params land at 13 and 14.
        List<String> originalList = super.getColumnDefinitions();
        List<String> newList = new ArrayList<>(originalList.size());
        newList.addAll(originalList);
        newList.addAll(Arrays.asList(
                "event",
                "varchar",
                "params",
                "varchar"));

        return newList;
    }

    @Override
    public void fillContentValues(ContentValues cv) {
        super.fillContentValues(cv);

        cv.put("event", eventName);
        cv.put("params", params);
    }

    @Override
    public void fillJson(JSONObject json) throws JSONException {
        super.fillJson(json);
        json.put("event", eventName);
        json.put("params", params);
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        // Built from scratch without super.fillJson, so only the keys written below are sent.
        json.put("local_time_ms", this.localTimeMs);
        json.put("tea_event_index", this.eventIndex);
        json.put("session_id", this.sessionId);
        // user_id is left out unless it is positive, so 0 or a negative value is never sent.
        if (this.userId > 0) {
            json.put("user_id", this.userId);
        }
        // An empty or null unique id is sent as an explicit JSON null rather than being left out.
        json.put("user_unique_id", TextUtils.isEmpty(this.userUniqueId) ? JSONObject.NULL : this.userUniqueId);
        if (!TextUtils.isEmpty(this.userUniqueIdType)) {
            json.put("$user_unique_id_type", this.userUniqueIdType);
        }
        if (!TextUtils.isEmpty(this.ssid)) {
            json.put("ssid", this.ssid);
        }
        json.put("event", this.eventName);
        // The raw params string is handed to appendParams with the payload built so far.
        appendParams(json, this.params);

        // nt is written only when networkType differs from the UNKNOWN constant referenced here.
        if (this.networkType != h3_2.a.UNKNOWN.a) {
            json.put("nt", this.networkType);
        }
        json.put("datetime", this.datetime);
        if (!TextUtils.isEmpty(this.abSdkVersion)) {
            json.put("ab_sdk_version", this.abSdkVersion);
        }
        return json;
    }
}
