/*
 * Binds RegisterFragment2's four text fields and province spinner from the inflated layout and
 * sends clicks on btn_ok to its onClick; unbind clears all five fields and detaches the listener.
 */
package com.dalvofen.operation.imazda.feature.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.widget.materialspinner.MaterialSpinner;

/**
 * Non-null from construction until unbind, which uses null to detect a repeated call.
 */
public class RegisterFragment2_ViewBinding<T extends RegisterFragment2> implements Unbinder {
    protected T target;

    private View view2131296392;

    @UiThread
    public RegisterFragment2_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
        target.et_idcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'et_idcard'", EditText.class);
        target.et_vinCode = Utils.findRequiredViewAsType(source, R.id.et_vinCode, "field 'et_vinCode'", EditText.class);
        target.et_plateNum = Utils.findRequiredViewAsType(source, R.id.et_plateNum, "field 'et_plateNum'", EditText.class);
        target.spinner_add = Utils.findRequiredViewAsType(source, R.id.spinner_add, "field 'spinner_add'", MaterialSpinner.class);
        // btn_ok has no field in the fragment, so the view is kept only here for listener removal;
        // the debouncing listener filters out repeated clicks that arrive together.
        view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onClick'");
        view2131296392 = view;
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
        // Calling unbind twice throws IllegalStateException instead of touching references that
        // are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.et_name = null;
        target.et_idcard = null;
        target.et_vinCode = null;
        target.et_plateNum = null;
        target.spinner_add = null;

        // Detaching the listener drops the anonymous class that captures target, so the button no
        // longer keeps the fragment reachable.
        view2131296392.setOnClickListener(null);
        view2131296392 = null;

        this.target = null;
    }
}
