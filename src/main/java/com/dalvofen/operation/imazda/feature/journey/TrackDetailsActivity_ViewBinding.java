/*
 * Connects TrackDetailsActivity's annotated fields to the views in its layout and routes the back
 * button to its onClick, using Butter Knife helpers. The constructor fills each field with a
 * required view of the expected type. unbind nulls those fields, removes the back listener and
 * then nulls target, so a second unbind throws.
 */
package com.dalvofen.operation.imazda.feature.journey;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.dalvofen.operation.imazda.R;

public class TrackDetailsActivity_ViewBinding<T extends TrackDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * The back button has no field on the activity, so this reference exists only to let unbind
   * remove its listener.
   */
  private View backView;

  @UiThread
  public TrackDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing or the view is not the
    // expected type, so a layout mismatch shows up at bind time.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", TextureMapView.class);
    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
    target.tv_endLocation = Utils.findRequiredViewAsType(source, R.id.tv_endLocation, "field 'tv_endLocation'", TextView.class);
    target.tv_month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", TextView.class);
    target.tv_startLocation = Utils.findRequiredViewAsType(source, R.id.tv_startLocation, "field 'tv_startLocation'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_trackMile = Utils.findRequiredViewAsType(source, R.id.tv_trackMile, "field 'tv_trackMile'", TextView.class);
    target.layout_title1 = Utils.findRequiredViewAsType(source, R.id.layout_title1, "field 'layout_title1'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'onClick'");
    backView = view;
    // The debouncing listener drops a click that comes while an earlier one is still pending, so a
    // quick double tap calls onClick once.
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
    // The first unbind leaves target null, so calling it again stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.mapView = null;
    target.tv_day = null;
    target.tv_endLocation = null;
    target.tv_month = null;
    target.tv_startLocation = null;
    target.tv_time = null;
    target.tv_trackMile = null;
    target.layout_title1 = null;

    // The listener is cleared before the reference is dropped so the button no longer calls into
    // the finished activity.
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
