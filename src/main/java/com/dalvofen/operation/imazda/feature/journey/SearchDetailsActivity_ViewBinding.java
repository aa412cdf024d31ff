/*
 * Binds the search-details screen's views into the activity's fields and sends clicks on six views
 * to the activity's single onClick method. The constructor must run on the UI thread with an
 * already inflated layout as source. It fills the target's fields and keeps each clickable view.
 * That lets unbind later detach every listener and null every field, so the activity no longer
 * holds references to its views.
 */
package com.dalvofen.operation.imazda.feature.journey;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.widget.Star;

public class SearchDetailsActivity_ViewBinding<T extends SearchDetailsActivity> implements Unbinder {
  /**
   * Held until unbind, which sets it to null so that a repeated unbind call can be detected.
   */
  protected T target;

  /**
   * Each of these six view fields keeps one clickable view only so that unbind can remove the
   * listener attached to it.
   */
  private View view2131296361;

  private View view2131296350;

  private View view2131296428;

  private View view2131296382;

  private View view2131296412;

  private View view2131296408;

  @UiThread
  public SearchDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, when the id is missing from source or
    // the view is of another type, so the layout and these field types must stay in step.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", TextureMapView.class);
    target.img_traffic = Utils.findRequiredViewAsType(source, R.id.img_traffic, "field 'img_traffic'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    target.tv_name2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tv_name2'", TextView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", TextView.class);
    target.star_rating = Utils.findRequiredViewAsType(source, R.id.star_rating, "field 'star_rating'", Star.class);
    target.bt_sendCar = Utils.findRequiredViewAsType(source, R.id.bt_sendCar, "field 'bt_sendCar'", TextView.class);
    target.tv_collect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tv_collect'", TextView.class);
    // bt_collect is both a bound field and a click source, so the view is found once, cast to
    // LinearLayout for the field, and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.bt_collect, "field 'bt_collect' and method 'onClick'");
    target.bt_collect = Utils.castView(view, R.id.bt_collect, "field 'bt_collect'", LinearLayout.class);
    view2131296361 = view;
    // DebouncingOnClickListener ignores further clicks that arrive before the current one has been
    // handled, so a double tap calls onClick once. Every view here shares that one target method,
    // which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layout_title1 = Utils.findRequiredViewAsType(source, R.id.layout_title1, "field 'layout_title1'", LinearLayout.class);
    // The remaining buttons are bound only for clicks: no target field, just the listener and the
    // kept view.
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'onClick'");
    view2131296350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_traffic, "method 'onClick'");
    view2131296428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_location, "method 'onClick'");
    view2131296382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_sendVehicel, "method 'onClick'");
    view2131296412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_searchBack, "method 'onClick'");
    view2131296408 = view;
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
    // A second call finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mapView = null;
    target.img_traffic = null;
    target.tv_name = null;
    target.tv_location = null;
    target.tv_name2 = null;
    target.et_search = null;
    target.star_rating = null;
    target.bt_sendCar = null;
    target.tv_collect = null;
    target.bt_collect = null;
    target.layout_title1 = null;

    // The listeners reach the activity through their closures, so clearing them lets the activity
    // be collected even if the views outlive it.
    view2131296361.setOnClickListener(null);
    view2131296361 = null;
    view2131296350.setOnClickListener(null);
    view2131296350 = null;
    view2131296428.setOnClickListener(null);
    view2131296428 = null;
    view2131296382.setOnClickListener(null);
    view2131296382 = null;
    view2131296412.setOnClickListener(null);
    view2131296412 = null;
    view2131296408.setOnClickListener(null);
    view2131296408 = null;

    this.target = null;
  }
}
