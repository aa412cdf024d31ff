/*
 * Stand-in server (see StandInServer): the journey calls - place favourites (check, add, cancel, list), sending a
 * place to the car, the trip list by pages and one trip's points. Favourites and trips start from seed-journey.json;
 * a place sent to the car is kept in the car's "sent" list.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

final class JourneyRoutes {

    static final int SUCCESS = 0;
    /** verifyCode: the account is signed in elsewhere (no valid token). */
    static final int OTHER_DEVICE = 10001;
    /** verifyCode: "车辆未绑定！" */
    static final int NOT_BOUND = 20005;
    /** No such favourite, or one saved on the car (channel other than 1 and 2), which the phone can't cancel. */
    static final int NO_FAVORITE = 30001;

    private JourneyRoutes() {
    }

    static void register(StandInServer s) {
        List<JsonObject> favorites = s.store.list("favorites");
        for (JsonElement e : Store.seedArray("seed-journey.json", "favorites")) {
            favorites.add(e.getAsJsonObject().deepCopy());
        }
        JsonArray trips = Store.seedArray("seed-journey.json", "trips");
        JsonArray routes = Store.seedArray("seed-journey.json", "routes");

        s.route("sendPoi/checkPoiFavorite", call -> vehicle(s, call, "vehicleVin", v -> {
            JsonObject f = find(favorites, v, call.param("name"), call.param("address"));
            if (f == null) {
                return null;
            }
            JsonObject d = f.deepCopy();
            d.addProperty("latitude", Double.parseDouble(Store.str(f, "latitude")));
            d.addProperty("longitude", Double.parseDouble(Store.str(f, "longitude")));
            return d;
        }));

        s.route("sendPoi/savePoiFavorites", call -> vehicle(s, call, "vehicleVin", v -> {
            JsonObject f = find(favorites, v, call.param("name"), call.param("address"));
            if (f == null) {
                f = new JsonObject();
                f.addProperty("id", String.valueOf(s.store.nextId()));
                f.addProperty("vin", v);
                for (String k : new String[]{"name", "address", "phone", "rating", "addrType", "latitude", "longitude"}) {
                    f.addProperty(k, call.param(k));
                }
                // saved from the phone
                f.addProperty("channel", 1);
                f.addProperty("createTimeString", now());
                favorites.add(0, f);
            }
            return new com.google.gson.JsonPrimitive(Store.str(f, "id"));
        }));

        s.route("sendPoi/cancelPoiFavorites", call -> {
            if (call.account() == null) {
                return StandInServer.reply(OTHER_DEVICE, "未登录", null);
            }
            for (JsonObject f : favorites) {
                int channel = f.get("channel").getAsInt();
                if (Store.str(f, "id").equals(call.param("pid")) && owns(s, call.account(), Store.str(f, "vin"))
                        && (channel == 1 || channel == 2)) {
                    favorites.remove(f);
                    return StandInServer.reply(SUCCESS, "成功", null);
                }
            }
            return StandInServer.reply(NO_FAVORITE, "收藏不存在或不能取消", null);
        });

        s.route("sendPoi/getPoiFavorites", call -> vehicle(s, call, "vehicleVin", v -> {
            JsonArray list = new JsonArray();
            for (JsonObject f : favorites) {
                if (v.equals(Store.str(f, "vin"))) {
                    list.add(f);
                }
            }
            return list;
        }));

        s.route("sendPoi/sendToCar", call -> vehicle(s, call, "vehicleVin", v -> {
            JsonObject p = new JsonObject();
            for (String k : new String[]{"name", "address", "phone", "rating", "addrType", "latitude", "longitude"}) {
                p.addProperty(k, call.param(k));
            }
            p.addProperty("createTimeString", now());
            s.store.list("sent:" + v).add(0, p);
            return null;
        }));

        s.route("historyTrack/findHistoryTrackList", call -> vehicle(s, call, "vin", v -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : trips) {
                if (v.equals(Store.str(e.getAsJsonObject(), "vin"))) {
                    mine.add(trip(e.getAsJsonObject()));
                }
            }
            int pageNum = Math.max(1, Integer.parseInt(call.param("pageNum")));
            int pageSize = Math.max(1, Integer.parseInt(call.param("pageSize")));
            JsonArray lists = new JsonArray();
            for (int i = (pageNum - 1) * pageSize; i < Math.min(mine.size(), pageNum * pageSize); i++) {
                lists.add(mine.get(i));
            }
            JsonObject d = new JsonObject();
            d.addProperty("pageNum", pageNum);
            d.addProperty("pageSize", pageSize);
            d.addProperty("total", mine.size());
            d.addProperty("pages", (mine.size() + pageSize - 1) / pageSize);
            d.add("lists", lists);
            return d;
        }));

        // the points a trip's tbox reported between its start and end
        s.route("historyTrack/findHistoryTrack", call -> {
            if (call.account() == null) {
                return StandInServer.reply(OTHER_DEVICE, "未登录", null);
            }
            JsonArray points = new JsonArray();
            for (JsonElement e : trips) {
                JsonObject t = e.getAsJsonObject();
                if (Store.str(t, "tboxSn").equals(call.param("tboxSn")) && Store.str(t, "start").equals(call.param("reportTimeBegin"))
                        && Store.str(t, "end").equals(call.param("reportTimeEnd")) && owns(s, call.account(), Store.str(t, "vin"))) {
                    JsonArray route = routes.get(t.get("route").getAsInt()).getAsJsonArray();
                    long start = millis(Store.str(t, "start"));
                    long step = (millis(Store.str(t, "end")) - start) / Math.max(1, route.size() - 1);
                    for (int i = 0; i < route.size(); i++) {
                        JsonObject p = new JsonObject();
                        p.addProperty("id", Store.str(t, "id") + "-" + i);
                        p.addProperty("tboxSn", Store.str(t, "tboxSn"));
                        p.addProperty("latitude", route.get(i).getAsJsonArray().get(0).getAsString());
                        p.addProperty("longitude", route.get(i).getAsJsonArray().get(1).getAsString());
                        p.addProperty("reportTime", start + i * step);
                        p.addProperty("reportTimeString", format(start + i * step));
                        p.addProperty("speed", i == 0 || i == route.size() - 1 ? 0 : 40);
                        p.addProperty("isValid", 1);
                        points.add(p);
                    }
                }
            }
            return StandInServer.reply(SUCCESS, "成功", points);
        });
    }

    private static JsonObject trip(JsonObject t) throws Exception {
        long start = millis(Store.str(t, "start"));
        long end = millis(Store.str(t, "end"));
        JsonObject o = new JsonObject();
        o.addProperty("id", Store.str(t, "id"));
        o.addProperty("tboxSn", Store.str(t, "tboxSn"));
        o.addProperty("startTime", start);
        o.addProperty("endTime", end);
        o.addProperty("createTime", end);
        o.addProperty("trackTime", end - start);
        o.addProperty("startTimeString", Store.str(t, "start"));
        o.addProperty("endTimeString", Store.str(t, "end"));
        o.addProperty("createTimeString", Store.str(t, "end"));
        o.addProperty("startLocation", Store.str(t, "from"));
        o.addProperty("endLocation", Store.str(t, "to"));
        o.addProperty("trackMile", t.get("mile").getAsInt());
        return o;
    }

    interface VinAnswer {
        JsonElement answer(String vin) throws Exception;
    }

    /** Answers for the vehicle the request names under vinParam, which must be the caller's. */
    private static Object vehicle(StandInServer s, StandInServer.Call call, String vinParam, VinAnswer answer) throws Exception {
        JsonObject a = call.account();
        if (a == null) {
            return StandInServer.reply(OTHER_DEVICE, "未登录", null);
        }
        String vin = call.param(vinParam);
        if (!owns(s, a, vin)) {
            return StandInServer.reply(NOT_BOUND, "车辆未绑定", null);
        }
        return StandInServer.reply(SUCCESS, "成功", answer.answer(vin));
    }

    private static boolean owns(StandInServer s, JsonObject account, String vin) {
        for (JsonObject v : s.store.vehiclesOf(account)) {
            if (Store.str(v, "vin").equals(vin)) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject find(List<JsonObject> favorites, String vin, String name, String address) {
        for (JsonObject f : favorites) {
            if (vin.equals(Store.str(f, "vin")) && String.valueOf(name).equals(Store.str(f, "name"))
                    && String.valueOf(address).equals(Store.str(f, "address"))) {
                return f;
            }
        }
        return null;
    }

    private static long millis(String time) throws Exception {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
    }

    private static String format(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(millis));
    }

    private static String now() {
        return format(System.currentTimeMillis());
    }
}
