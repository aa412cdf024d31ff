/*
 * Binds UpkeepActivity's annotated views and click handler. The constructor finds each view in the
 * source hierarchy, stores it in the target's matching field and wires four clickable views to
 * target.onClick, and unbind undoes all of it. The clickable views are kept in fields so unbind
 * can remove their listeners. The activity's view fields are usable only after construction, and
 * unbind may be called once.
 */
package com.dalvofen.operation.imazda.feature.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvofen.operation.imazda.R;

public class UpkeepActivity_ViewBinding<T extends UpkeepActivity> implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  protected T target;

  private View view2131296350;

  private View view2131296392;

  private View view2131296395;

  private View view2131296425;

  @UiThread
  public UpkeepActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the layout lacks the id or
    // the view has another type, so the layout must contain all eleven ids.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_units = Utils.findRequiredViewAsType(source, R.id.tv_units, "field 'tv_units'", TextView.class);
    target.tv_tens = Utils.findRequiredViewAsType(source, R.id.tv_tens, "field 'tv_tens'", TextView.class);
    target.tv_hundreds = Utils.findRequiredViewAsType(source, R.id.tv_hundreds, "field 'tv_hundreds'", TextView.class);
    target.tv_kbit = Utils.findRequiredViewAsType(source, R.id.tv_kbit, "field 'tv_kbit'", TextView.class);
    target.tv_myriabit = Utils.findRequiredViewAsType(source, R.id.tv_myriabit, "field 'tv_myriabit'", TextView.class);
    target.tv_lac = Utils.findRequiredViewAsType(source, R.id.tv_lac, "field 'tv_lac'", TextView.class);
    target.tv_runKM = Utils.findRequiredViewAsType(source, R.id.tv_runKM, "field 'tv_runKM'", TextView.class);
    target.tv_runDay = Utils.findRequiredViewAsType(source, R.id.tv_runDay, "field 'tv_runDay'", TextView.class);
    target.tv_xcbyDay = Utils.findRequiredViewAsType(source, R.id.tv_xcbyDay, "field 'tv_xcbyDay'", TextView.class);
    target.layout_title1 = Utils.findRequiredViewAsType(source, R.id.layout_title1, "field 'layout_title1'", RelativeLayout.class);
    // Each clickable view is looked up without a type check, remembered for unbind, and given a
    // listener that forwards to target.onClick, which then switches on the view id.
    view = Utils.findRequiredView(source, R.id.id_back, "method 'onClick'");
    view2131296350 = view;
    // The debouncing listener filters rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_other, "method 'onClick'");
    view2131296392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_phone, "method 'onClick'");
    view2131296395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sys, "method 'onClick'");
    view2131296425 = view;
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
    // A second call throws instead of doing nothing, because target is nulled at the end of the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields drops the activity's references to its views.
    target.tv_title = null;
    target.tv_units = null;
    target.tv_tens = null;
    target.tv_hundreds = null;
    target.tv_kbit = null;
    target.tv_myriabit = null;
    target.tv_lac = null;
    target.tv_runKM = null;
    target.tv_runDay = null;
    target.tv_xcbyDay = null;
    target.layout_title1 = null;

    // Listeners are removed so the views stop holding the anonymous listeners, each of which
    // captures target.
    view2131296350.setOnClickListener(null);
    view2131296350 = null;
    view2131296392.setOnClickListener(null);
    view2131296392 = null;
    view2131296395.setOnClickListener(null);
    view2131296395 = null;
    view2131296425.setOnClickListener(null);
    view2131296425 = null;

    this.target = null;
  }
}
