package payload;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Stand-in: the messaging SDK's notification parameters, a message's data bundle read the way
 * app.config.CacheDao reads it. Keys are given as "gcm.n.*" and also found under "gcm.notification.*".
 */
public final class Command {
    public final Bundle data;

    public Command(Bundle data) {
        this.data = new Bundle(data);
    }

    private static String altKey(String key) {
        return key.startsWith("gcm.n.") ? "gcm.notification." + key.substring(6) : key;
    }

    public String getString(String key) {
        String value = data.getString(key);
        return value != null ? value : data.getString(altKey(key));
    }

    /** A flag is set by "1" or "true". */
    public boolean has(String key) {
        String value = getString(key);
        return "1".equals(value) || Boolean.parseBoolean(value);
    }

    public Integer getInteger(String key) {
        String value = getString(key);
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            Log.w("NotificationParams", "Couldn't parse value of " + key + "(" + value + ") into an int");
            return null;
        }
    }

    public Long getEventTime() {
        String value = getString("gcm.n.event_time");
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            Log.w("NotificationParams", "Couldn't parse value of gcm.n.event_time(" + value + ") into a long");
            return null;
        }
    }

    private JSONArray getJSONArray(String key) {
        String value = getString(key);
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            return new JSONArray(value);
        } catch (JSONException e) {
            Log.w("NotificationParams", "Malformed JSON for key " + key + ": " + value + ", falling back to default");
            return null;
        }
    }

    /** Vibrate timings need at least two entries. */
    public long[] getVibrateTimings() {
        JSONArray array = getJSONArray("gcm.n.vibrate_timings");
        if (array == null) {
            return null;
        }
        try {
            if (array.length() <= 1) {
                throw new JSONException("vibrateTimings have invalid length");
            }
            long[] timings = new long[array.length()];
            for (int i = 0; i < timings.length; i++) {
                timings[i] = array.optLong(i);
            }
            return timings;
        } catch (JSONException e) {
            Log.w("NotificationParams", "User defined vibrateTimings is invalid: " + array + ". Skipping setting vibrateTimings.");
            return null;
        }
    }

    /** Light settings are a colour and the on and off times in milliseconds. */
    public int[] getLightSettings() {
        JSONArray array = getJSONArray("gcm.n.light_settings");
        if (array == null) {
            return null;
        }
        try {
            if (array.length() != 3) {
                throw new JSONException("lightSettings don't have all three fields");
            }
            int color = Color.parseColor(array.optString(0));
            if (color == Color.BLACK) {
                throw new IllegalArgumentException("Transparent color is invalid");
            }
            return new int[] {color, array.optInt(1), array.optInt(2)};
        } catch (JSONException | IllegalArgumentException e) {
            Log.w("NotificationParams", "LightSettings is invalid: " + array + ". Skipping setting LightSettings");
            return null;
        }
    }

    /** The text itself, else the string resource named by key_loc_key formatted with key_loc_args. */
    public String getLocalizedString(Resources resources, String packageName, String key) {
        String value = getString(key);
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        String locKey = getString(key + "_loc_key");
        if (TextUtils.isEmpty(locKey)) {
            return null;
        }
        int id = resources.getIdentifier(locKey, "string", packageName);
        if (id == 0) {
            Log.w("NotificationParams", key + " resource not found: " + locKey + " Default value will be used.");
            return null;
        }
        JSONArray args = getJSONArray(key + "_loc_args");
        if (args == null) {
            return resources.getString(id);
        }
        Object[] formatArgs = new Object[args.length()];
        for (int i = 0; i < formatArgs.length; i++) {
            formatArgs[i] = args.opt(i);
        }
        // A string resource that needs more arguments than key_loc_args gives makes this call
        // throw, unlike the messaging SDK, which catches the missing-argument error, logs it and
        // returns null.
        return resources.getString(id, formatArgs);
    }

    /** The analytics keys ("google.c.a.*" and "from") of the message. */
    public Bundle getAnalyticsData() {
        Bundle analytics = new Bundle(data);
        for (String key : data.keySet()) {
            if (!key.startsWith("google.c.a.") && !key.equals("from")) {
                analytics.remove(key);
            }
        }
        return analytics;
    }
}
