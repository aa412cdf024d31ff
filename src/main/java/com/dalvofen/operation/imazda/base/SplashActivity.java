/*
 * Splash screen that starts MyService, waits 3150 ms, then sends the user either to LoginActivity
 * or through an automatic login that uses the user and password cached by UserManager. initView
 * creates the LoginImp presenter, and initData loads the cached credentials and posts the delayed
 * check. The presenter answers through loginFailed or loginSucceese, which pick a screen from the
 * respCode and, on success, save the session data. Leaving by Back needs a second press within
 * quitTime, and a local receiver is registered for the push message action.
 */
package com.dalvofen.operation.imazda.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.view.KeyEvent;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.bean.LoginBean;
import com.dalvofen.operation.imazda.config.CodeConfig;
import com.dalvofen.operation.imazda.feature.login.LoginActivity;
import com.dalvofen.operation.imazda.feature.main.MainActivity;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.presenterimp.LoginImp;
import com.dalvofen.operation.imazda.http.view.LoginInter;
import com.dalvofen.operation.imazda.service.MyService;
import com.dalvofen.operation.imazda.utils.AcUtils;
import com.dalvofen.operation.imazda.utils.ExampleUtil;
import com.dalvofen.operation.imazda.utils.LogUtil;
import com.dalvofen.operation.imazda.utils.ToastUtils;
import com.dalvofen.operation.imazda.utils.sp.UserManager;

public class SplashActivity extends BaseActivity implements LoginInter {
	private LoginImp loginImp;

	private String specificCode = "0";
	String user, cachePasd;

	@Override
	public int setContentView() {
		return R.layout.activity_splash;
	}

	/**
	 * Logs in with the cached credentials and the push registration id only when the saved
	 * auto-login flag is set; otherwise it opens the login screen and closes the splash.
	 */
	public void autokLogin() {
		if (UserManager.getInstance().getAutokLogin()) {
			loginImp.login(user, cachePasd,
					JPushInterface.getRegistrationID(mContext), "", specificCode,false);
		} else {
			startActivity(new Intent(mContext, LoginActivity.class));
			finish();
		}
	}

	@Override
	public void initData() {
		AcUtils.addActivity(this);
		startService(new Intent(mContext, MyService.class));
		cachePasd = UserManager.getInstance().getPassword();
		user = UserManager.getInstance().getUser();
		registerMessageReceiver();

		// A Handler made with no arguments binds to the thread running initData, so the runnable
		// runs there after 3150 ms, keeping the splash on screen that long.
		Handler mHandler = new Handler();
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				LogUtil.d("registrationId==>> "
						+ JPushInterface.getRegistrationID(mContext));
				// Auto-login is skipped only when both values are empty; user "abc" with an empty
				// password still goes to autokLogin.
				if (cachePasd.isEmpty() && user.isEmpty()) {
					startActivity(new Intent(mContext, LoginActivity.class));
					finish();
				} else {
					autokLogin();
				}
			}
		}, 3150);
	}

	@Override
	public void initView() {
		loginImp = new LoginImp(this, this);
	}

	@Override
	public void loginFailed(BaseResponse response, Exception error) {
		ToastUtils.show("登录超时，请检查您的网络连接");
		startActivity(new Intent(mContext, LoginActivity.class));
	}

	@Override
	public void loginSucceese(LoginBean bean, BaseResponse response) {
		// A null bean matches no branch, so nothing is shown and no screen is opened.
		if (bean != null) {
			// Failure codes open LoginActivity with an isAothFailed extra: "0" for a missing
			// account or a wrong password, "999" for a device id mismatch, "996" for the 30-day
			// expiry; the server-error branch passes none. Only the success branch and the branch
			// for unmatched codes call finish.
			if (bean.respCode == CodeConfig.ACCOUNT_NOTHING) {
				Intent intent = new Intent(mContext, LoginActivity.class);
				intent.putExtra("isAothFailed", "0");
				startActivity(intent);
				ToastUtils.show("账户不存在，请注册！");
			} else if (bean.respCode == CodeConfig.ACCOUNT_PASD_ERROR) {
				Intent intent = new Intent(mContext, LoginActivity.class);
				intent.putExtra("isAothFailed", "0");
				startActivity(intent);
				ToastUtils.show("用户名或密码错误，请重新登陆！");
			} else if (bean.respCode == CodeConfig.DEVICE_ID_ERROR) {
				Intent intent = new Intent(mContext, LoginActivity.class);
				intent.putExtra("isAothFailed", "999");
				startActivity(intent);
				ToastUtils.show("设备ID不一致！");
			} else if (bean != null
					&& bean.respCode == CodeConfig.SERVICE_ERROR) {
				ToastUtils.show("服务器异常");
				startActivity(new Intent(mContext, LoginActivity.class));
			} else if (bean.respCode == CodeConfig.LOGIN_TIMEOUT) {
				Intent intent = new Intent(mContext, LoginActivity.class);
				intent.putExtra("isAothFailed", "996");
				startActivity(intent);
				ToastUtils.show("距离上次登录超过30天，请重新登录！");
			} else if (bean.respCode == CodeConfig.SUCCESE) {
				// 存储登录数据
				MazdaApplication.getACache().put("LOGINBEAN", bean.data);

				// Without vehicleInfo only the VIN is reset to empty; the stored auth and OBD
				// values keep whatever they held before.
				if (bean.data.vehicleInfo != null) {
					UserManager.getInstance().saveVehicleVin(
							bean.data.vehicleInfo.vin);

					UserManager.getInstance().saveIsAuth(
							bean.data.vehicleInfo.isAuth);

					UserManager.getInstance().saveObd(
							bean.data.vehicleInfo.isObd);
				} else {
					UserManager.getInstance().saveVehicleVin("");
				}
				// The token is stored as the uuid and push is resumed before the account ids are
				// saved; isLogin is set true before MainActivity starts.
				UserManager.getInstance().saveUuid(bean.data.token);
				JPushInterface.resumePush(mContext);
				UserManager.getInstance().saveAid(bean.data.accountInfo.aid);
				UserManager.getInstance().saveId(bean.data.accountInfo.id);
				UserManager.getInstance().saveIdNum(
						bean.data.accountInfo.defaultIdNum);

				MazdaApplication.isCss = false;
				UserManager.getInstance().saveIsLogin(true);
				startActivity(new Intent(mContext, MainActivity.class));
				finish();

			} else {
				startActivity(new Intent(mContext, LoginActivity.class));
				finish();
			}
		}
	}

	private long currentTime = 0;
	private long quitTime = 2000;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			// Example: a first press at 10000 ms shows the toast and stores 10000; a press at
			// 11500 is within 2000 ms and exits all activities, while one at 12500 shows the toast
			// again. Both paths return true, consuming the key.
			if (System.currentTimeMillis() - currentTime > quitTime) {
				Toast.makeText(getApplicationContext(), 2131558534, Toast.LENGTH_SHORT).show();
				currentTime = System.currentTimeMillis();
				return true;
			} else {
				AcUtils.exitAllActivity();
				return true;
			}
		}
		
		return super.onKeyDown(keyCode, event);
	}

	// for push 信息接收
	private MessageReceiver mMessageReceiver;
	public static final String KEY_TITLE = "title";
	public static final String KEY_MESSAGE = "message";
	public static final String KEY_EXTRAS = "extras";

	public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";

	/**
	 * Registered through LocalBroadcastManager, so only broadcasts sent in-process through the
	 * same manager reach it.
	 */
	public void registerMessageReceiver() {
		mMessageReceiver = new MessageReceiver();
		IntentFilter filter = new IntentFilter();
		filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
		filter.addAction(MESSAGE_RECEIVED_ACTION);
		LocalBroadcastManager.getInstance(this).registerReceiver(
				mMessageReceiver, filter);
	}

	/**
	 * Reads message and extras from a MESSAGE_RECEIVED_ACTION intent; any exception thrown during
	 * handling is caught and ignored.
	 */
	public class MessageReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			try {
				if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
					String messge = intent.getStringExtra(KEY_MESSAGE);
					String extras = intent.getStringExtra(KEY_EXTRAS);
					StringBuilder showMsg = new StringBuilder();
					showMsg.append("message : " + messge + "\n");
					if (!ExampleUtil.isEmpty(extras)) {
						showMsg.append("extras : " + extras + "\n");
					}
				}
			} catch (Exception e) {
			}
		}
	}
}
