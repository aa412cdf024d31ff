package com.dalvofen.operation.imazda;

import android.os.Looper;
import android.widget.Toast;

import com.dalvofen.operation.imazda.base.MazdaApplication;
import com.dalvofen.operation.imazda.utils.AcUtils;
import com.dalvofen.operation.imazda.utils.ToastUtils;
import com.dalvofen.operation.imazda.utils.sp.AppGatherInfoManager;
import com.dalvofen.operation.imazda.utils.sp.UserManager;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import standin.server.StandInServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Shared by the tests: the stand-in server and waiting for answers that arrive on the main looper. */
public final class TestSupport {

    private TestSupport() {
    }

    /**
     * A fresh stand-in server at api.example:8443, seeded from seed.json, and the app's statics made for an earlier
     * test's application started over (all tests share one JVM).
     */
    public static StandInServer server() {
        try {
            set(UserManager.class, "mInstance", null);
            set(AppGatherInfoManager.class, "mInstance", null);
            set(MazdaApplication.class, "startedCount", 0);
            // Butter Knife lifts a click's debounce by a post that an earlier test may have left unrun
            set(DebouncingOnClickListener.class, "enabled", true);
            MazdaApplication.isCss = false;
            MazdaApplication.isBackground = false;
            MazdaApplication.activityName = "";
            AcUtils.ACTIVITY_LIST.clear();
            // ToastUtils makes its one toast with null text, which Robolectric's Toast can't take
            ToastUtils.toast = Toast.makeText(RuntimeEnvironment.getApplication(), "", Toast.LENGTH_SHORT);
            return StandInServer.start();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds; fails after 30 s. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met within 30 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static void set(Class<?> owner, String name, Object value) throws ReflectiveOperationException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
