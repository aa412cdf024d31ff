/*
 * Connects ChangePhoneNum2Activity to its layout through Butter Knife. The constructor finds each
 * required view in source, casts it and stores it in the matching activity field, and it routes
 * clicks on the code label, back button and submit button to the activity's onClick. unbind
 * reverses this by clearing those fields and listeners, and it may be called only once.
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

public class ChangePhoneNum2Activity_ViewBinding<T extends ChangePhoneNum2Activity> implements Unbinder {
  /**
   * The bound activity; it is null after unbind, and that is how a second unbind is detected.
   */
  protected T target;

  /**
   * Views that got click listeners are kept so unbind can detach them; the other views need no
   * such reference.
   */
  private View tvVerifyCodeView;

  private View backView;

  private View submitView;

  /**
   * Each lookup fails if source lacks the id or the view has another type, so the layout must hold
   * all six fields' views and both buttons. DebouncingOnClickListener ignores rapid repeat clicks.
   */
  @UiThread
  public ChangePhoneNum2Activity_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    target.bt_getVerifyCode = Utils.findRequiredViewAsType(source, R.id.bt_getVerifyCode, "field 'bt_getVerifyCode'", LinearLayout.class);
    target.et_inputNewPhone = Utils.findRequiredViewAsType(source, R.id.et_inputNewPhone, "field 'et_inputNewPhone'", EditText.class);
    target.et_inputVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_inputVerifyCode, "field 'et_inputVerifyCode'", EditText.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The code label is both a field and a click target, so it is found once, cast for the field,
    // and reused for its listener.
    view = Utils.findRequiredView(source, R.id.tv_verifyCode, "field 'tv_verifyCode' and method 'onClick'");
    target.tv_verifyCode = Utils.castView(view, R.id.tv_verifyCode, "field 'tv_verifyCode'", TextView.class);
    tvVerifyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layout_title1 = Utils.findRequiredViewAsType(source, R.id.layout_title1, "field 'layout_title1'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws here instead of failing on the already nulled view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bt_getVerifyCode = null;
    target.et_inputNewPhone = null;
    target.et_inputVerifyCode = null;
    target.tv_title = null;
    target.tv_verifyCode = null;
    target.layout_title1 = null;

    // Listeners are removed so the views no longer reach back to the activity through onClick.
    tvVerifyCodeView.setOnClickListener(null);
    tvVerifyCodeView = null;
    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    this.target = null;
  }
}
