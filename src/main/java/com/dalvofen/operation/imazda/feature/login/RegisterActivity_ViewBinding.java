/*
 * Binds RegisterActivity's title, container and title-bar fields from its layout and sends
 * back-button taps to its onClick; unbind clears the fields and the listener. Each required lookup
 * throws if its id is missing or is of another widget type, so a layout mismatch fails as soon as
 * the activity binds.
 */
package com.dalvofen.operation.imazda.feature.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvofen.operation.imazda.R;

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  protected T target;

  private View backView;

  @UiThread
  public RegisterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.frame_regist = Utils.findRequiredViewAsType(source, R.id.frame_regist, "field 'frame_regist'", FrameLayout.class);
    target.layout_title1 = Utils.findRequiredViewAsType(source, R.id.layout_title1, "field 'layout_title1'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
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
    // unbind nulls target at its end, so calling it twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.frame_regist = null;
    target.layout_title1 = null;

    // The back view is not an activity field; the private reference exists only so its listener
    // can be detached here.
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
