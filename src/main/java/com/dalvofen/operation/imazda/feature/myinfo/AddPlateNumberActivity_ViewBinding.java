/*
 * Wires an AddPlateNumberActivity to its layout: the constructor looks up four required views in
 * source and stores them in the target's fields, then gives two more views debounced click
 * listeners that forward to target.onClick. Those two views are kept in fields so unbind can
 * detach their listeners. unbind then clears every reference, and a second unbind throws.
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
import com.dalvofen.operation.imazda.widget.materialspinner.MaterialSpinner;

public class AddPlateNumberActivity_ViewBinding<T extends AddPlateNumberActivity> implements Unbinder {
  protected T target;

  private View view2131296350;

  private View view2131296405;

  @UiThread
  public AddPlateNumberActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.et_plateNum = Utils.findRequiredViewAsType(source, R.id.et_plate_num, "field 'et_plateNum'", EditText.class);
    target.layout_title1 = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layout_title1'", RelativeLayout.class);
    target.spinner_add = Utils.findRequiredViewAsType(source, R.id.spinner_add, "field 'spinner_add'", MaterialSpinner.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // findRequiredView throws when the view is absent, so a layout missing either clickable view
    // fails here at bind time, not on a later click.
    view = Utils.findRequiredView(source, R.id.bt_back_close, "method 'onClick'");
    view2131296350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296405, "method 'onClick'");
    view2131296405 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_plateNum = null;
    target.layout_title1 = null;
    target.spinner_add = null;
    target.tv_title = null;

    // Listeners are removed before the fields are nulled, since each anonymous listener captures
    // target and would keep it reachable through the view.
    view2131296350.setOnClickListener(null);
    view2131296350 = null;
    view2131296405.setOnClickListener(null);
    view2131296405 = null;

    this.target = null;
  }
}
