/*
 * Binds the verification-code add-vehicle screen's views to its fields by resource id and sends
 * clicks on the get-code, back/close and confirm views to the target's onClick. One view is both a
 * field and a click target. Three views are kept privately so unbind can strip their listeners.
 * After the fields, listeners and target are cleared, any further unbind throws
 * IllegalStateException.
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

public class AddVehicleActivity_ViewBinding<T extends AddVehicleActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind relies on this to reject a repeated call.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the listener set on the get-code view.
   */
  private View view2131296376;

  private View view2131296350;

  private View view2131296393;

  @UiThread
  public AddVehicleActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_inputPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_inputphonenum, "field 'tv_inputPhoneNum'", TextView.class);
    target.et_verifyCode = Utils.findRequiredViewAsType(source, R.id.et_verifycode, "field 'et_verifyCode'", EditText.class);
    // This lookup serves two bindings at once, so the error text names both the field and the
    // click method.
    view = Utils.findRequiredView(source, R.id.bt_getverifycode, "field 'bt_getVerifyCode' and method 'onClick'");
    // castView checks that the found view really is a LinearLayout before it is stored in the
    // field.
    target.bt_getVerifyCode = Utils.castView(view, R.id.bt_getVerifyCode, "field 'bt_getVerifyCode'", LinearLayout.class);
    view2131296376 = view;
    // The debouncing listener suppresses rapid repeat taps, which keeps a double tap from firing
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_verifyCode = Utils.findRequiredViewAsType(source, R.id.tv_verifycode, "field 'tv_verifyCode'", TextView.class);
    target.layout_title1 = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layout_title1'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_back_close, "method 'onClick'");
    view2131296350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // As with the other two, confirm clicks go to the shared onClick, which must dispatch on the
    // view id.
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onClick'");
    view2131296393 = view;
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
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.tv_inputPhoneNum = null;
    target.et_verifyCode = null;
    target.bt_getVerifyCode = null;
    target.tv_verifyCode = null;
    target.layout_title1 = null;

    // Each listener holds target, so it is removed before the view reference is dropped.
    view2131296376.setOnClickListener(null);
    view2131296376 = null;
    view2131296350.setOnClickListener(null);
    view2131296350 = null;
    view2131296393.setOnClickListener(null);
    view2131296393 = null;

    this.target = null;
  }
}
