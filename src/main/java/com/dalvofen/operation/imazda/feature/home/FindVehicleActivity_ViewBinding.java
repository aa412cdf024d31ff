/*
 * Wires FindVehicleActivity's views by hand: the constructor looks up five fields in source and
 * gives five views one shared click route, and unbind reverses both. Each lookup fails at once if
 * the layout lacks the id. unbind may run only once, because it clears target and throws on a
 * second call.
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

import com.amap.api.maps.TextureMapView;
import com.dalvofen.operation.imazda.R;

/**
 * Binds FindVehicleActivity's @BindView fields and routes its @OnClick views to onClick, as Butter
 * Knife's processor would (the first commit ships no binding for this screen).
 */
public class FindVehicleActivity_ViewBinding<T extends FindVehicleActivity> implements Unbinder {
  protected T target;

  private View[] clicks;

  @UiThread
  public FindVehicleActivity_ViewBinding(final T target, View source) {
    this.target = target;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", TextureMapView.class);
    target.bt_horn = Utils.findRequiredViewAsType(source, R.id.bt_horn, "field 'bt_horn'", ImageView.class);
    target.layout_title1 = Utils.findRequiredViewAsType(source, R.id.layout_title1, "field 'layout_title1'", RelativeLayout.class);
    target.img_traffic = Utils.findRequiredViewAsType(source, R.id.img_traffic, "field 'img_traffic'", ImageView.class);
    // img_traffic and bt_horn are both bound fields and click sources, while the other three ids
    // are looked up only to attach the listener. Every click goes to target.onClick, which tells
    // the views apart by id.
    int[] ids = {R.id.iv_back, R.id.layout_MyLocation, R.id.layout_refreshLocation, R.id.img_traffic, R.id.bt_horn};
    clicks = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      clicks[i] = Utils.findRequiredView(source, ids[i], "method 'onClick'");
      // DebouncingOnClickListener ignores further clicks on any debounced view until the main
      // thread has handled the current one, so near-simultaneous taps reach onClick only once.
      clicks[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tv_title = null;
    target.mapView = null;
    target.bt_horn = null;
    target.layout_title1 = null;
    target.img_traffic = null;
    for (View v : clicks) {
      v.setOnClickListener(null);
    }
    clicks = null;
    this.target = null;
  }
}
