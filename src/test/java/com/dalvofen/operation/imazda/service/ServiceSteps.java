package com.dalvofen.operation.imazda.service;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.base.MazdaApplication;
import com.dalvofen.operation.imazda.bean.LoginBean;
import com.dalvofen.operation.imazda.feature.main.MainActivity;
import com.dalvofen.operation.imazda.utils.sp.UserManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/** Steps the service-tab tests share: the logged-in state, the service tab, clicks. */
final class ServiceSteps {

    private ServiceSteps() {
    }

    /**
     * The seed account (13800000001, car LVRHDAEJ0KN000001) logged in: the values the login screen stores on success,
     * with the session token the stand-in server then knows the account by.
     */
    static void logIn(StandInServer server) {
        server.store.accounts.get("13800000001").addProperty("token", "service-test-session");
        LoginBean.DataBean data = new LoginBean.DataBean();
        data.token = "service-test-session";
        data.accountInfo = new LoginBean.AccountInfo();
        data.accountInfo.aid = 1;
        data.accountInfo.identifier = "13800000001";
        MazdaApplication.getACache().put("LOGINBEAN", data);
        UserManager user = UserManager.getInstance();
        user.saveUuid(data.token);
        user.saveAid(1);
        user.saveUser("13800000001");
        user.saveVehicleVin("LVRHDAEJ0KN000001");
        user.saveIsAuth("1");
        user.saveIsLogin(true);
        MazdaApplication.isCss = false;
    }

    /** The main screen with its service tab chosen; what it started before is cleared. */
    static FragmentActivity serviceTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.rl_service));
        shadowOf(main).clearNextStartedActivities();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return main;
    }

    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity a screen (or the application context) started last, or null. */
    static Intent started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent != null ? intent : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The first view under root showing exactly this text. */
    static TextView withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
