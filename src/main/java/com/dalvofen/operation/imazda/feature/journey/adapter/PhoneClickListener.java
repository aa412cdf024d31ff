/*
 * Click handler for a search row's phone icon: when the phone permission check passes and the
 * number is non-empty, it either dials directly or offers the numbers in a TelDialog; otherwise
 * the click does nothing.
 */
package com.dalvofen.operation.imazda.feature.journey.adapter;

import android.text.TextUtils;
import android.view.View;

import com.dalvofen.operation.imazda.utils.MobileUtil;
import com.dalvofen.operation.imazda.utils.PermissionUtil;
import com.dalvofen.operation.imazda.widget.dialog.TelDialog;

class PhoneClickListener implements View.OnClickListener {
    final SearchAdapter2 adapter;
    final String phone;

    PhoneClickListener(SearchAdapter2 adapter, String phone) {
        this.adapter = adapter;
        this.phone = phone;
    }

    @Override
    public void onClick(View v) {
        if(PermissionUtil.getInstance().cllPhonePermissionIsOpen(adapter.mContext)){
            if (!TextUtils.isEmpty(phone)) {
                // several numbers separated by ';' are offered in a selection dialog
                if (phone.contains(";")){
                    // String.split drops trailing empty parts, so 123;456 yields two entries and
                    // 123; yields one, which still goes to the dialog.
                    String [] phones = phone.split(";");
                    TelDialog telDialog = new TelDialog(adapter.mContext, phones);
                    telDialog.show();
                }else {
                    MobileUtil.callPhone(adapter.mContext, "" + phone);
                }
            }
        }
    }
}
