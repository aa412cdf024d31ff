package com.dalvofen.operation.imazda.config;

/**
 * respCode values of the server's answers that the screens branch on (see also
 * BaseProtocol.verifyCode, which shows its own toast for the codes it lists).
 */
public class CodeConfig {
    /** 请求成功 */
    public static final int SUCCESE = 0;
    /** 服务器异常 */
    public static final int SERVICE_ERROR = 500;
    /** 账户不存在（手机号未注册） */
    public static final int ACCOUNT_NOTHING = 11001;
    /** 用户名或密码错误 */
    public static final int ACCOUNT_PASD_ERROR = 11003;
    /** 注册时帐户已存在 */
    public static final int ACOUNT_EXIST = 11012;
    /** 注册时验证码超时 */
    public static final int VERIFYCODE_TIMEOUT = 11022;
    /** 设备ID不一致（需验证码登录） */
    public static final int DEVICE_ID_ERROR = 999;
    /** 距离上次登录超过30天，需重新登录 */
    public static final int LOGIN_TIMEOUT = 996;
}
