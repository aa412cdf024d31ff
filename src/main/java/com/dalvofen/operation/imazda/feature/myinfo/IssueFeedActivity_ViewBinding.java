/*
 * Connects IssueFeedActivity to its layout. The constructor looks up each view in source, stores
 * the ones the activity keeps as fields, and routes clicks on the five image views and the back,
 * FAQ and submit buttons to the activity's onClick(View). Views with click handlers are also kept
 * in this object's own fields so unbind can remove the handlers later. unbind may be called only
 * once, and afterwards the activity's view fields are null.
 */
package com.dalvofen.operation.imazda.feature.myinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvofen.operation.imazda.R;

public class IssueFeedActivity_ViewBinding<T extends IssueFeedActivity> implements Unbinder {
  /**
   * Held until unbind, where it is set to null; that null is also how a second unbind is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the listener set on this view.
   */
  private View view2131296558;

  private View view2131296559;

  private View view2131296560;

  private View view2131296561;

  private View view2131296562;

  private View view2131296350;

  private View view2131296369;

  private View view2131296347;

  /**
   * Every lookup is a required one, so a layout missing any of these ids fails here instead of
   * leaving a null field.
   */
  @UiThread
  public IssueFeedActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_issue = Utils.findRequiredViewAsType(source, R.id.et_issue, "field 'et_issue'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_issue1, "field 'img_issue1' and method 'onClick'");
    target.img_issue1 = Utils.castView(view, R.id.img_issue1, "field 'img_issue1'", ImageView.class);
    view2131296558 = view;
    // Clicks pass through a debouncing listener, so a fast second tap is dropped rather than
    // calling onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_issue2, "field 'img_issue2' and method 'onClick'");
    target.img_issue2 = Utils.castView(view, R.id.img_issue2, "field 'img_issue2'", ImageView.class);
    view2131296559 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_issue3, "field 'img_issue3' and method 'onClick'");
    target.img_issue3 = Utils.castView(view, R.id.img_issue3, "field 'img_issue3'", ImageView.class);
    view2131296560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_issue4, "field 'img_issue4' and method 'onClick'");
    target.img_issue4 = Utils.castView(view, R.id.img_issue4, "field 'img_issue4'", ImageView.class);
    view2131296561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_issue5, "field 'img_issue5' and method 'onClick'");
    target.img_issue5 = Utils.castView(view, R.id.img_issue5, "field 'img_issue5'", ImageView.class);
    view2131296562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title bar is bound only as a field and gets no click handler.
    target.layout_title1 = Utils.findRequiredViewAsType(source, R.id.layout_title1, "field 'layout_title1'", RelativeLayout.class);
    // The three buttons get a click handler but no field in the activity.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    view2131296350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_faq, "method 'onClick'");
    view2131296369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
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
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing these fields releases the activity's references to its views.
    target.tv_title = null;
    target.et_issue = null;
    target.img_issue1 = null;
    target.img_issue2 = null;
    target.img_issue3 = null;
    target.img_issue4 = null;
    target.img_issue5 = null;
    target.layout_title1 = null;

    // Removing each listener drops the anonymous class that holds target, and then the stored view
    // itself is cleared.
    view2131296558.setOnClickListener(null);
    view2131296558 = null;
    view2131296559.setOnClickListener(null);
    view2131296559 = null;
    view2131296560.setOnClickListener(null);
    view2131296560 = null;
    view2131296561.setOnClickListener(null);
    view2131296561 = null;
    view2131296562.setOnClickListener(null);
    view2131296562 = null;
    view2131296350.setOnClickListener(null);
    view2131296350 = null;
    view2131296369.setOnClickListener(null);
    view2131296369 = null;
    view2131296347.setOnClickListener(null);
    view2131296347 = null;

    // Set last, so the check above sees the bindings as cleared on any later call.
    this.target = null;
  }
}
