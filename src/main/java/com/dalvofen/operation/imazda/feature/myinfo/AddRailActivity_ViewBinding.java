/*
 * Wires an AddRailActivity to its layout. The constructor stores ten required views in the
 * target's fields and gives four more views debounced click listeners that all forward to
 * target.onClick, which tells them apart by the clicked view. The four clickable views are kept in
 * their own fields so unbind can later detach the listeners. unbind may run only once: it clears
 * the target's fields, then the listeners, then its own reference to the target.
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

public class AddRailActivity_ViewBinding<T extends AddRailActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it as the sign that the bindings are still
   * live.
   */
  protected T target;

  private View view2131296350;

  private View view2131296416;

  private View view2131296417;

  private View view2131296393;

  @UiThread
  public AddRailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given class, naming the
    // field in the message, so a mismatched layout fails as soon as the activity binds.
    target.et_fenceName = Utils.findRequiredViewAsType(source, R.id.et_fencename, "field 'et_fenceName'", EditText.class);
    target.et_radii = Utils.findRequiredViewAsType(source, R.id.et_radii, "field 'et_radii'", EditText.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_week = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tv_week'", TextView.class);
    target.tv_baseInfo = Utils.findRequiredViewAsType(source, R.id.tv_baseinfo, "field 'tv_baseInfo'", TextView.class);
    target.tv_setScope = Utils.findRequiredViewAsType(source, R.id.tv_setscope, "field 'tv_setScope'", TextView.class);
    target.layout_title1 = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layout_title1'", RelativeLayout.class);
    target.tv_hint1 = Utils.findRequiredViewAsType(source, R.id.tv_hint1, "field 'tv_hint1'", TextView.class);
    target.tv_hint2 = Utils.findRequiredViewAsType(source, R.id.tv_hint2, "field 'tv_hint2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_back_close, "method 'onClick'");
    view2131296350 = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier click is still being
    // handled, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time, "method 'onClick'");
    view2131296416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_week, "method 'onClick'");
    view2131296417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onClick'");
    view2131296393 = view;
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
    // A second unbind finds target already null and throws instead of touching views that may be
    // gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_fenceName = null;
    target.et_radii = null;
    target.tv_time = null;
    target.tv_title = null;
    target.tv_week = null;
    target.tv_baseInfo = null;
    target.tv_setScope = null;
    target.layout_title1 = null;
    target.tv_hint1 = null;
    target.tv_hint2 = null;

    // Each listener holds target, so detaching it lets the activity be collected even if a view
    // outlives the binding.
    view2131296350.setOnClickListener(null);
    view2131296350 = null;
    view2131296416.setOnClickListener(null);
    view2131296416 = null;
    view2131296417.setOnClickListener(null);
    view2131296417 = null;
    view2131296393.setOnClickListener(null);
    view2131296393 = null;

    this.target = null;
  }
}
