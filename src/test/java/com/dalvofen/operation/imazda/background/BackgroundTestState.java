package com.dalvofen.operation.imazda.background;

import android.widget.Toast;

import com.dalvofen.operation.imazda.base.MazdaApplication;
import com.dalvofen.operation.imazda.utils.ToastUtils;
import com.dalvofen.operation.imazda.utils.sp.AppGatherInfoManager;
import com.dalvofen.operation.imazda.utils.sp.UserManager;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * The app keeps its foreground state and its stores in statics, which outlive a Robolectric test:
 * start each test as a fresh process would (stores reopened on this test's context, no screen
 * started yet, app in the foreground). ToastUtils' shared toast is made here on this test's context
 * (Robolectric's Toast.makeText refuses the null text ToastUtils makes it with).
 */
final class BackgroundTestState {

    private BackgroundTestState() {
    }

    static void reset() throws Exception {
        set(AppGatherInfoManager.class, "mInstance", null);
        set(UserManager.class, "mInstance", null);
        set(MazdaApplication.class, "startedCount", 0);
        MazdaApplication.isBackground = false;
        MazdaApplication.activityName = "";
        ToastUtils.toast = Toast.makeText(RuntimeEnvironment.getApplication(), "", Toast.LENGTH_SHORT);
    }

    private static void set(Class<?> owner, String name, Object value) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
