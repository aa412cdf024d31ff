package com.dalvofen.operation.imazda.widget.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.base.MazdaApplication;
import com.dalvofen.operation.imazda.feature.login.LoginActivity;
import com.dalvofen.operation.imazda.utils.AcUtils;
import com.dalvofen.operation.imazda.utils.sp.SPUtils;
import com.dalvofen.operation.imazda.utils.sp.UserManager;

/**
 * A notice shown over any screen, started with the extras "type" and "msg". Type "10" (the
 * account was logged in on another device) ends the local login as the app's logout does and
 * leads to the login screen; any other type is closed by its button.
 */
public class MessageDialog extends Activity implements View.OnClickListener {

    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate to apply to this activity's window.
        setTheme(R.style.dialogTranparent);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_message);
        // Touches outside do not close the notice; only the button or back do, so type "10" always
        // goes through toLogin.
        setFinishOnTouchOutside(false);
        type = getIntent().getStringExtra("type");
        // A missing msg shows as empty text.
        String msg = getIntent().getStringExtra("msg");
        ((TextView) findViewById(R.id.dialog_tv_message)).setText(msg == null ? "" : msg);
        TextView confirm = (TextView) findViewById(R.id.tv_confirm);
        if (isOtherDeviceLogin()) {
            confirm.setText(R.string.utils_relogin);
        }
        confirm.setOnClickListener(this);
    }

    private boolean isOtherDeviceLogin() {
        return TextUtils.equals(type, "10");
    }

    @Override
    public void onClick(View v) {
        if (isOtherDeviceLogin()) {
            toLogin();
        }
        // Finished in every case, after toLogin has started the login screen.
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back takes the same path as the button, so a type "10" notice cannot be left without
        // logging out.
        onClick(null);
    }

    /** Resets the session like the settings logout, closes the open screens and opens login. */
    private void toLogin() {
        MazdaApplication.getACache().put("VEHICLE_LOCATION", "");
        new SPUtils(this).saveBooleanValue("isHintWakeUpNum", false);
        // Both flags are cleared so the app does not log in again automatically.
        UserManager.getInstance().saveIsLogin(false);
        UserManager.getInstance().saveAutokLogin(false);
        AcUtils.exitAllActivity2();
        Intent intent = new Intent(this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
