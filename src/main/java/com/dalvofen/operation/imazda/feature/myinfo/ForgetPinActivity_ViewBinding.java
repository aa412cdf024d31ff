/*
 * Attaches ForgetPinActivity's three input fields and title views to the layout, and routes the
 * back and submit buttons to target.onClick through debouncing listeners. The constructor fails
 * fast if any required view is missing. unbind clears the listeners and all references, and it
 * must be called only once.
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

public class ForgetPinActivity_ViewBinding<T extends ForgetPinActivity> implements Unbinder {
  protected T target;

  private View backView;

  /**
   * Held only so that unbind can remove the submit listener.
   */
  private View submitView;

  @UiThread
  public ForgetPinActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup checks both that the view exists and that it has the right type, and names the
    // field in the error message.
    target.et_affirmPinCode = Utils.findRequiredViewAsType(source, R.id.et_affirmPinCode, "field 'et_affirmPinCode'", EditText.class);
    target.et_inputPasd = Utils.findRequiredViewAsType(source, R.id.et_inputPasd, "field 'et_inputPasd'", EditText.class);
    target.et_inputPinCode = Utils.findRequiredViewAsType(source, R.id.et_inputPinCode, "field 'et_inputPinCode'", EditText.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.layout_title1 = Utils.findRequiredViewAsType(source, R.id.layout_title1, "field 'layout_title1'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_submit_Pin_code, "method 'onClick'");
    submitView = view;
    // Debouncing also stops a fast double tap from sending two PIN requests.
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
    // Throws on a repeated unbind because target is nulled last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_affirmPinCode = null;
    target.et_inputPasd = null;
    target.et_inputPinCode = null;
    target.tv_title = null;
    target.layout_title1 = null;

    backView.setOnClickListener(null);
    backView = null;
    // Removing the listeners ends the anonymous classes' hold on the activity.
    submitView.setOnClickListener(null);
    submitView = null;

    this.target = null;
  }
}
