/*
 * Robolectric tests that drive RegisterActivity from the login screen through the four steps
 * against the server from TestSupport.server(), then check the stored vehicle record and log in
 * with the new number. toPasswordStep covers steps 1 to 3 and, after each step, waits for a view
 * of the next step to appear before typing into it. For step 3, photo writes real PNG files into
 * the cache and returns them as album results, so RegisterFragment3 fills its three slots. Other
 * tests cover a re-created password step, a number registered in the meantime and an already
 * registered number at step 1.
 */
package com.dalvofen.operation.imazda.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.CheckBox;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.TestSupport;
import com.dalvofen.operation.imazda.feature.login.LoginActivity;
import com.dalvofen.operation.imazda.feature.login.RegisterActivity;
import com.dalvofen.operation.imazda.feature.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowListPopupWindow;

import java.io.File;
import java.io.FileOutputStream;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Register a new phone number through the four steps (with the real-name photos), then log in with it. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    /**
     * A number not yet registered on the server, unlike Screens.PHONE.
     */
    private static final String NEW_PHONE = "13900000002";
    /**
     * The car whose server record gets the owner, plate and auth state once registration ends.
     */
    private static final String VIN = "LVRHDAEJ0KN000099";

    private StandInServer server;

    @Before
    public void setUp() {
        server = TestSupport.server();
    }

    @Test
    public void registerThroughAllStepsThenLogIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Screens.click(login, R.id.bt_regist);
        // The login screen only fires the intent; the register screen is built from it.
        Intent toRegister = Screens.next(login);
        Screens.assertScreen(RegisterActivity.class, toRegister);
        Activity register = Robolectric.buildActivity(RegisterActivity.class, toRegister).setup().get();

        toPasswordStep(register);

        // 4: password
        Screens.type(register, R.id.et_setPasd, "xyz12345");
        Screens.type(register, R.id.et_affirmPasd, "xyz12345");
        Screens.click(register, R.id.bt_determine);
        Screens.waitToast("注册成功，请登录！");
        // The register screen closes itself after a successful registration.
        assertTrue(register.isFinishing());
        assertEquals(NEW_PHONE, server.store.vehicles.get(VIN).get("owner").getAsString());
        assertEquals("沪B67890", server.store.vehicles.get(VIN).get("plateNum").getAsString());
        // The auth state "2" is the one the record shows once the three photos were submitted at
        // step 3.
        assertEquals("2", server.store.vehicles.get(VIN).get("isAuth").getAsString());

        // The new credentials log in and reach MainActivity.
        Screens.assertScreen(MainActivity.class, TestSupport.logIn(NEW_PHONE, "xyz12345", false));
    }

    /** Steps 1 to 3: the phone number and texted code, the owner and car, the real-name photos. */
    private void toPasswordStep(Activity register) throws Exception {
        // 1: phone number, texted code, privacy terms
        Screens.type(register, R.id.et_phoneNum, NEW_PHONE);
        Screens.click(register, R.id.bt_getVerifyCode);
        // The code the server texted to this number is read back once the screen shows its toast
        // for a sent code.
        Screens.type(register, R.id.et_verifyCode, Screens.texted(server, NEW_PHONE, "获取验证码成功！"));
        ((CheckBox) register.findViewById(R.id.cb_privacy)).setChecked(true);
        Screens.click(register, R.id.bt_regist);
        // Step 2 is shown only when et_name exists, so typing before that would hit a missing
        // view.
        TestSupport.waitUntil(() -> register.findViewById(R.id.et_name) != null);

        // 2: owner and car; the plate's province from the spinner ("沪", the 10th, 9th row as "京" is shown)
        Screens.type(register, R.id.et_name, "李雷");
        Screens.type(register, R.id.et_idcard, "110101199202023456");
        Screens.type(register, R.id.et_vinCode, VIN);
        Screens.click(register, R.id.spinner_add);
        // The popup's positions count from 0, so 8 picks the row listed in the comment above.
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(8);
        Screens.type(register, R.id.et_plateNum, "B67890");
        Screens.click(register, R.id.btn_ok);
        // bt_agree exists only once step 3 is shown.
        TestSupport.waitUntil(() -> register.findViewById(R.id.bt_agree) != null);

        // 3: real-name check: both sides of the ID card and the car's certificate, picked from the album
        int[] uploads = {R.id.bt_upload1, R.id.bt_upload2, R.id.bt_upload3};
        for (int i = 0; i < uploads.length; i++) {
            Screens.click(register, uploads[i]);
            // The click starts the album pick with request code 10002 + i; Screens.next takes that
            // intent and receiveResult answers it with RESULT_OK and the photo, which fills slot
            // i.
            shadowOf(register).receiveResult(Screens.next(register), Activity.RESULT_OK, photo("paper" + i));
        }
        // With all three slots filled, the submit sends the check; the success toast is
        // RegisterFragment3's.
        Screens.click(register, R.id.bt_agree);
        Screens.waitToast("提交成功，请设置密码！");
        // The password step is shown only after the check succeeded, when et_setPasd exists.
        TestSupport.waitUntil(() -> register.findViewById(R.id.et_setPasd) != null);
    }

    /** The password step keeps its values when the screen is re-created; a number registered meanwhile is refused there. */
    @Test
    public void passwordStepSurvivesRecreationAndRefusesANumberRegisteredMeanwhile() throws Exception {
        ActivityController<RegisterActivity> first = Robolectric.buildActivity(RegisterActivity.class).setup();
        // Two flows for the same number and VIN both reach the password step before either of them
        // finishes.
        toPasswordStep(first.get());
        Activity second = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        toPasswordStep(second);

        // The re-created first screen still completes the registration, so the step-1 to step-3
        // values it needs survived the re-creation.
        Activity recreated = first.recreate().get();
        Screens.type(recreated, R.id.et_setPasd, "xyz12345");
        Screens.type(recreated, R.id.et_affirmPasd, "xyz12345");
        Screens.click(recreated, R.id.bt_determine);
        Screens.waitToast("注册成功，请登录！");
        assertEquals(NEW_PHONE, server.store.vehicles.get(VIN).get("owner").getAsString());

        Screens.type(second, R.id.et_setPasd, "abc12345");
        Screens.type(second, R.id.et_affirmPasd, "abc12345");
        Screens.click(second, R.id.bt_determine);
        // The second flow is refused only now, at the password step, and its screen stays open.
        Screens.waitToast("帐户已存在");
        assertFalse(second.isFinishing());
    }

    /** A photo file, as the album hands it back. */
    private static Intent photo(String name) throws Exception {
        // A 40 x 30 PNG in the app's cache, so decoding the picked URI yields a real image.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The file's URI is the intent's data, which is what onActivityResult reads with getData.
        return new Intent().setData(Uri.fromFile(file));
    }

    /** An already registered number is refused at step 1 with the screen's message. */
    @Test
    public void registeredNumberRefused() {
        Activity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Screens.PHONE is already registered, so step 1 is expected to refuse it.
        Screens.type(register, R.id.et_phoneNum, Screens.PHONE);
        Screens.click(register, R.id.bt_getVerifyCode);
        Screens.type(register, R.id.et_verifyCode, Screens.texted(server, Screens.PHONE, "获取验证码成功！"));
        ((CheckBox) register.findViewById(R.id.cb_privacy)).setChecked(true);
        Screens.click(register, R.id.bt_regist);

        Screens.waitToast("帐户已存在！");
        // Step 2 never appears, because et_name is not found.
        assertTrue(register.findViewById(R.id.et_name) == null);
    }
}
