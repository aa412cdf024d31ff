/*
 * Connects RealNameAuthActivity's fields and click handler to its layout. The constructor looks up
 * seven views by id and stores them in the activity's fields, then gives five clickable views a
 * DebouncingOnClickListener that forwards to target.onClick. The clickable views are also kept in
 * this object's own fields so unbind can detach their listeners. unbind clears the activity's view
 * fields and these references, then drops target, so a second call throws IllegalStateException.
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

public class RealNameAuthActivity_ViewBinding<T extends RealNameAuthActivity> implements Unbinder {
  protected T target;

  private View view2131296350;

  private View view2131296432;

  private View view2131296433;

  private View view2131296434;

  private View view2131296611;

  @UiThread
  public RealNameAuthActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_idcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'et_idcard'", EditText.class);
    target.img_upload1 = Utils.findRequiredViewAsType(source, R.id.img_upload1, "field 'img_upload1'", ImageView.class);
    target.img_upload2 = Utils.findRequiredViewAsType(source, R.id.img_upload2, "field 'img_upload2'", ImageView.class);
    target.img_upload3 = Utils.findRequiredViewAsType(source, R.id.img_upload3, "field 'img_upload3'", ImageView.class);
    target.layout_title1 = Utils.findRequiredViewAsType(source, R.id.layout_title1, "field 'layout_title1'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The same local is reused for each clickable view, and each view is saved to its own field
    // before its listener is set so unbind can reach it later.
    view = Utils.findRequiredView(source, R.id.tv_left_back, "method 'onClick'");
    view2131296350 = view;
    // The debouncing listener ignores taps that arrive before the main thread has handled the
    // previous one, so a quick double tap, for example on submit, reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_upload1, "method 'onClick'");
    view2131296432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_upload2, "method 'onClick'");
    view2131296433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_upload3, "method 'onClick'");
    view2131296434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    view2131296611 = view;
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
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_name = null;
    target.et_idcard = null;
    target.img_upload1 = null;
    target.img_upload2 = null;
    target.img_upload3 = null;
    target.layout_title1 = null;
    target.tv_title = null;

    // Listeners are removed before the references are cleared, so the views stop holding the
    // anonymous listeners, which in turn hold target.
    view2131296350.setOnClickListener(null);
    view2131296350 = null;
    view2131296432.setOnClickListener(null);
    view2131296432 = null;
    view2131296433.setOnClickListener(null);
    view2131296433 = null;
    view2131296434.setOnClickListener(null);
    view2131296434 = null;
    view2131296611.setOnClickListener(null);
    view2131296611 = null;

    this.target = null;
  }
}
