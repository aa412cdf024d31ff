/*
 * Binds ForgetPasdActivity's view fields to views in the source layout and sends clicks on the
 * back, get-code and submit buttons to its onClick. The constructor looks up each required view by
 * id and casts it to the field's type. It keeps the three clickable views in its own fields so
 * that unbind can detach their listeners. unbind nulls every target field, clears the listeners
 * and drops the target, so a second call throws.
 */
package com.dalvofen.operation.imazda.feature.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvofen.operation.imazda.R;

public class ForgetPasdActivity_ViewBinding<T extends ForgetPasdActivity> implements Unbinder {
  protected T target;

  private View view2131296350;

  private View view2131296347;

  private View view2131296376;

  @UiThread
  public ForgetPasdActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_phoneNum = Utils.findRequiredViewAsType(source, R.id.et_phoneNum, "field 'et_phoneNum'", TextView.class);
    target.et_verifyCode = Utils.findRequiredViewAsType(source, R.id.et_verifyCode, "field 'et_verifyCode'", TextView.class);
    // This view is both a field and a click target, so one lookup serves both the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.bt_getVerifyCode, "field 'bt_getVerifyCode' and method 'onClick'");
    target.bt_getVerifyCode = Utils.castView(view, R.id.bt_getVerifyCode, "field 'bt_getVerifyCode'", LinearLayout.class);
    view2131296376 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, which forwards
    // the clicked view to the activity's switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_setPasd = Utils.findRequiredViewAsType(source, R.id.et_setPasd, "field 'et_setPasd'", TextView.class);
    target.et_affirmPasd = Utils.findRequiredViewAsType(source, R.id.et_affirmPasd, "field 'et_affirmPasd'", TextView.class);
    target.tv_verifyCode = Utils.findRequiredViewAsType(source, R.id.tv_verifyCode, "field 'tv_verifyCode'", TextView.class);
    target.layout_title1 = Utils.findRequiredViewAsType(source, R.id.layout_title1, "field 'layout_title1'", RelativeLayout.class);
    // The back and submit buttons have no activity field; the references here are kept only so
    // unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'onClick'");
    view2131296350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_submit, "method 'onClick'");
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
    // A null target means unbind already ran, and a repeat call fails here before touching any
    // view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.et_phoneNum = null;
    target.et_verifyCode = null;
    target.bt_getVerifyCode = null;
    target.et_setPasd = null;
    target.et_affirmPasd = null;
    target.tv_verifyCode = null;
    target.layout_title1 = null;

    // Removing the listeners releases the anonymous classes that capture the target activity.
    view2131296376.setOnClickListener(null);
    view2131296376 = null;
    view2131296350.setOnClickListener(null);
    view2131296350 = null;
    view2131296347.setOnClickListener(null);
    view2131296347 = null;

    this.target = null;
  }
}
