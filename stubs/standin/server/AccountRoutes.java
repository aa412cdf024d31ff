/*
 * Stand-in server (see StandInServer): account calls — log in (with the new-device and 30-day
 * verification codes), log out, the bearer token, verification codes, the register steps (the
 * real-name photos, accountMazda/realNameCheckRegister, are MyInfoRoutes'), forgotten password,
 * change password and change phone number.
 */
package standin.server;

import com.dalvofen.operation.imazda.config.CodeConfig;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import static standin.server.StandInServer.reply;

final class AccountRoutes {

    /** BaseProtocol.verifyCode's own codes: verification code expired, verification code wrong. */
    static final int CODE_EXPIRED = 11023;
    static final int CODE_WRONG = 11024;
    /** BaseProtocol.verifyCode: 请输入正确VIN码 / 该车辆已被绑定. */
    static final int VIN_WRONG = 11035;
    static final int VEHICLE_BOUND = 20004;
    /** A texted code is good for five minutes; a login after 30 days asks for one. */
    static final long CODE_LIFE = 5 * 60 * 1000L;
    static final long LOGIN_LIFE = 30L * 24 * 60 * 60 * 1000;

    private AccountRoutes() {
    }

    static void register(StandInServer s) {
        Map<String, Long> textedAt = new HashMap<>();
        /* register steps under way, by phone: the step-1 phone check, then step 2's name, ID and car */
        Map<String, JsonObject> pending = s.registering;
        Random random = new Random();

        s.route("accountMazda/getVerificationCode", call -> {
            String phone = call.param("identifier");
            if (phone == null || !phone.matches("1\\d{10}")) {
                return reply(CodeConfig.ACCOUNT_NOTHING, "手机号码错误", null);
            }
            String code = String.format("%04d", random.nextInt(10000));
            s.textedCodes.put(phone, code);
            textedAt.put(phone, System.currentTimeMillis());
            s.log("SMS to " + phone + " (" + call.param("specificCode") + "): verification code " + code);
            JsonObject data = new JsonObject();
            data.addProperty("respCode", "0");
            data.addProperty("specificCode", call.param("specificCode"));
            return reply(CodeConfig.SUCCESE, "success", data);
        });

        s.route("accountMazda/login", call -> {
            JsonObject a = s.store.accounts.get(call.param("identifier"));
            if (a == null) {
                return reply(CodeConfig.ACCOUNT_NOTHING, "账户不存在", null);
            }
            if (!Store.str(a, "password").equals(call.param("credential"))) {
                return reply(CodeConfig.ACCOUNT_PASD_ERROR, "用户名或密码错误", null);
            }
            String phoneId = call.param("phoneId");
            String code = call.param("verificationCode");
            if (code != null && !code.isEmpty()) {
                JsonObject refused = checkCode(s, textedAt, Store.str(a, "phone"), code, CODE_EXPIRED);
                if (refused != null) {
                    return refused;
                }
            } else if (Store.str(a, "phoneId") != null && !Store.str(a, "phoneId").equals(phoneId)) {
                return reply(CodeConfig.DEVICE_ID_ERROR, "设备ID不一致", null);
            } else if (a.has("lastLogin") && System.currentTimeMillis() - a.get("lastLogin").getAsLong() > LOGIN_LIFE) {
                return reply(CodeConfig.LOGIN_TIMEOUT, "距离上次登录超过30天", null);
            }
            a.addProperty("phoneId", phoneId);
            a.addProperty("lastLogin", System.currentTimeMillis());
            a.addProperty("token", UUID.randomUUID().toString());
            a.addProperty("loggedIn", true);
            return reply(CodeConfig.SUCCESE, "success", loginData(s, a));
        });

        s.route("accountMazda/logout", call -> {
            JsonObject a = s.store.accounts.get(call.param("identifier"));
            if (a == null) {
                return reply(CodeConfig.ACCOUNT_NOTHING, "账户不存在", null);
            }
            a.remove("token");
            a.remove("accessToken");
            a.addProperty("loggedIn", false);
            return reply(CodeConfig.SUCCESE, "success", null);
        });

        /* OAuth-style answer (TokenBean), for the account whose login "token" the call carries */
        s.route("oauth/token", call -> {
            JsonObject a = call.account();
            if (a == null) {
                JsonObject error = new JsonObject();
                error.addProperty("error", "invalid_grant");
                error.addProperty("error_description", "请先登录");
                return error;
            }
            String accessToken = UUID.randomUUID().toString().replace("-", "");
            a.addProperty("accessToken", accessToken);
            JsonObject token = new JsonObject();
            token.addProperty("access_token", accessToken);
            token.addProperty("token_type", "bearer");
            token.addProperty("refresh_token", UUID.randomUUID().toString().replace("-", ""));
            token.addProperty("expires_in", 7200);
            return token;
        });

        /* register step 1: a phone number not yet registered, and the code texted to it */
        s.route("accountMazda/phoneNumRegister", call -> {
            String phone = call.param("identifier");
            if (s.store.accounts.containsKey(phone)) {
                return reply(CodeConfig.ACOUNT_EXIST, "帐户已存在", null);
            }
            JsonObject refused = checkCode(s, textedAt, phone, call.param("verificationCode"), CodeConfig.VERIFYCODE_TIMEOUT);
            if (refused != null) {
                return refused;
            }
            pending.put(phone, new JsonObject());
            return reply(CodeConfig.SUCCESE, "success", null);
        });

        /* register step 2: owner's name and ID with the car's VIN (and plate) */
        s.route("accountMazda/checkRegisterAppWithIdentifierAndVin", call -> {
            JsonObject p = pending.get(call.param("identifier"));
            if (p == null) {
                return reply(CodeConfig.ACCOUNT_NOTHING, "请先验证手机号", null);
            }
            String vin = call.param("vehicleVin");
            if (vin == null || vin.length() != 17) {
                return reply(VIN_WRONG, "VIN码错误", null);
            }
            JsonObject v = s.store.vehicles.get(vin);
            if (v != null && Store.str(v, "owner") != null) {
                return reply(VEHICLE_BOUND, "该车辆已被绑定", null);
            }
            p.addProperty("name", call.param("realName"));
            p.addProperty("idNum", call.param("idCardNum"));
            p.addProperty("vin", vin);
            p.addProperty("plateNum", call.param("licencePlate"));
            return reply(CodeConfig.SUCCESE, "success", null);
        });

        /* whether the car is real-name certified: 0 no, 1 yes, 2 under review (RealNameAuthBean) */
        s.route("dealerOrder/getRealNameStatus", call -> {
            JsonObject v = s.store.vehicles.get(call.param("vin"));
            JsonObject data = new JsonObject();
            data.addProperty("isAuth", v == null || Store.str(v, "isAuth") == null ? 0 : Integer.parseInt(Store.str(v, "isAuth")));
            return reply(CodeConfig.SUCCESE, "success", data);
        });

        /* register step 4: the password; the account is made, and the car joined to it */
        s.route("accountMazda/setPasswordRegister", call -> {
            String phone = call.param("identifier");
            JsonObject p = pending.get(phone);
            if (s.store.accounts.containsKey(phone)) {
                return reply(CodeConfig.ACOUNT_EXIST, "帐户已存在", null);
            }
            if (p == null || !p.has("vin")) {
                return reply(CodeConfig.ACCOUNT_NOTHING, "请先完成注册前面的步骤", null);
            }
            int id = s.store.nextId();
            JsonObject a = new JsonObject();
            a.addProperty("phone", phone);
            a.addProperty("password", call.param("credential"));
            a.addProperty("name", Store.str(p, "name"));
            a.addProperty("idNum", Store.str(p, "idNum"));
            a.addProperty("aid", id);
            a.addProperty("id", id);
            a.addProperty("defaultVin", Store.str(p, "vin"));
            a.addProperty("phoneId", call.param("phoneId"));
            s.store.accounts.put(phone, a);
            JsonObject v = s.store.vehicles.get(Store.str(p, "vin"));
            if (v == null) {
                v = new JsonObject();
                v.addProperty("vin", Store.str(p, "vin"));
                v.addProperty("model", "");
                v.addProperty("isObd", "0");
                v.addProperty("isAuth", p.has("isAuth") ? Store.str(p, "isAuth") : "0");
                s.store.vehicles.put(Store.str(v, "vin"), v);
            }
            v.addProperty("owner", phone);
            String plate = call.param("licencePlate");
            if (plate != null && !plate.isEmpty()) {
                v.addProperty("plateNum", plate);
            }
            pending.remove(phone);
            return reply(CodeConfig.SUCCESE, "success", null);
        });

        s.route("accountMazda/forgetPassword", call -> {
            JsonObject a = s.store.accounts.get(call.param("identifier"));
            if (a == null) {
                return reply(CodeConfig.ACCOUNT_NOTHING, "手机号未注册", null);
            }
            JsonObject refused = checkCode(s, textedAt, Store.str(a, "phone"), call.param("verificationCode"), CODE_EXPIRED);
            if (refused != null) {
                return refused;
            }
            a.addProperty("password", call.param("credential"));
            return reply(CodeConfig.SUCCESE, "success", null);
        });

        s.route("accountMazda/updatePassword", call -> {
            JsonObject a = s.store.accounts.get(call.param("identifier"));
            if (a == null || a != call.account()) {
                return reply(CodeConfig.ACCOUNT_NOTHING, "请先登录", null);
            }
            if (!Store.str(a, "password").equals(call.param("credential"))) {
                return reply(CodeConfig.ACCOUNT_PASD_ERROR, "原密码错误", null);
            }
            a.addProperty("password", call.param("newCredential"));
            return reply(CodeConfig.SUCCESE, "success", null);
        });

        /* change phone number, step 1: the account's password and a code texted to the old number */
        s.route("accountMazda/updateAndCheckOldPhoneNum", call -> {
            JsonObject a = s.store.accounts.get(call.param("identifier"));
            if (a == null || a != call.account()) {
                return reply(CodeConfig.ACCOUNT_NOTHING, "请先登录", null);
            }
            if (!Store.str(a, "password").equals(call.param("credential"))) {
                return reply(CodeConfig.ACCOUNT_PASD_ERROR, "密码错误", null);
            }
            JsonObject refused = checkCode(s, textedAt, Store.str(a, "phone"), call.param("verificationCode"), CODE_EXPIRED);
            if (refused != null) {
                return refused;
            }
            a.addProperty("oldPhoneChecked", true);
            return reply(CodeConfig.SUCCESE, "success", null);
        });

        /* step 2: a code texted to the new number; the account (and its cars) move to it */
        s.route("accountMazda/updateAndCheckNewPhoneNum", call -> {
            String oldPhone = call.param("oldIdentifier");
            String newPhone = call.param("identifier");
            JsonObject a = s.store.accounts.get(oldPhone);
            if (a == null || !a.has("oldPhoneChecked")) {
                return reply(CodeConfig.ACCOUNT_NOTHING, "请先验证原手机号", null);
            }
            if (s.store.accounts.containsKey(newPhone)) {
                return reply(CodeConfig.ACOUNT_EXIST, "该手机号已注册", null);
            }
            JsonObject refused = checkCode(s, textedAt, newPhone, call.param("verificationCode"), CODE_EXPIRED);
            if (refused != null) {
                return refused;
            }
            a.remove("oldPhoneChecked");
            a.addProperty("phone", newPhone);
            s.store.accounts.remove(oldPhone);
            s.store.accounts.put(newPhone, a);
            for (JsonObject v : s.store.vehicles.values()) {
                if (oldPhone.equals(Store.str(v, "owner"))) {
                    v.addProperty("owner", newPhone);
                }
            }
            return reply(CodeConfig.SUCCESE, "success", null);
        });
    }

    /**
     * Null if code is the one last texted to phone, within its life (it is then used up); else the
     * answer refusing it: expiredCode when none is standing, CODE_WRONG when it differs.
     */
    private static JsonObject checkCode(StandInServer s, Map<String, Long> textedAt, String phone, String code, int expiredCode) {
        String texted = s.textedCodes.get(phone);
        Long at = textedAt.get(phone);
        if (texted == null || at == null || System.currentTimeMillis() - at > CODE_LIFE) {
            return reply(expiredCode, "验证码超时", null);
        }
        if (!texted.equals(code)) {
            return reply(CODE_WRONG, "验证码错误", null);
        }
        s.textedCodes.remove(phone);
        return null;
    }

    /** LoginBean.data: the session token, the account and its default car. */
    private static JsonObject loginData(StandInServer s, JsonObject a) {
        JsonObject account = new JsonObject();
        account.addProperty("aid", a.get("aid").getAsInt());
        account.addProperty("id", a.get("id").getAsInt());
        account.addProperty("identifier", Store.str(a, "phone"));
        account.addProperty("defaultIdNum", Store.str(a, "idNum"));
        JsonObject data = new JsonObject();
        data.addProperty("token", Store.str(a, "token"));
        data.add("accountInfo", account);
        JsonObject v = s.store.defaultVehicle(a);
        if (v != null) {
            JsonObject vehicle = new JsonObject();
            vehicle.addProperty("vin", Store.str(v, "vin"));
            vehicle.addProperty("isAuth", Store.str(v, "isAuth"));
            vehicle.addProperty("isObd", Store.str(v, "isObd") == null ? 0 : Integer.parseInt(Store.str(v, "isObd")));
            data.add("vehicleInfo", vehicle);
        }
        return data;
    }
}
