/*
 * Wires the add-vehicle screen's fields to the views of its inflated layout by resource id, and
 * routes clicks on the back/close and confirm views to the target's onClick. The constructor does
 * every lookup at once and fails right away if a required view is missing. The two clickable views
 * are kept so that unbind can detach their listeners. Unbind clears each bound field and the
 * target, which leaves the binding usable only once.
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

public class AddVehicleActivity2_ViewBinding<T extends AddVehicleActivity2> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here is how unbind detects a second call.
   */
  protected T target;

  /**
   * Held only so unbind can remove the click listener that the constructor attached to this view.
   */
  private View view2131296350;

  private View view2131296347;

  @UiThread
  public AddVehicleActivity2_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.spinner_add = Utils.findRequiredViewAsType(source, R.id.spinner_add, "field 'spinner_add'", MaterialSpinner.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_idcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'et_idcard'", EditText.class);
    target.et_vinCode = Utils.findRequiredViewAsType(source, R.id.bt_cropscan, "field 'et_vinCode'", EditText.class);
    target.et_plateNum = Utils.findRequiredViewAsType(source, R.id.et_plate_num, "field 'et_plateNum'", EditText.class);
    target.layout_title1 = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layout_title1'", RelativeLayout.class);
    // findRequiredView throws if the id is absent from source; the quoted string names the binding
    // in that error message.
    view = Utils.findRequiredView(source, R.id.bt_back_close, "method 'onClick'");
    view2131296350 = view;
    // The debouncing listener drops rapid repeat clicks before they reach target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_confirm2, "method 'onClick'");
    view2131296347 = view;
    // Both listeners call the same onClick, so the activity must tell the back and confirm views
    // apart by id.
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
    // Guards against a double unbind, since target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.spinner_add = null;
    target.et_name = null;
    target.et_idcard = null;
    target.et_vinCode = null;
    target.et_plateNum = null;
    target.layout_title1 = null;

    // The anonymous listeners capture target, so removing them stops these views from keeping the
    // activity reachable.
    view2131296350.setOnClickListener(null);
    view2131296350 = null;
    view2131296347.setOnClickListener(null);
    view2131296347 = null;

    this.target = null;
  }
}
