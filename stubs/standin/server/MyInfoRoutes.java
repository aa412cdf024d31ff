/*
 * Stand-in server (see StandInServer): the my-info calls: avatar, messages, dealers, vehicles, real-name check, PIN,
 * fences, emergency contact, usage upload and feedback. Messages (in the "messages" list whose unread count the home
 * routes answer) and fences start from seed-myinfo.json; dealers come from seed-service.json.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

final class MyInfoRoutes {

    private static final String[] FENCE_FIELDS = {"enclosureName", "centerLat", "centerLng", "radii", "startHour",
            "startMin", "endHour", "endMin", "monEnabled", "tueEnabled", "wedEnabled", "thuEnabled", "friEnabled",
            "staEnabled", "sunEnabled"};

    private MyInfoRoutes() {
    }

    static void register(StandInServer s) {
        Store st = s.store;
        for (JsonElement m : Store.seedArray("seed-myinfo.json", "messages")) {
            JsonObject o = m.getAsJsonObject().deepCopy();
            st.list("messages").add(o);
        }
        for (JsonElement f : Store.seedArray("seed-myinfo.json", "fences")) {
            JsonObject o = f.getAsJsonObject().deepCopy();
            st.list("fences:" + Store.str(o, "vin")).add(o);
        }

        for (JsonElement p : Store.seedArray("seed-myinfo.json", "purchaseDealers")) {
            for (JsonElement d : dealers()) {
                if (Store.str(d.getAsJsonObject(), "dealerCode").equals(Store.str(p.getAsJsonObject(), "dealerCode"))) {
                    d.getAsJsonObject().addProperty("isDefault", 0);
                    myDealers(st, Store.str(p.getAsJsonObject(), "phone")).add(d.getAsJsonObject());
                }
            }
        }

        // avatar
        s.route("accountMazda/uploadHeadPic", call -> {
            JsonObject a = st.accounts.get(call.param("identifier"));
            byte[] file = call.files.get("headFile");
            if (a == null || file == null || file.length == 0) {
                return StandInServer.reply(CodeConfig.SERVICE_ERROR, "上传失败", null);
            }
            a.addProperty("avatar", Store.str(a, "phone") + "_");
            a.addProperty("avatarFile", call.param("headImgName"));
            a.addProperty("avatarBytes", file.length);
            // the picture server (headpics.example) serves it under the profile's avatar and the file name
            s.route("/app/pics/" + Store.str(a, "avatar") + call.param("headImgName"), pic -> file);
            return StandInServer.reply(CodeConfig.SUCCESE, "成功", null);
        });
        s.route("accountMazda/showHeadPic", call -> {
            for (JsonObject a : st.accounts.values()) {
                if (call.param("path") != null && call.param("path").equals(Store.str(a, "avatar"))) {
                    return StandInServer.reply(CodeConfig.SUCCESE, "成功", Store.str(a, "avatarFile"));
                }
            }
            return StandInServer.reply(CodeConfig.SERVICE_ERROR, "无头像", null);
        });

        // messages
        s.route("jpushNotification/getMessageList", call -> {
            List<JsonObject> all = messagesOf(st, call.param("identifier"));
            String isRead = call.param("isRead");
            List<JsonObject> shown = new ArrayList<>();
            for (JsonObject m : all) {
                if (isRead == null || "3".equals(isRead) || isRead.equals(Store.str(m, "isRead"))) {
                    shown.add(m);
                }
            }
            int pageNum = intParam(call, "pageNum", 1);
            int pageSize = intParam(call, "pageSize", 20);
            JsonArray lists = new JsonArray();
            for (int i = (pageNum - 1) * pageSize; i < Math.min(shown.size(), pageNum * pageSize); i++) {
                lists.add(shown.get(i));
            }
            JsonObject data = new JsonObject();
            data.addProperty("total", shown.size());
            data.addProperty("pageNum", pageNum);
            data.addProperty("pageSize", pageSize);
            data.addProperty("pages", (shown.size() + pageSize - 1) / pageSize);
            data.add("lists", lists);
            return StandInServer.reply(CodeConfig.SUCCESE, "成功", data);
        });
        s.route("jpushNotification/getMessageDetail", call -> {
            for (JsonObject m : messagesOf(st, call.param("identifier"))) {
                if (String.valueOf(call.param("detailId")).equals(Store.str(m, "detailId"))) {
                    JsonObject d = new JsonObject();
                    d.addProperty("id", m.get("id").getAsInt());
                    d.addProperty("name", Store.str(m, "notification"));
                    d.addProperty("guidance", Store.str(m, "notification"));
                    d.addProperty("createTimeString", Store.str(m, "createTimeString"));
                    JsonArray list = new JsonArray();
                    list.add(d);
                    return StandInServer.reply(CodeConfig.SUCCESE, "成功", list);
                }
            }
            return StandInServer.reply(CodeConfig.SERVICE_ERROR, "消息不存在", null);
        });
        s.route("jpushNotification/updateIsRead", call -> {
            JsonObject m = message(st, call.param("id"));
            if (m == null) {
                return StandInServer.reply(CodeConfig.SERVICE_ERROR, "消息不存在", null);
            }
            m.addProperty("isRead", intParam(call, "isRead", 1));
            return StandInServer.reply(CodeConfig.SUCCESE, "成功", null);
        });
        s.route("jpushNotification/deleteByIds", call -> {
            // ids arrive as a JSON array in a string, e.g. "[3, 4]"
            for (JsonElement id : JsonParser.parseString(call.param("ids")).getAsJsonArray()) {
                JsonObject m = message(st, id.getAsString());
                st.list("messages").remove(m);
            }
            return StandInServer.reply(CodeConfig.SUCCESE, "成功", null);
        });
        s.route("jpushNotification/deleteAll", call -> {
            String isRead = call.param("isRead");
            st.list("messages").removeIf(m -> String.valueOf(call.param("identifier")).equals(Store.str(m, "identifier"))
                    && (isRead == null || isRead.equals(Store.str(m, "isRead"))));
            return StandInServer.reply(CodeConfig.SUCCESE, "成功", null);
        });
        // dealers
        s.route("myFourStores/getAllFourStoresByAccount", call -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement d : dealers()) {
                all.add(d.getAsJsonObject());
            }
            return StandInServer.reply(CodeConfig.SUCCESE, "成功", ServiceRoutes.page(all, call));
        });
        s.route("myFourStores/getFourStoresByAccount", call -> {
            JsonArray mine = new JsonArray();
            for (JsonObject d : myDealers(st, call.param("account"))) {
                mine.add(d);
            }
            return StandInServer.reply(CodeConfig.SUCCESE, "成功", mine);
        });
        s.route("myFourStores/favoritesFourStores", call -> {
            List<JsonObject> mine = myDealers(st, call.param("account"));
            for (JsonObject d : mine) {
                if (String.valueOf(call.param("dealerCode")).equals(Store.str(d, "dealerCode"))) {
                    return StandInServer.reply(CodeConfig.ADDED_BEFORE, "重复添加4S店", null);
                }
            }
            for (JsonElement e : dealers()) {
                if (String.valueOf(call.param("dealerCode")).equals(Store.str(e.getAsJsonObject(), "dealerCode"))) {
                    JsonObject d = e.getAsJsonObject();
                    d.addProperty("isDefault", 1);
                    mine.add(d);
                    return StandInServer.reply(CodeConfig.SUCCESE, "成功", null);
                }
            }
            return StandInServer.reply(CodeConfig.SERVICE_ERROR, "4S店不存在", null);
        });
        s.route("myFourStores/cancelFourStoresByAccountAndDealerCode", call -> {
            boolean removed = myDealers(st, call.param("account")).removeIf(d ->
                    String.valueOf(call.param("dealerCode")).equals(Store.str(d, "dealerCode"))
                            && d.get("isDefault").getAsInt() != 0);
            return removed ? StandInServer.reply(CodeConfig.SUCCESE, "成功", null)
                    : StandInServer.reply(CodeConfig.SERVICE_ERROR, "取消失败", null);
        });

        // vehicles
        s.route("accountVehicleMazda/getVehicleList", call -> {
            JsonObject a = byAid(st, call.param("aiid"));
            JsonArray list = new JsonArray();
            if (a != null) {
                JsonObject def = st.defaultVehicle(a);
                for (JsonObject v : st.vehiclesOf(a)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("vin", Store.str(v, "vin"));
                    o.addProperty("name", Store.str(v, "model"));
                    o.addProperty("licensePlate", Store.str(v, "plateNum"));
                    o.addProperty("isObd", v.has("isObd") ? v.get("isObd").getAsInt() : 0);
                    o.addProperty("vehicleColor", Store.str(v, "color"));
                    // "0" marks the default vehicle
                    o.addProperty("isDefault", v == def ? "0" : "1");
                    list.add(o);
                }
            }
            return StandInServer.reply(CodeConfig.SUCCESE, "成功", list);
        });
        s.route("accountVehicleMazda/checkVerificationCode", call -> {
            String code = s.textedCodes.get(call.param("identifier"));
            return code != null && code.equals(call.param("verificationCode"))
                    ? StandInServer.reply(CodeConfig.SUCCESE, "成功", null)
                    : StandInServer.reply(CodeConfig.VERIFYCODE_TIMEOUT, "验证码错误", null);
        });
        s.route("accountVehicleMazda/addVehicle", call -> {
            JsonObject a = st.accounts.get(call.param("identifier"));
            String vin = call.param("vin");
            if (a == null || vin == null || vin.length() != 17) {
                return StandInServer.reply(CodeConfig.SERVICE_ERROR, "VIN码不正确", null);
            }
            if (st.vehicles.containsKey(vin)) {
                return StandInServer.reply(CodeConfig.SERVICE_ERROR, "车辆已被绑定", null);
            }
            JsonObject v = new JsonObject();
            v.addProperty("vin", vin);
            v.addProperty("owner", Store.str(a, "phone"));
            v.addProperty("plateNum", call.param("licencePlate"));
            v.addProperty("model", "紧凑型SUV");
            v.addProperty("isAuth", "2");
            v.addProperty("isObd", "0");
            v.addProperty("ownerName", call.param("name"));
            v.addProperty("ownerIdNum", call.param("idCardNum"));
            st.vehicles.put(vin, v);
            return StandInServer.reply(CodeConfig.SUCCESE, "成功", null);
        });
        s.route("accountMazda/addLicencePlate", call -> {
            JsonObject v = st.vehicles.get(call.param("vehicleVin"));
            if (v == null) {
                return StandInServer.reply(CodeConfig.SERVICE_ERROR, "车辆不存在", null);
            }
            v.addProperty("plateNum", call.param("licencePlate"));
            return StandInServer.reply(CodeConfig.SUCCESE, "成功", null);
        });
        s.route("accountVehicleMazda/delVehicleByVin", call -> {
            JsonObject a = call.account();
            JsonObject v = st.vehicles.get(call.param("vin"));
            if (v == null || (a != null && v == st.defaultVehicle(a))) {
                return StandInServer.reply(CodeConfig.SERVICE_ERROR, "解绑失败", null);
            }
            st.vehicles.remove(call.param("vin"));
            return StandInServer.reply(CodeConfig.SUCCESE, "成功", null);
        });
        s.route("accountVehicleMazda/switchDefaultVehicle", call -> {
            JsonObject v = st.vehicles.get(call.param("vin"));
            JsonObject a = v == null ? null : st.accounts.get(Store.str(v, "owner"));
            if (a == null) {
                return StandInServer.reply(CodeConfig.SERVICE_ERROR, "车辆不存在", null);
            }
            a.addProperty("defaultVin", Store.str(v, "vin"));
            return StandInServer.reply(CodeConfig.SUCCESE, "成功", null);
        });

        // real-name check
        s.route("accountMazda/realNameCheckRegister", call -> {
            // an account, or a number in the middle of registering (its step 3)
            JsonObject a = st.accounts.getOrDefault(call.param("identifier"), s.registering.get(call.param("identifier")));
            JsonObject v = st.vehicles.get(call.param("vehicleVin"));
            if (a == null || call.files.size() < 3 || call.param("realName") == null) {
                return StandInServer.reply(CodeConfig.SERVICE_ERROR, "资料不全", null);
            }
            a.addProperty("name", call.param("realName"));
            a.addProperty("idNum", call.param("idCardNum"));
            // submitted papers wait for review (a registering car that is not kept yet: when step 4 makes it)
            (v != null ? v : a).addProperty("isAuth", "2");
            return StandInServer.reply(CodeConfig.SUCCESE, "成功", null);
        });
        s.route("dealerOrder/getRealNameNote", call -> {
            JsonObject v = st.vehicles.get(call.param("vin"));
            JsonObject data = new JsonObject();
            // the reason a refused check (isAuth "0") was refused; a car not refused has none
            data.addProperty("note", v != null && "0".equals(Store.str(v, "isAuth")) ? "证件照片不清晰，请重新上传" : "");
            return StandInServer.reply(CodeConfig.SUCCESE, "成功", data);
        });

        // PIN
        s.route("accountMazda/settingPin", call -> {
            JsonObject a = st.accounts.get(call.param("identifier"));
            String oldPin = call.param("oldPin");
            if (a == null) {
                return StandInServer.reply(CodeConfig.ACCOUNT_NOTHING, "账号不存在", null);
            }
            if (oldPin != null && !oldPin.isEmpty()) {
                if (!oldPin.equals(Store.str(a, "pin"))) {
                    return StandInServer.reply(CodeConfig.SERVICE_ERROR, "原PIN码错误", null);
                }
            } else if (!passwordMatches(a, call.param("credential"))) {
                return StandInServer.reply(CodeConfig.ACCOUNT_PASD_ERROR, "密码错误", null);
            }
            a.addProperty("pin", call.param("pin"));
            return StandInServer.reply(CodeConfig.SUCCESE, "成功", null);
        });
        s.route("accountMazda/updatePin", call -> {
            JsonObject a = st.accounts.get(call.param("account"));
            if (a == null || !passwordMatches(a, call.param("password"))
                    || !String.valueOf(call.param("oldPin")).equals(Store.str(a, "pin"))) {
                return StandInServer.reply(CodeConfig.SERVICE_ERROR, "修改失败", null);
            }
            a.addProperty("pin", call.param("pin"));
            return StandInServer.reply(CodeConfig.SUCCESE, "成功", null);
        });

        // fences
        s.route("fence/getFenceList", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject f : st.list("fences:" + call.param("vin"))) {
                list.add(f);
            }
            return StandInServer.reply(CodeConfig.SUCCESE, "成功", list);
        });
        s.route("fence/addFence", call -> {
            List<JsonObject> fences = st.list("fences:" + call.param("vin"));
            if (fences.size() >= 10) {
                return StandInServer.reply(CodeConfig.SERVICE_ERROR, "最多添加10个围栏", null);
            }
            JsonObject f = new JsonObject();
            f.addProperty("id", st.nextId());
            f.addProperty("vin", call.param("vin"));
            f.addProperty("isOpen", 1);
            copyFence(call, f);
            fences.add(f);
            return StandInServer.reply(CodeConfig.SUCCESE, "成功", null);
        });
        s.route("fence/updateFence", call -> {
            JsonObject f = fence(st, call.param("id"));
            if (f == null) {
                return StandInServer.reply(CodeConfig.SERVICE_ERROR, "围栏不存在", null);
            }
            copyFence(call, f);
            f.addProperty("isOpen", intParam(call, "isOpen", 1));
            return StandInServer.reply(CodeConfig.SUCCESE, "成功", null);
        });
        s.route("fence/fenceIsOpen", call -> {
            JsonObject f = fence(st, call.param("id"));
            if (f == null) {
                return StandInServer.reply(CodeConfig.SERVICE_ERROR, "围栏不存在", null);
            }
            f.addProperty("isOpen", intParam(call, "isOpen", 0));
            return StandInServer.reply(CodeConfig.SUCCESE, "成功", null);
        });
        s.route("fence/deleteFence", call -> {
            JsonObject f = fence(st, call.param("id"));
            if (f == null) {
                return StandInServer.reply(CodeConfig.SERVICE_ERROR, "围栏不存在", null);
            }
            st.list("fences:" + Store.str(f, "vin")).remove(f);
            return StandInServer.reply(CodeConfig.SUCCESE, "成功", null);
        });

        // settings, feedback
        s.route("contact/updateEmergencyContact", call -> {
            JsonObject a = byAid(st, call.param("id"));
            if (a == null) {
                return StandInServer.reply(CodeConfig.ACCOUNT_NOTHING, "账号不存在", null);
            }
            JsonObject c = new JsonObject();
            c.addProperty("id", a.get("aid").getAsInt());
            c.addProperty("isDel", 0);
            c.addProperty("emergencyName", call.param("emergencyName"));
            c.addProperty("emergencyPhone", call.param("emergencyPhone"));
            c.addProperty("modifyTime", System.currentTimeMillis());
            a.add("emergencyContact", c);
            return StandInServer.reply(CodeConfig.SUCCESE, "成功", c);
        });
        s.route("appBurialPointInfo/reportAppBurialPointInfo", call -> {
            JsonObject report = call.json.deepCopy();
            st.list("usageReports").add(report);
            return StandInServer.reply(CodeConfig.SUCCESE, "成功", null);
        });
        s.route("questionFeedback/commitQuestions", call -> {
            String text = call.param("opinionDescribe");
            if (text == null || text.trim().isEmpty()) {
                return StandInServer.reply(CodeConfig.SERVICE_ERROR, "请输入问题描述", null);
            }
            JsonObject q = new JsonObject();
            q.addProperty("opinionDescribe", text);
            q.addProperty("telephone", call.param("telephone"));
            q.addProperty("person", call.param("person"));
            q.addProperty("pictures", call.files.size());
            st.list("feedback").add(q);
            return StandInServer.reply(CodeConfig.SUCCESE, "成功", null);
        });
    }

    /** The respCode values of the app's config.CodeConfig. */
    private static final class CodeConfig {
        static final int SUCCESE = 0;
        /** PhoneUpkeepActivity: the dealer is in the list already */
        static final int ADDED_BEFORE = 103;
        static final int SERVICE_ERROR = 500;
        static final int ACCOUNT_NOTHING = 11001;
        static final int ACCOUNT_PASD_ERROR = 11003;
        static final int VERIFYCODE_TIMEOUT = 11022;
    }

    private static int intParam(StandInServer.Call call, String name, int otherwise) {
        String v = call.param(name);
        return v == null || v.isEmpty() ? otherwise : (int) Double.parseDouble(v);
    }

    /** The account's messages, in the "messages" list the home screen counts too. */
    private static List<JsonObject> messagesOf(Store st, String phone) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject m : st.list("messages")) {
            if (String.valueOf(phone).equals(Store.str(m, "identifier"))) {
                mine.add(m);
            }
        }
        return mine;
    }

    private static JsonObject message(Store st, String id) {
        for (JsonObject m : st.list("messages")) {
            if (String.valueOf(id).equals(Store.str(m, "id"))) {
                return m;
            }
        }
        return null;
    }

    private static JsonObject fence(Store st, String id) {
        for (String key : st.lists.keySet()) {
            if (key.startsWith("fences:")) {
                for (JsonObject f : st.list(key)) {
                    if (id != null && (int) Double.parseDouble(id) == f.get("id").getAsInt()) {
                        return f;
                    }
                }
            }
        }
        return null;
    }

    private static void copyFence(StandInServer.Call call, JsonObject f) {
        for (String name : FENCE_FIELDS) {
            String v = call.param(name);
            if (v == null) {
                continue;
            }
            if (name.equals("enclosureName")) {
                f.addProperty(name, v);
            } else if (name.startsWith("center")) {
                f.addProperty(name, Double.parseDouble(v));
            } else {
                f.addProperty(name, (int) Double.parseDouble(v));
            }
        }
    }

    private static JsonObject byAid(Store st, String aid) {
        for (JsonObject a : st.accounts.values()) {
            if (aid != null && aid.equals(Store.str(a, "aid"))) {
                return a;
            }
        }
        return null;
    }

    /** All dealers (seed-service.json "dealers"), copied. */
    private static JsonArray dealers() {
        return Store.class.getResource("seed-service.json") == null ? new JsonArray()
                : Store.seedArray("seed-service.json", "dealers").deepCopy();
    }

    /** The account's dealers: its purchase dealer (isDefault 0) and its favourites (isDefault 1). */
    private static List<JsonObject> myDealers(Store st, String phone) {
        return st.list("dealers:" + phone);
    }

    /** The password as sent (plain or its md5) matches the stored md5 hash. */
    private static boolean passwordMatches(JsonObject account, String sent) throws Exception {
        String stored = Store.str(account, "password");
        if (sent == null || stored == null) {
            return false;
        }
        String md5 = String.format("%032x", new BigInteger(1,
                MessageDigest.getInstance("MD5").digest(sent.getBytes(StandardCharsets.UTF_8))));
        return stored.equalsIgnoreCase(sent) || stored.equalsIgnoreCase(md5);
    }
}
