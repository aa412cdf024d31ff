/*
 * Stand-in server (see StandInServer): the home and vehicle calls - user details, PIN set or not, OBD, battery
 * warning, road rescue, car check and faults, car status and location, remote-control orders and their status.
 * Each vehicle's state (doors, engine, lights, fuel, faults, rescue phones ...) starts from seed-home.json.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;

final class VehicleRoutes {

    static final int SUCCESS = 0;
    /** verifyCode: "PIN码错误！" */
    static final int PIN_ERROR = 11005;
    /** verifyCode: "车辆未绑定！" */
    static final int NOT_BOUND = 20005;
    /** verifyCode: the account is signed in elsewhere (no valid token). */
    static final int OTHER_DEVICE = 10001;

    private VehicleRoutes() {
    }

    static void register(StandInServer s) {
        for (JsonElement e : Store.seedArray("seed-home.json", "vehicleStates")) {
            JsonObject v = s.store.vehicles.get(Store.str(e.getAsJsonObject(), "vin"));
            if (v != null) {
                fill(v, e.getAsJsonObject());
            }
        }

        s.route("accountMazda/findDetailedDataForUser", call -> {
            JsonObject a = account(s, call);
            if (a == null) {
                return StandInServer.reply(OTHER_DEVICE, "未登录", null);
            }
            JsonObject v = s.store.defaultVehicle(a);
            JsonObject d = new JsonObject();
            d.addProperty("name", Store.str(a, "name"));
            d.addProperty("avatar", Store.str(a, "avatar"));
            d.addProperty("idNum", Store.str(a, "idNum"));
            // 1 authenticated, 2 not yet, 0 refused (MainActivity's gate)
            d.addProperty("isAuth", v == null || Store.str(v, "isAuth") == null ? 2 : Integer.parseInt(Store.str(v, "isAuth")));
            if (v != null) {
                d.addProperty("vin", Store.str(v, "vin"));
                d.addProperty("licensePlate", Store.str(v, "plateNum"));
                d.addProperty("modelCode", Store.str(v, "model"));
                d.addProperty("modelName", Store.str(v, "model"));
            }
            return StandInServer.reply(SUCCESS, "成功", d);
        });

        s.route("accountMazda/isNullPin", call -> {
            JsonObject a = account(s, call);
            if (a == null) {
                return StandInServer.reply(OTHER_DEVICE, "未登录", null);
            }
            JsonObject d = new JsonObject();
            String pin = Store.str(a, "pin");
            d.addProperty("pin", pin == null || pin.isEmpty() ? "" : "****");
            return StandInServer.reply(SUCCESS, "成功", d);
        });

        // unread messages of the account in the "messages" list (identifier = its phone)
        s.route("jpushNotification/getUnReadCount", call -> {
            JsonObject a = account(s, call);
            if (a == null) {
                return StandInServer.reply(OTHER_DEVICE, "未登录", null);
            }
            int unread = 0;
            for (JsonObject m : s.store.list("messages")) {
                if (Store.str(a, "phone").equals(Store.str(m, "identifier")) && !"1".equals(Store.str(m, "isRead"))) {
                    unread++;
                }
            }
            return StandInServer.reply(SUCCESS, "成功", String.valueOf(unread));
        });

        s.route("remoteControl/sendInstruction", order(s));

        s.route("obdInfo/getObdInfoStatus", call -> vehicle(s, call, v -> {
            JsonObject d = new JsonObject();
            d.addProperty("isObd", "1".equals(Store.str(v, "isObd")) ? 1 : 0);
            return d;
        }));

        s.route("vehicleData/findLatestBatteryWarningInFourteenDays", call -> vehicle(s, call, v -> {
            JsonObject d = new JsonObject();
            d.addProperty("wakeupNum", v.get("wakeupNum").getAsInt());
            d.addProperty("status", v.get("batteryStatus").getAsInt());
            return d;
        }));

        s.route("rescue/findAllPhoneByVin", call -> vehicle(s, call, v -> {
            JsonObject d = new JsonObject();
            d.addProperty("specilPhone", Store.str(v, "specilPhone"));
            d.addProperty("recentlyPhone", Store.str(v, "recentlyPhone"));
            d.addProperty("salePhone", Store.str(v, "salePhone"));
            return d;
        }));

        // latest check: status 0 = no fault, else the number of open faults
        s.route("faultInfo/findLatestFailureReport", call -> vehicle(s, call, v -> {
            JsonArray faults = v.getAsJsonArray("faults");
            JsonObject d = new JsonObject();
            d.addProperty("vin", Store.str(v, "vin"));
            d.addProperty("status", faults.size() == 0 ? 0 : 1);
            d.addProperty("count", faults.size());
            d.addProperty("reportTime", System.currentTimeMillis());
            d.addProperty("reportTimeString", time(System.currentTimeMillis()));
            return d;
        }));

        s.route("faultInfo/getDataByVin", call -> vehicle(s, call, v -> v.getAsJsonArray("faults")));

        StandInServer.Route status = call -> {
            JsonObject a = account(s, call);
            JsonObject v = a == null ? null : vehicleOf(s, call, a);
            if (v == null) {
                return StandInServer.reply(a == null ? OTHER_DEVICE : NOT_BOUND, "车辆未绑定", null);
            }
            JsonObject answer = StandInServer.reply(SUCCESS, "成功", carData(fill(v, DEFAULT_STATE)));
            answer.addProperty("createTime", v.get("createTime").getAsLong());
            return answer;
        };
        s.route("vehicleData/findMyCarStatus", status);
        s.route("vehicleData/findMyCarData", status);

        s.route("remoteControl/getInstructionPerformStatus", call -> {
            JsonObject order = null;
            for (JsonObject o : s.store.list("orders")) {
                if (Store.str(o, "srid").equals(call.param("srid"))) {
                    order = o;
                }
            }
            JsonObject d = new JsonObject();
            if (order == null) {
                d.addProperty("performStatus", 2);
                d.addProperty("note", "指令已废弃");
                return StandInServer.reply(SUCCESS, "成功", d);
            }
            // the car takes the order on the first query and has carried it out by the next one
            int polls = order.get("polls").getAsInt();
            order.addProperty("polls", polls + 1);
            if (polls == 0) {
                d.addProperty("performStatus", 1);
                d.addProperty("note", "指令执行中");
            } else {
                if (polls == 1) {
                    perform(fill(s.store.vehicles.get(Store.str(order, "vin")), DEFAULT_STATE), order);
                }
                d.addProperty("performStatus", 0);
                d.addProperty("note", "指令执行成功");
            }
            return StandInServer.reply(SUCCESS, "成功", d);
        });
    }

    /** A remote-control order: checks the PIN and queues the order. */
    private static StandInServer.Route order(StandInServer s) {
        return call -> {
            JsonObject a = account(s, call);
            JsonObject v = a == null ? null : vehicleOf(s, call, a);
            if (v == null) {
                return StandInServer.reply(a == null ? OTHER_DEVICE : NOT_BOUND, "车辆未绑定", null);
            }
            String pin = Store.str(a, "pin");
            String sent = call.param("pin");
            if (pin == null || sent == null || !(sent.equalsIgnoreCase(md5(pin)) || sent.equals(pin))) {
                return StandInServer.reply(PIN_ERROR, "PIN码错误", null);
            }
            JsonObject order = new JsonObject();
            int srid = s.store.nextId();
            order.addProperty("srid", String.valueOf(srid));
            order.addProperty("vin", Store.str(v, "vin"));
            order.addProperty("instruction", call.param("instruction"));
            order.addProperty("switchControl", call.param("switchControl"));
            order.addProperty("hotTime", call.param("hotTime"));
            order.addProperty("polls", 0);
            s.store.list("orders").add(order);
            JsonObject d = new JsonObject();
            d.addProperty("srid", srid);
            return StandInServer.reply(SUCCESS, "成功", d);
        };
    }

    private static final JsonObject DEFAULT_STATE = JsonParser.parseReader(new InputStreamReader(
            VehicleRoutes.class.getResourceAsStream("seed-home.json"), StandardCharsets.UTF_8))
            .getAsJsonObject().getAsJsonObject("defaultState");

    /** Adds the state fields a vehicle lacks (a newly added car: the defaults, in use from now). */
    private static JsonObject fill(JsonObject v, JsonObject state) {
        for (String k : state.keySet()) {
            if (!v.has(k)) {
                v.add(k, state.get(k).deepCopy());
            }
        }
        if (!v.has("createTime")) {
            v.addProperty("createTime", System.currentTimeMillis());
        }
        return v;
    }

    /** Carries out an order on the vehicle's state. */
    private static void perform(JsonObject v, JsonObject order) {
        String instruction = String.valueOf(Store.str(order, "instruction"));
        String switchControl = Store.str(order, "switchControl");
        if (instruction.equals("door-control")) {
            // the screen sends 0 while the doors are locked (to open them) and 1 while open (to lock them)
            v.addProperty("lockStatus", "0".equals(switchControl) ? "1" : "0");
        } else if (instruction.equals("engine-control")) {
            v.addProperty("engineStatus", "1");
            v.addProperty("engineMinutes", Store.str(order, "hotTime"));
        } else if (instruction.equals("lightAndwhistle-control")) {
            v.addProperty("flashCount", (v.has("flashCount") ? v.get("flashCount").getAsInt() : 0) + 1);
        }
        v.addProperty("lastInstruction", instruction);
    }

    private static JsonObject carData(JsonObject v) {
        long now = System.currentTimeMillis();
        JsonObject realtime = new JsonObject();
        realtime.addProperty("mile", v.get("mileage").getAsInt());
        for (String k : new String[]{"doorStatus", "engineStatus", "headlightStatus", "gasolineResidue", "voltage"}) {
            realtime.addProperty(k, Store.str(v, k));
        }
        realtime.addProperty("reportTimeString", time(now));
        realtime.addProperty("createTimeString", time(now));
        JsonObject d = new JsonObject();
        d.add("realtimeInfo", realtime);
        if (Store.str(v, "latitude") == null || Store.str(v, "longitude") == null) {
            return d;
        }
        JsonObject location = new JsonObject();
        // degrees times one million, as the screens divide them back
        location.addProperty("latitude", Math.round(Double.parseDouble(Store.str(v, "latitude")) * 1000000) + "");
        location.addProperty("longitude", Math.round(Double.parseDouble(Store.str(v, "longitude")) * 1000000) + "");
        location.addProperty("speed", Store.str(v, "speed"));
        location.addProperty("isValid", "1");
        location.addProperty("createTimeString", time(now));
        location.addProperty("reportTimeString", time(now));
        d.add("locationInfo", location);
        return d;
    }

    interface VehicleAnswer {
        JsonElement answer(JsonObject vehicle);
    }

    /** Answers from the caller's vehicle named in the request (else the default one). */
    private static Object vehicle(StandInServer s, StandInServer.Call call, VehicleAnswer answer) {
        JsonObject a = account(s, call);
        if (a == null && call.param("vin") == null) {
            return StandInServer.reply(OTHER_DEVICE, "未登录", null);
        }
        JsonObject v = a == null ? s.store.vehicles.get(call.param("vin")) : vehicleOf(s, call, a);
        if (v == null) {
            return StandInServer.reply(NOT_BOUND, "车辆未绑定", null);
        }
        return StandInServer.reply(SUCCESS, "成功", answer.answer(fill(v, DEFAULT_STATE)));
    }

    /** The caller: by its tokens, else by the "identifier" (phone) header or parameter the app sends. */
    private static JsonObject account(StandInServer s, StandInServer.Call call) {
        JsonObject a = call.account();
        if (a == null) {
            String id = call.header("identifier");
            a = s.store.accounts.get(id != null ? id : String.valueOf(call.param("identifier")));
        }
        return a;
    }

    private static JsonObject vehicleOf(StandInServer s, StandInServer.Call call, JsonObject account) {
        String vin = call.param("vin");
        if (vin == null || vin.isEmpty()) {
            vin = call.param("vehicleVin");
        }
        if (vin == null || vin.isEmpty()) {
            return s.store.defaultVehicle(account);
        }
        for (JsonObject v : s.store.vehiclesOf(account)) {
            if (vin.equals(Store.str(v, "vin"))) {
                return v;
            }
        }
        return null;
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, digest));
    }
}
