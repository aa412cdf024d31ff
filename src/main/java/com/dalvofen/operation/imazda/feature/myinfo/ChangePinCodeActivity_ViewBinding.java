/*
 * Connects a ChangePinCodeActivity to its layout. The constructor fills the activity's three PIN
 * inputs, title text and title layout, and sends clicks on two views to the activity's onClick
 * through debouncing listeners. Those two views are kept so unbind can clear their listeners.
 * unbind also nulls the activity's fields and fails if it is called a second time.
 */
package com.dalvofen.operation.imazda.feature.myinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvofen.operation.imazda.R;

public class ChangePinCodeActivity_ViewBinding<T extends ChangePinCodeActivity> implements Unbinder {
    protected T target;

    private View view2131296350;
    private View view2131296347;

    @UiThread
    public ChangePinCodeActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.et_affirmPinCode = Utils.findRequiredViewAsType(source, R.id.et_affirmPinCode, "field 'et_affirmPinCode'", EditText.class);
        target.et_newPinCode = Utils.findRequiredViewAsType(source, R.id.et_newPinCode, "field 'et_newPinCode'", EditText.class);
        target.et_oldPinCode = Utils.findRequiredViewAsType(source, R.id.et_oldPinCode, "field 'et_oldPinCode'", EditText.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.layout_title1 = Utils.findRequiredViewAsType(source, R.id.layout_title1, "field 'layout_title1'", RelativeLayout.class);
        // These views are bound only for clicks. findRequiredView throws if the id is missing, so
        // the layout must contain both clickable views.
        view = Utils.findRequiredView(source, 2131296350, "method 'onClick'");
        view2131296350 = view;
        // Because of debouncing, a quick double tap on submit reaches onClick once, so validation
        // and the request run once.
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
        // target is null only after a previous unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.et_affirmPinCode = null;
        target.et_newPinCode = null;
        target.et_oldPinCode = null;
        target.tv_title = null;
        target.layout_title1 = null;

        // Removing the listeners first stops the views from keeping the activity reachable through
        // the anonymous listeners.
        view2131296350.setOnClickListener(null);
        view2131296350 = null;
        view2131296347.setOnClickListener(null);
        view2131296347 = null;

        this.target = null;
    }
}
