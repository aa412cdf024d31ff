/*
 * Edits the emergency contact's name and phone. The save button checks that both fields are filled
 * and sends them through ContactPersonImp. On success the fields are refilled from the returned
 * data and a saved toast is shown. On failure a timeout toast is shown. Nothing is loaded from the
 * server when the screen opens.
 */
package com.dalvofen.operation.imazda.feature.myinfo;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.base.BaseActivity;
import com.dalvofen.operation.imazda.base.MazdaApplication;
import com.dalvofen.operation.imazda.bean.ContactPersonBean;
import com.dalvofen.operation.imazda.http.presenterimp.ContactPersonImp;
import com.dalvofen.operation.imazda.http.view.ContactPersonInter;
import com.dalvofen.operation.imazda.utils.ToastUtils;

/**
 * Emergency contact (opened from settings): a name and a phone number saved through
 * ContactPersonImp.
 */
public class ContactPersonActivity extends BaseActivity implements ContactPersonInter {

    private EditText et_name;
    private EditText et_phone;
    /**
     * Created in initData. The save listener calls it, so initData must run before the first save.
     */
    private ContactPersonImp contactPersonImp;

    @Override
    public int setContentView() {
        return R.layout.activity_contact_person;
    }

    @Override
    public void initView() {
        notchAdaptive(mContext, (RelativeLayout) findViewById(R.id.layout_title1));
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setTypeface(MazdaApplication.typeface5);
        et_name = (EditText) findViewById(R.id.et_name);
        et_phone = (EditText) findViewById(R.id.et_phone);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.bt_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = et_name.getText().toString().trim();
                String phone = et_phone.getText().toString().trim();
                // Both fields are trimmed and must be non-empty. No other format of the phone
                // number is checked here.
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone)) {
                    ToastUtils.show("请输入联系人姓名和手机号！");
                } else {
                    contactPersonImp.updateContactPersonInfo(name, phone);
                }
            }
        });
    }

    @Override
    public void initData() {
        contactPersonImp = new ContactPersonImp(this, this);
    }

    @Override
    public void updateContactPersonSuccess(ContactPersonBean bean) {
        // When the reply carries no data, the typed values stay in the fields and the saved toast
        // still shows.
        if (bean.data != null) {
            et_name.setText(bean.data.emergencyName);
            et_phone.setText(bean.data.emergencyPhone);
        }
        ToastUtils.show("保存成功！");
    }

    /**
     * Called when the update request itself failed.
     */
    @Override
    public void updateContactPersonFail() {
        ToastUtils.show("服务器连接超时，请稍候再试…");
    }
}
