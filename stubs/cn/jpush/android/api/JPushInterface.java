// Stand-in for the push service's client, JPushInterface: a plain replacement, written from this app's calls.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Gives this device a registration id once and keeps it in SharedPreferences. No push server is
 * reached; pushes reach the app's receiver only as broadcasts someone sends (actions
 * "cn.jpush.android.intent.*", extras "cn.jpush.android.*").
 */
public class JPushInterface {

    private static final String PREFS = "jpush_standin";
    private static final String KEY_ID = "registration_id";

    /** Registers this device: makes its registration id if it has none yet. */
    public static void init(Context context) {
        getRegistrationID(context);
    }

    public static String getRegistrationID(Context context) {
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = sp.getString(KEY_ID, null);
        if (id == null) {
            // Made locally at once; JPush's own id comes from its server.
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            sp.edit().putString(KEY_ID, id).apply();
        }
        return id;
    }

    /** Nothing in the app stops the push service, so there is nothing to resume. */
    public static void resumePush(Context context) {
    }
}
