/*
 * Connects JourneyFragment to its layout. The constructor looks up the map view, traffic icon and
 * title bar into the fragment's fields, and routes clicks from seven views to the fragment's
 * onClick through debouncing listeners. Each clickable view is kept in a field so unbind can
 * detach its listener. unbind may be called only once, and afterwards the fragment's view fields
 * are null.
 */
package com.dalvofen.operation.imazda.feature.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.dalvofen.operation.imazda.R;

public class JourneyFragment_ViewBinding<T extends JourneyFragment> implements Unbinder {
  protected T target;

  private View view2131296377;

  private View view2131296361;

  private View view2131296411;

  private View view2131296407;

  private View view2131296428;

  private View view2131296382;

  private View view2131296402;

  /**
   * A required lookup throws when the layout lacks the id, so the layout and the bound ids must
   * match.
   */
  @UiThread
  public JourneyFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", TextureMapView.class);
    target.img_traffic = Utils.findRequiredViewAsType(source, R.id.img_traffic, "field 'img_traffic'", ImageView.class);
    target.layout_title2 = Utils.findRequiredViewAsType(source, R.id.layout_title2, "field 'layout_title2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_history_track, "method 'onClick'");
    view2131296377 = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a double tap opens
    // one screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_collect, "method 'onClick'");
    view2131296361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_history, "method 'onClick'");
    view2131296411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onClick'");
    view2131296407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_traffic, "method 'onClick'");
    view2131296428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_my_location, "method 'onClick'");
    view2131296382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_vehicle, "method 'onClick'");
    view2131296402 = view;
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
    // A second call throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mapView = null;
    target.img_traffic = null;
    target.layout_title2 = null;

    // Each listener is removed before its reference is dropped, so the view can no longer call
    // into the fragment.
    view2131296377.setOnClickListener(null);
    view2131296377 = null;
    view2131296361.setOnClickListener(null);
    view2131296361 = null;
    view2131296411.setOnClickListener(null);
    view2131296411 = null;
    view2131296407.setOnClickListener(null);
    view2131296407 = null;
    view2131296428.setOnClickListener(null);
    view2131296428 = null;
    view2131296382.setOnClickListener(null);
    view2131296382 = null;
    view2131296402.setOnClickListener(null);
    view2131296402 = null;

    this.target = null;
  }
}
