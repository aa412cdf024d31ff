/*
 * Connects RegisterFragment1 to its inflated layout: the constructor looks up five views into the
 * fragment's fields and routes clicks on four views to the fragment's single onClick, and unbind
 * reverses all of it. Each clickable view is kept in its own field so unbind can detach its
 * listener later. The constructor runs once against an existing layout, and unbind may run at most
 * once afterwards.
 */
package com.dalvofen.operation.imazda.feature.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvofen.operation.imazda.R;

/**
 * Holds the fragment until unbind; a null target marks the bindings as already cleared.
 */
public class RegisterFragment1_ViewBinding<T extends RegisterFragment1> implements Unbinder {
    protected T target;

    private View view2131296376;

    private View view2131296392;

    private View view2131296885;

    private View view2131296904;

    @UiThread
    public RegisterFragment1_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.et_phoneNum = Utils.findRequiredViewAsType(source, R.id.et_phoneNum, "field 'et_phoneNum'", EditText.class);
        target.et_verifyCode = Utils.findRequiredViewAsType(source, R.id.et_verifyCode, "field 'et_verifyCode'", EditText.class);
        target.cb_privacy = Utils.findRequiredViewAsType(source, R.id.cb_privacy, "field 'cb_privacy'", CheckBox.class);
        // The get-code view is both a bound field and a click source, so it is looked up once as a
        // plain View, cast to LinearLayout for the field, and the raw view is kept for the
        // listener.
        view = Utils.findRequiredView(source, R.id.bt_getVerifyCode, "field 'bt_getVerifyCode' and method 'onClick'");
        target.bt_getVerifyCode = Utils.castView(view, R.id.bt_getVerifyCode, "field 'bt_getVerifyCode'", LinearLayout.class);
        view2131296376 = view;
        // All four views forward to the same onClick, which must tell them apart by view id; the
        // debouncing listener filters out repeated clicks that arrive together.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_verifyCode = Utils.findRequiredViewAsType(source, R.id.tv_verifyCode, "field 'tv_verifyCode'", TextView.class);
        // bt_regist, tv_useTerms and tv_privacyProtocol have no field in the fragment and are kept
        // here only so their listeners can be removed.
        view = Utils.findRequiredView(source, R.id.bt_regist, "method 'onClick'");
        view2131296392 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_useTerms, "method 'onClick'");
        view2131296885 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_privacyProtocol, "method 'onClick'");
        view2131296904 = view;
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
        // A second call throws, because target is nulled at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.et_phoneNum = null;
        target.et_verifyCode = null;
        target.cb_privacy = null;
        target.bt_getVerifyCode = null;
        target.tv_verifyCode = null;

        // Listeners are removed before the references are dropped, so the views stop holding
        // anonymous classes that capture target.
        view2131296376.setOnClickListener(null);
        view2131296376 = null;
        view2131296392.setOnClickListener(null);
        view2131296392 = null;
        view2131296885.setOnClickListener(null);
        view2131296885 = null;
        view2131296904.setOnClickListener(null);
        view2131296904 = null;

        this.target = null;
    }
}
