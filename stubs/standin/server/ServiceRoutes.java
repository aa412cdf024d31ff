/*
 * Stand-in server (see StandInServer): service-tab calls — schedules, dealers by city, upkeep booking, violations.
 * Dealers, violation rules and car records come from seed-service.json beside this file.
 */
package standin.server;

import com.dalvofen.operation.imazda.config.CodeConfig;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class ServiceRoutes {

    private ServiceRoutes() {
    }

    static void register(StandInServer s) {
        s.route("scheduleInfo/add", call -> saveSchedule(s, call, null));
        s.route("scheduleInfo/update", call -> saveSchedule(s, call, call.param("id")));
        s.route("scheduleInfo/delete", call -> {
            JsonObject account = call.account();
            if (account == null) return notLoggedIn();
            JsonObject schedule = schedule(s, account, call.param("id"));
            if (schedule == null) return StandInServer.reply(CodeConfig.SERVICE_ERROR, "行程不存在", null);
            s.store.list("schedules").remove(schedule);
            return StandInServer.reply(CodeConfig.SUCCESE, "成功", null);
        });
        s.route("scheduleInfo/list", call -> {
            JsonObject account = call.account();
            if (account == null) return notLoggedIn();
            List<JsonObject> mine = new ArrayList<>();
            long now = System.currentTimeMillis();
            for (JsonObject o : s.store.list("schedules")) {
                if (Store.str(o, "phone").equals(Store.str(account, "phone")) && String.valueOf(Store.str(o, "vin")).equals(String.valueOf(call.param("vin")))) {
                    o.addProperty("isExpiration", o.get("beginTime").getAsLong() < now ? 1 : 0);
                    mine.add(o);
                }
            }
            mine.sort(Comparator.comparingLong(o -> o.get("beginTime").getAsLong()));
            return StandInServer.reply(CodeConfig.SUCCESE, "成功", page(mine, call));
        });
        s.route("dealerInfo/findDealerInfoByCity", call -> {
            String city = call.param("city");
            JsonArray found = new JsonArray();
            if (city != null && !city.trim().isEmpty()) {
                String wanted = city.trim().replaceAll("市$", "");
                for (JsonElement d : Store.seedArray("seed-service.json", "dealers")) {
                    if (Store.str(d.getAsJsonObject(), "city").replaceAll("市$", "").equals(wanted)) found.add(d);
                }
            }
            return StandInServer.reply(CodeConfig.SUCCESE, "成功", found);
        });
        s.route("dealerOrder/appointment", call -> {
            JsonObject account = call.account();
            if (account == null) return notLoggedIn();
            if (dealer(call.param("dealerCode")) == null || empty(call.param("appointmentTime")) || empty(call.param("name"))) {
                return StandInServer.reply(CodeConfig.SERVICE_ERROR, "预约信息不完整", null);
            }
            JsonObject order = call.json.deepCopy();
            order.addProperty("id", s.store.nextId());
            order.addProperty("phoneOfAccount", Store.str(account, "phone"));
            s.store.list("upkeepOrders").add(order);
            return StandInServer.reply(CodeConfig.SUCCESE, "成功", null);
        });
        s.route("trafficViolations/findRuleData", call ->
                StandInServer.reply(CodeConfig.SUCCESE, "成功", Store.seedArray("seed-service.json", "violationRules")));
        s.route("trafficViolations/findViolations", call -> {
            String plate = call.param("carNumber");
            JsonObject vehicle = null;
            for (JsonObject v : s.store.vehicles.values()) {
                if (plate != null && plate.equals(Store.str(v, "plateNum"))) vehicle = v;
            }
            JsonObject record = null;
            for (JsonElement r : Store.seedArray("seed-service.json", "carRecords")) {
                if (r.getAsJsonObject().get("plateNum").getAsString().equals(plate)) record = r.getAsJsonObject();
            }
            if (vehicle == null || record == null) {
                return StandInServer.reply(CodeConfig.SUCCESE, "成功", new JsonArray());
            }
            // 车架号、发动机号须与该车的后几位一致
            String code = call.param("carCode"), engine = call.param("carDriveNumber");
            if ((code != null && !Store.str(vehicle, "vin").toUpperCase().endsWith(code.toUpperCase()))
                    || (engine != null && !Store.str(record, "engineNo").toUpperCase().endsWith(engine.toUpperCase()))) {
                return StandInServer.reply(CodeConfig.SERVICE_ERROR, "车辆信息不匹配", null);
            }
            return StandInServer.reply(CodeConfig.SUCCESE, "成功", record.getAsJsonArray("violations"));
        });
    }

    private static JsonObject notLoggedIn() {
        return StandInServer.reply(CodeConfig.LOGIN_TIMEOUT, "请重新登录", null);
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    static JsonObject dealer(String code) {
        for (JsonElement d : Store.seedArray("seed-service.json", "dealers")) {
            if (Store.str(d.getAsJsonObject(), "dealerCode").equals(code)) return d.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject schedule(StandInServer s, JsonObject account, String id) {
        for (JsonObject o : s.store.list("schedules")) {
            if (String.valueOf(o.get("id").getAsInt()).equals(id) && Store.str(o, "phone").equals(Store.str(account, "phone"))) return o;
        }
        return null;
    }

    /** Adds a schedule, or with an id replaces that one's fields. */
    private static JsonObject saveSchedule(StandInServer s, StandInServer.Call call, String id) throws ParseException {
        JsonObject account = call.account();
        if (account == null) return notLoggedIn();
        if (empty(call.param("title")) || empty(call.param("beginTime"))) {
            return StandInServer.reply(CodeConfig.SERVICE_ERROR, "行程标题和时间不能为空", null);
        }
        JsonObject o = id == null ? new JsonObject() : schedule(s, account, id);
        if (o == null) return StandInServer.reply(CodeConfig.SERVICE_ERROR, "行程不存在", null);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        for (String name : new String[]{"vin", "title", "name", "address", "notes"}) {
            o.addProperty(name, call.param(name));
        }
        o.addProperty("latitude", Double.parseDouble(String.valueOf(call.param("latitude") == null ? 0 : call.param("latitude"))));
        o.addProperty("longitude", Double.parseDouble(String.valueOf(call.param("longitude") == null ? 0 : call.param("longitude"))));
        o.addProperty("beginTime", format.parse(call.param("beginTime")).getTime());
        o.addProperty("beginTimeString", call.param("beginTime"));
        String remind = empty(call.param("remindTime")) ? call.param("beginTime") : call.param("remindTime");
        o.addProperty("remindTime", format.parse(remind).getTime());
        o.addProperty("remindTimeString", remind);
        o.addProperty("remindSum", call.param("remindSum") == null ? 0 : Integer.parseInt(call.param("remindSum")));
        if (id == null) {
            o.addProperty("id", s.store.nextId());
            o.addProperty("aid", account.get("aid").getAsInt());
            o.addProperty("phone", Store.str(account, "phone"));
            o.addProperty("isDel", 0);
            o.addProperty("createTime", System.currentTimeMillis());
            o.addProperty("createTimeString", format.format(new java.util.Date()));
            s.store.list("schedules").add(o);
        }
        return StandInServer.reply(CodeConfig.SUCCESE, "成功", null);
    }

    /** One page of a list: total, pageNum, pageSize, pages and lists (empty past the last page). */
    static JsonObject page(List<JsonObject> all, StandInServer.Call call) {
        int pageNum = call.param("pageNum") == null ? 1 : Integer.parseInt(call.param("pageNum"));
        int pageSize = call.param("pageSize") == null ? 20 : Integer.parseInt(call.param("pageSize"));
        JsonArray lists = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i >= 0 && i < Math.min(all.size(), pageNum * pageSize); i++) {
            lists.add(all.get(i));
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", all.size());
        data.addProperty("pageNum", pageNum);
        data.addProperty("pageSize", pageSize);
        data.addProperty("pages", (all.size() + pageSize - 1) / pageSize);
        data.add("lists", lists);
        return data;
    }
}
