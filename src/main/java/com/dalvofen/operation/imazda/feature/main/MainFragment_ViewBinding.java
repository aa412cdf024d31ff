/*
 * Binds MainFragment's views to the fragment. The constructor finds six typed views by ID in
 * source and stores them in the target's fields. It also gives seven clickable views a debouncing
 * listener, and all of those listeners route to target.onClicl. unbind reverses this once,
 * clearing the fields, the listeners and the target.
 */
package com.dalvofen.operation.imazda.feature.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainFragment_ViewBinding<T extends MainFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the same view as target.img_state, kept here so unbind can still remove its listener
   * after that target field has been cleared.
   */
  private View imgStateView;

  /**
   * clickView1 to clickView6 are only click targets and have no target field. These references are
   * the only way unbind can reach them to detach their listeners.
   */
  private View clickView1;

  private View clickView2;

  private View clickView3;

  private View clickView4;

  private View clickView5;

  private View clickView6;

  /**
   * Must run on the UI thread. Each lookup throws if source lacks the ID or the view has the wrong
   * class, so a layout without these views fails here rather than on a later click.
   */
  @UiThread
  public MainFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.img_banner = Utils.findRequiredViewAsType(source, 2131296545, "field 'img_banner'", ImageView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, 2131296878, "field 'tv_state'", TextView.class);
    target.tv_mile = Utils.findRequiredViewAsType(source, 2131296847, "field 'tv_mile'", TextView.class);
    target.tv_msgCount = Utils.findRequiredViewAsType(source, 2131296850, "field 'tv_msgCount'", TextView.class);
    target.layout_title2 = Utils.findRequiredViewAsType(source, 2131296639, "field 'layout_title2'", LinearLayout.class);
    // img_state is both a field and a click target. It is found untyped first, then cast for the
    // field, and the raw view is kept for unbind.
    view = Utils.findRequiredView(source, 2131296586, "field 'img_state' and method 'onClicl'");
    target.img_state = Utils.castView(view, 2131296586, "field 'img_state'", ImageView.class);
    imgStateView = view;
    view.setOnClickListener(new MainFragment_ViewBinding$1(this, target));
    view = Utils.findRequiredView(source, 2131296388, "method 'onClicl'");
    clickView1 = view;
    view.setOnClickListener(new MainFragment_ViewBinding$2(this, target));
    view = Utils.findRequiredView(source, 2131296431, "method 'onClicl'");
    clickView2 = view;
    view.setOnClickListener(new MainFragment_ViewBinding$3(this, target));
    view = Utils.findRequiredView(source, 2131296400, "method 'onClicl'");
    clickView3 = view;
    view.setOnClickListener(new MainFragment_ViewBinding$4(this, target));
    view = Utils.findRequiredView(source, 2131296371, "method 'onClicl'");
    clickView4 = view;
    view.setOnClickListener(new MainFragment_ViewBinding$5(this, target));
    view = Utils.findRequiredView(source, 2131296437, "method 'onClicl'");
    clickView5 = view;
    view.setOnClickListener(new MainFragment_ViewBinding$6(this, target));
    view = Utils.findRequiredView(source, 2131296354, "method 'onClicl'");
    clickView6 = view;
    view.setOnClickListener(new MainFragment_ViewBinding$7(this, target));
  }

  /**
   * A second call throws IllegalStateException because target is already null by then. The
   * target's fields are nulled first, then every listener is detached, and target is released
   * last.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img_banner = null;
    target.tv_state = null;
    target.tv_mile = null;
    target.tv_msgCount = null;
    target.layout_title2 = null;
    target.img_state = null;

    imgStateView.setOnClickListener(null);
    imgStateView = null;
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
