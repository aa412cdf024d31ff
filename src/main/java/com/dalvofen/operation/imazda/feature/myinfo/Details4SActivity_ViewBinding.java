/*
 * Binds Details4SActivity's views and clicks. The constructor looks up required views in the
 * source view, assigns them to the activity's package-visible fields, and routes clicks from seven
 * views to the activity's single onClick through DebouncingOnClickListener. Each clickable view is
 * kept in a field so unbind can detach its listener. unbind clears all of these and the target,
 * and a second call throws IllegalStateException.
 */
package com.dalvofen.operation.imazda.feature.myinfo;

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

public class Details4SActivity_ViewBinding<T extends Details4SActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null as the "already cleared" marker.
   */
  protected T target;

  /**
   * One field per clickable view, kept only so unbind can remove its listener.
   */
  private View view2131296844;

  private View view2131296855;

  private View view2131296350;

  private View view2131296412;

  private View view2131296382;

  private View view2131296349;

  private View view2131296755;

  @UiThread
  public Details4SActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the error raised when the view is absent or of the
    // wrong type.
    target.bt_send = Utils.findRequiredViewAsType(source, R.id.bt_send, "field 'bt_send'", TextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", TextureMapView.class);
    // tv_location is both a field and a click target, so it is found once and then cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tv_location' and method 'onClick'");
    target.tv_location = Utils.castView(view, R.id.tv_location, "field 'tv_location'", TextView.class);
    view2131296844 = view;
    // The debouncing listener ignores rapid repeat clicks and forwards the rest to the activity's
    // onClick switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tv_phone' and method 'onClick'");
    target.tv_phone = Utils.castView(view, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    view2131296855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.layout_title1 = Utils.findRequiredViewAsType(source, R.id.layout_title1, "field 'layout_title1'", RelativeLayout.class);
    // The views from here on get click handlers only, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.backImg, "method 'onClick'");
    view2131296350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Looked up by the same raw id literal that the activity's onClick switches on.
    view = Utils.findRequiredView(source, 2131296412, "method 'onClick'");
    view2131296412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.locationImg, "method 'onClick'");
    view2131296382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.largeImg, "method 'onClick'");
    view2131296349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vehiceImg, "method 'onClick'");
    view2131296755 = view;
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
    // Calling unbind twice fails here instead of dereferencing cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears every field the constructor set on the activity.
    target.bt_send = null;
    target.mapView = null;
    target.tv_location = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_title = null;
    target.layout_title1 = null;

    // Detaches each click listener, then drops the reference to its view.
    view2131296844.setOnClickListener(null);
    view2131296844 = null;
    view2131296855.setOnClickListener(null);
    view2131296855 = null;
    view2131296350.setOnClickListener(null);
    view2131296350 = null;
    view2131296412.setOnClickListener(null);
    view2131296412 = null;
    view2131296382.setOnClickListener(null);
    view2131296382 = null;
    view2131296349.setOnClickListener(null);
    view2131296349 = null;
    view2131296755.setOnClickListener(null);
    view2131296755 = null;

    this.target = null;
  }
}
