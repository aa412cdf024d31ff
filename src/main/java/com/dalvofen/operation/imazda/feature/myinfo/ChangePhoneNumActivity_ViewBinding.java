/*
 * Connects a ChangePhoneNumActivity to its layout. The constructor looks up each required view
 * under source, stores seven of them in the activity's fields and sends clicks from three views to
 * the activity's onClick through debouncing listeners. The three clickable views are also kept
 * here so that unbind can detach their listeners. unbind must follow construction and can succeed
 * only once.
 */
package com.dalvofen.operation.imazda.feature.myinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvofen.operation.imazda.R;

public class ChangePhoneNumActivity_ViewBinding<T extends ChangePhoneNumActivity> implements Unbinder {
    /**
     * Holds the activity whose fields get filled. It is set to null by unbind, which is how a
     * second unbind is detected.
     */
    protected T target;

    /**
     * These clickable views are kept only so unbind can remove their listeners. The first one is
     * the same view that is assigned to bt_getVerifyCode.
     */
    private View view2131296376;
    private View view2131296350;
    private View view2131296347;

    @UiThread
    public ChangePhoneNumActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and castView throws if the view is not a
        // LinearLayout, so a layout mismatch fails here at bind time.
        view = Utils.findRequiredView(source, R.id.bt_getVerifyCode, "field 'bt_getVerifyCode' and method 'onClick'");
        target.bt_getVerifyCode = Utils.castView(view, R.id.bt_getVerifyCode, "field 'bt_getVerifyCode'", LinearLayout.class);
        view2131296376 = view;
        // DebouncingOnClickListener drops a repeat click that arrives before it re-enables itself,
        // so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.et_inputPasd = Utils.findRequiredViewAsType(source, R.id.et_inputPasd, "field 'et_inputPasd'", EditText.class);
        target.et_inputVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_inputVerifyCode, "field 'et_inputVerifyCode'", EditText.class);
        target.tv_phoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phoneNum, "field 'tv_phoneNum'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_verifyCode = Utils.findRequiredViewAsType(source, R.id.tv_verifyCode, "field 'tv_verifyCode'", TextView.class);
        target.layout_title1 = Utils.findRequiredViewAsType(source, R.id.layout_title1, "field 'layout_title1'", RelativeLayout.class);
        // These two views are bound only for clicks; no field of the activity holds them.
        view = Utils.findRequiredView(source, 2131296350, "method 'onClick'");
        view2131296350 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131296347, "method 'onClick'");
        view2131296347 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is null only after an earlier unbind, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.bt_getVerifyCode = null;
        target.et_inputPasd = null;
        target.et_inputVerifyCode = null;
        target.tv_phoneNum = null;
        target.tv_title = null;
        target.tv_verifyCode = null;
        target.layout_title1 = null;

        // Listeners are detached before the references are dropped, so the views stop holding the
        // anonymous listeners that capture target.
        view2131296376.setOnClickListener(null);
        view2131296376 = null;
        view2131296350.setOnClickListener(null);
        view2131296350 = null;
        view2131296347.setOnClickListener(null);
        view2131296347 = null;

        this.target = null;
    }
}
