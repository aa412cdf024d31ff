package com.dalvofen.operation.imazda.myinfo;

import android.support.v4.app.Fragment;
import android.view.View;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.TestSupport;
import com.dalvofen.operation.imazda.base.MazdaApplication;
import com.dalvofen.operation.imazda.bean.LoginBean;
import com.dalvofen.operation.imazda.feature.main.MainActivity;
import com.dalvofen.operation.imazda.feature.main.MyInfoFragment;
import com.dalvofen.operation.imazda.utils.sp.UserManager;

import org.robolectric.Robolectric;

import standin.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/** The my-info tests' start: the seeded account logged in as the login screen leaves it, and the my-info tab. */
final class MyInfoSession {

    static final String PHONE = "13800000001";
    static final String VIN = "LVRHDAEJ0KN000001";

    private MyInfoSession() {
    }

    /** A fresh stand-in server and the values the app saves on a successful login. */
    static StandInServer login() {
        StandInServer server = TestSupport.server();
        LoginBean.DataBean data = new LoginBean.DataBean();
        data.accountInfo = new LoginBean.AccountInfo();
        data.accountInfo.aid = 1;
        data.accountInfo.id = 1;
        data.accountInfo.identifier = PHONE;
        MazdaApplication.getACache().put("LOGINBEAN", data);
        UserManager user = UserManager.getInstance();
        user.saveUser(PHONE);
        user.savePassword("abc12345");
        user.saveAid(1);
        user.saveId(1);
        user.saveVehicleVin(VIN);
        user.saveIsAuth("1");
        user.saveIsLogin(true);
        MazdaApplication.isCss = false;
        return server;
    }

    /** The main screen with its my-info tab chosen. */
    static MyInfoFragment openMyInfoTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_personal).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyInfoFragment) {
                return (MyInfoFragment) f;
            }
        }
        throw new AssertionError("my-info tab not shown");
    }

    static void click(View view) {
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
