/*
 * Connects the views of ViolationQueryActivity's layout to its fields and routes the back and
 * query buttons to its onClick. The constructor must run before the activity reads any bound
 * field, and unbind releases everything once.
 */
package com.dalvofen.operation.imazda.feature.service;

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
import com.dalvofen.operation.imazda.widget.materialspinner.MaterialSpinner;

public class ViolationQueryActivity_ViewBinding<T extends ViolationQueryActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener it set on this view; view2131296397 plays the
   * same role for the other button.
   */
  private View view2131296350;

  private View view2131296397;

  @UiThread
  public ViolationQueryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup is required and cast to the field's type, and the field name string is used in
    // the error a failed lookup reports.
    target.et_engine = Utils.findRequiredViewAsType(source, R.id.et_engine, "field 'et_engine'", EditText.class);
    target.et_plateNum = Utils.findRequiredViewAsType(source, R.id.et_plateNum, "field 'et_plateNum'", EditText.class);
    target.et_vin = Utils.findRequiredViewAsType(source, R.id.et_vin, "field 'et_vin'", EditText.class);
    target.layout_engine = Utils.findRequiredViewAsType(source, R.id.layout_engine, "field 'layout_engine'", LinearLayout.class);
    target.layout_vin = Utils.findRequiredViewAsType(source, R.id.layout_vin, "field 'layout_vin'", LinearLayout.class);
    target.spinner_city = Utils.findRequiredViewAsType(source, R.id.spinner_city, "field 'spinner_city'", MaterialSpinner.class);
    target.spinner_pro = Utils.findRequiredViewAsType(source, R.id.spinner_pro, "field 'spinner_pro'", MaterialSpinner.class);
    target.tv_plate = Utils.findRequiredViewAsType(source, R.id.tv_plate, "field 'tv_plate'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.layout_title1 = Utils.findRequiredViewAsType(source, R.id.layout_title1, "field 'layout_title1'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_back2, "method 'onClick'");
    view2131296350 = view;
    // Both buttons share target.onClick, which tells them apart by view id; the debouncing
    // listener filters quick repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_queryBtn, "method 'onClick'");
    view2131296397 = view;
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
    // A second unbind call throws, because target is set to null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_engine = null;
    target.et_plateNum = null;
    target.et_vin = null;
    target.layout_engine = null;
    target.layout_vin = null;
    target.spinner_city = null;
    target.spinner_pro = null;
    target.tv_plate = null;
    target.tv_title = null;
    target.layout_title1 = null;

    // Listeners are removed before the view references are dropped, so the buttons no longer call
    // into the activity.
    view2131296350.setOnClickListener(null);
    view2131296350 = null;
    view2131296397.setOnClickListener(null);
    view2131296397 = null;
  }
}
