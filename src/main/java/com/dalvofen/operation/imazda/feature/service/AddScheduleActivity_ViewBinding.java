/*
 * Links an AddScheduleActivity's view fields and click handling to views in a given view
 * hierarchy, then undoes those links. The constructor looks up nine views by id and stores them in
 * the target's fields. It then gives six more views debouncing click listeners that all forward to
 * target.onClick. unbind clears the fields, detaches the listeners and drops the target, and it
 * throws if called a second time.
 */
package com.dalvofen.operation.imazda.feature.service;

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

public class AddScheduleActivity_ViewBinding<T extends AddScheduleActivity> implements Unbinder {
  /**
   * Non-null only while bindings are live; unbind uses it to detect a repeated call.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the listeners it attached, since each anonymous listener holds
   * a reference to the target.
   */
  private View clickView1;
  private View clickView2;
  private View clickView3;
  private View clickView4;
  private View clickView5;
  private View clickView6;

  @UiThread
  public AddScheduleActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class raises an exception here, and the quoted string
    // names the field in its message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_scheduleTitle = Utils.findRequiredViewAsType(source, R.id.tv_scheduleTitle, "field 'tv_scheduleTitle'", EditText.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_remind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tv_remind'", TextView.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.layout_title1 = Utils.findRequiredViewAsType(source, R.id.layout_title1, "field 'layout_title1'", RelativeLayout.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);

    // All six listeners call the same target.onClick, so the activity must tell the clicks apart
    // by the view passed in; the debouncing base class drops rapid repeat clicks.
    clickView1 = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    clickView1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    clickView2 = Utils.findRequiredView(source, R.id.btn_location, "method 'onClick'");
    clickView2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    clickView3 = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
    clickView3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    clickView4 = Utils.findRequiredView(source, R.id.layout_time, "method 'onClick'");
    clickView4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    clickView5 = Utils.findRequiredView(source, R.id.layout_hint, "method 'onClick'");
    clickView5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    clickView6 = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    clickView6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this version too, or the fields and listeners stay
   * attached.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Because target is nulled at the end, a second unbind call fails here instead of touching
    // views that have already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.tv_scheduleTitle = null;
    target.tv_location = null;
    target.tv_time = null;
    target.tv_remind = null;
    target.et_remark = null;
    target.tv_count = null;
    target.layout_title1 = null;
    target.tv_hint = null;

    // Detaching each listener before dropping the view reference stops the view from keeping the
    // target alive through the listener.
    clickView1.setOnClickListener(null);
    clickView1 = null;
    clickView2.setOnClickListener(null);
    clickView2 = null;
    clickView3.setOnClickListener(null);
    clickView3 = null;
    clickView4.setOnClickListener(null);
    clickView4 = null;
    clickView5.setOnClickListener(null);
    clickView5 = null;
    clickView6.setOnClickListener(null);
    clickView6 = null;

    this.target = null;
  }
}
