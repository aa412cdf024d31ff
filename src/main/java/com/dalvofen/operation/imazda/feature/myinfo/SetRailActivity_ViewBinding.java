/*
 * Wires SetRailActivity's layout to the activity. The constructor looks up six views under the
 * given root and stores them in the activity's fields. It also gives six views debouncing
 * listeners that all call the activity's single onClick(View). unbind() undoes both steps, and a
 * second call throws.
 */
package com.dalvofen.operation.imazda.feature.myinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.dalvofen.operation.imazda.R;

public class SetRailActivity_ViewBinding<T extends SetRailActivity> implements Unbinder {
  /**
   * The activity being filled in. unbind() sets it to null, which is how it detects a repeated
   * call.
   */
  protected T target;

  /**
   * Each clickViewN keeps a view that got a listener so unbind() can detach it. In order they hold
   * img_back, tv_finish, img_setrail_add, img_traffic, img_setrail_reduce and img_restore.
   */
  private View clickView1;

  private View clickView2;

  private View clickView3;

  private View clickView4;

  private View clickView5;

  private View clickView6;

  @UiThread
  public SetRailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the field in the error.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", TextureMapView.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    // The id layout_title fills the field named layout_title1.
    target.layout_title1 = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layout_title1'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_rail = Utils.findRequiredViewAsType(source, R.id.tv_rail, "field 'tv_rail'", TextView.class);
    // img_traffic is stored as a field here and also gets a click listener below.
    target.img_traffic = Utils.findRequiredViewAsType(source, R.id.img_traffic, "field 'img_traffic'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    clickView1 = view;
    // All six listeners call the same onClick, which must tell sources apart by view id. The
    // debouncing base drops a repeat click that arrives before the previous one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onClick'");
    clickView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_setrail_add, "method 'onClick'");
    clickView3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_traffic, "method 'onClick'");
    clickView4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_setrail_reduce, "method 'onClick'");
    clickView5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_restore, "method 'onClick'");
    clickView6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind() already ran, so the nulling and listener removal below are
    // never repeated.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mapView = null;
    target.tv_location = null;
    target.layout_title1 = null;
    target.tv_title = null;
    target.tv_rail = null;
    target.img_traffic = null;

    // Removing the listeners drops the anonymous classes' references to target, so the views no
    // longer reach the activity.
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
