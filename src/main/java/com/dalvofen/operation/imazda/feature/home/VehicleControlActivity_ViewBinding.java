/*
 * Wires a VehicleControlActivity to its inflated layout. The constructor looks up five views into
 * the activity's fields and puts debounced click listeners on four more views, each passing the
 * clicked view to the activity's onClick. The clickable views are kept in private fields so that
 * unbind can take their listeners off later. unbind clears every reference and works only once per
 * binding; a second call throws.
 */
package com.dalvofen.operation.imazda.feature.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvofen.operation.imazda.R;

public class VehicleControlActivity_ViewBinding<T extends VehicleControlActivity> implements Unbinder {
  /**
   * Becomes null after unbind, which makes it the marker for bindings that are already cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View view2131296350;

  private View view2131296438;

  private View view2131296365;

  private View view2131296441;

  @UiThread
  public VehicleControlActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Fails when the id is not in the layout or the view has a different type; the quoted text
    // names the field in that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.img_lock = Utils.findRequiredViewAsType(source, R.id.img_lock, "field 'img_lock'", ImageView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tv_currentTime = Utils.findRequiredViewAsType(source, R.id.tv_currentTime, "field 'tv_currentTime'", TextView.class);
    target.layout_title1 = Utils.findRequiredViewAsType(source, R.id.layout_title1, "field 'layout_title1'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    view2131296350 = view;
    // The debouncing listener filters rapid repeat taps before doClick forwards the view to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_openCloseWindow, "method 'onClick'");
    view2131296438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view is looked up by a raw numeric id instead of an R.id constant, and the field below
    // carries the same number in its name.
    view = Utils.findRequiredView(source, 2131296365, "method 'onClick'");
    view2131296365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_refresh, "method 'onClick'");
    view2131296441 = view;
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
    // A second call fails here, because the first call set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.img_lock = null;
    target.tv_state = null;
    target.tv_currentTime = null;
    target.layout_title1 = null;

    // Each listener is removed before its view reference is dropped, so the views stop holding the
    // anonymous listeners that point back to the activity.
    view2131296350.setOnClickListener(null);
    view2131296350 = null;
    view2131296438.setOnClickListener(null);
    view2131296438 = null;
    view2131296365.setOnClickListener(null);
    view2131296365 = null;
    view2131296441.setOnClickListener(null);
    view2131296441 = null;

    // Cleared last, since it is the value checked at the top.
    this.target = null;
  }
}
