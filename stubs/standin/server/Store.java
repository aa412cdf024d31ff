/*
 * Stand-in server's memory (see StandInServer): accounts by phone, vehicles by VIN and lists by key, seeded from
 * seed.json; each group of calls may keep its own seed file beside it. Records are kept as JSON objects so each group of calls keeps the fields it needs.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Store {

    public final Map<String, JsonObject> accounts = new LinkedHashMap<>();
    public final Map<String, JsonObject> vehicles = new LinkedHashMap<>();
    public final Map<String, List<JsonObject>> lists = new LinkedHashMap<>();
    private int nextId = 1000;

    Store() {
        for (JsonElement a : seedArray("seed.json", "accounts")) {
            accounts.put(str(a.getAsJsonObject(), "phone"), a.getAsJsonObject().deepCopy());
        }
        for (JsonElement v : seedArray("seed.json", "vehicles")) {
            vehicles.put(str(v.getAsJsonObject(), "vin"), v.getAsJsonObject().deepCopy());
        }
    }

    public synchronized int nextId() {
        return nextId++;
    }

    /** The list kept under key, made empty on first use. */
    public synchronized List<JsonObject> list(String key) {
        return lists.computeIfAbsent(key, k -> new ArrayList<>());
    }

    /** The array under name in a seed file beside this class (e.g. "seed.json"), copied. */
    public static JsonArray seedArray(String file, String name) {
        JsonObject o = JsonParser.parseReader(new InputStreamReader(
                Store.class.getResourceAsStream(file), StandardCharsets.UTF_8)).getAsJsonObject();
        return o.has(name) ? o.getAsJsonArray(name) : new JsonArray();
    }

    /** The vehicles whose "owner" is the account's phone. */
    public List<JsonObject> vehiclesOf(JsonObject account) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject v : vehicles.values()) {
            if (str(account, "phone").equals(str(v, "owner"))) {
                mine.add(v);
            }
        }
        return mine;
    }

    /** The account's default vehicle (its "defaultVin"), else its first, else null. */
    public JsonObject defaultVehicle(JsonObject account) {
        JsonObject v = vehicles.get(str(account, "defaultVin"));
        if (v != null) {
            return v;
        }
        List<JsonObject> mine = vehiclesOf(account);
        return mine.isEmpty() ? null : mine.get(0);
    }

    public static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
