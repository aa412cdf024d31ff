/*
 * Binds the login screen's views into LoginActivity's fields and sends clicks from five views to
 * its single onClick, then undoes both in unbind. The constructor looks up each required view in
 * the source hierarchy and casts it to the declared widget type. For each clickable view it also
 * keeps the view in a private field, so that unbind can detach the listener later. unbind may run
 * only once after construction; a second call throws because target is already null.
 */
package com.dalvofen.operation.imazda.feature.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvofen.operation.imazda.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which marks the binding as
   * cleared.
   */
  protected T target;

  /**
   * This and the four fields below exist only so unbind can remove each click listener, since
   * three of these views have no field on the activity at all.
   */
  private View registView;

  private View getVerifyCodeView;

  private View clickView1;

  private View clickView2;

  private View clickView3;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or is
    // not the given widget type. A layout change therefore fails at bind time rather than as a
    // later null.
    target.et_phoneNum = Utils.findRequiredViewAsType(source, R.id.et_phoneNum, "field 'et_phoneNum'", EditText.class);
    target.et_pasd = Utils.findRequiredViewAsType(source, R.id.et_pasd, "field 'et_pasd'", EditText.class);
    target.cb_pasd = Utils.findRequiredViewAsType(source, R.id.cb_pasd, "field 'cb_pasd'", CheckBox.class);
    target.cb_login = Utils.findRequiredViewAsType(source, R.id.cb_login, "field 'cb_login'", CheckBox.class);
    // bt_regist is both a field and a click source, so it is found once as a plain View, then cast
    // for the field and wired to onClick through the same instance.
    view = Utils.findRequiredView(source, R.id.bt_regist, "field 'bt_regist' and method 'onClick'");
    target.bt_regist = Utils.castView(view, R.id.bt_regist, "field 'bt_regist'", TextView.class);
    registView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has finished
    // being dispatched, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_verifyCode = Utils.findRequiredViewAsType(source, R.id.et_verifyCode, "field 'et_verifyCode'", EditText.class);
    target.layout_verify = Utils.findRequiredViewAsType(source, R.id.layout_verify, "field 'layout_verify'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_getVerifyCode, "field 'bt_getVerifyCode' and method 'onClick'");
    target.bt_getVerifyCode = Utils.castView(view, R.id.bt_getVerifyCode, "field 'bt_getVerifyCode'", LinearLayout.class);
    getVerifyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_verifyCode = Utils.findRequiredViewAsType(source, R.id.tv_verifyCode, "field 'tv_verifyCode'", TextView.class);
    target.layout_title2 = Utils.findRequiredViewAsType(source, R.id.layout_title2, "field 'layout_title2'", LinearLayout.class);
    // bt_cancel, bt_backLogin and tv_loginTitle have no field on the activity; only the listener
    // and the private reference are kept for them.
    view = Utils.findRequiredView(source, R.id.bt_cancel, "method 'onClick'");
    clickView1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_backLogin, "method 'onClick'");
    clickView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_loginTitle, "method 'onClick'");
    clickView3 = view;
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
    // target is nulled at the end of this method, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_phoneNum = null;
    target.et_pasd = null;
    target.cb_pasd = null;
    target.cb_login = null;
    target.bt_regist = null;
    target.et_verifyCode = null;
    target.layout_verify = null;
    target.bt_getVerifyCode = null;
    target.tv_verifyCode = null;
    target.layout_title2 = null;

    // Each listener is cleared before its reference is dropped, so the view no longer holds an
    // anonymous listener that captures the activity.
    registView.setOnClickListener(null);
    registView = null;
    getVerifyCodeView.setOnClickListener(null);
    getVerifyCodeView = null;
    clickView1.setOnClickListener(null);
    clickView1 = null;
    clickView2.setOnClickListener(null);
    clickView2 = null;
    clickView3.setOnClickListener(null);
    clickView3 = null;

    // Nulling target last makes the guard above reject any later call.
    this.target = null;
  }
}
