/*
 * Fills eight view fields of Car4SListAcitivity from source and gives five views debounced click
 * listeners that all forward to target.onClick, which then tells them apart by view id. unbind
 * undoes both: it nulls the target's fields, removes each listener and drops the target. Calling
 * unbind a second time throws. The constructor and unbind must run on the UI thread.
 */
package com.dalvofen.operation.imazda.feature.myinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.amap.api.maps.TextureMapView;
import com.dalvofen.operation.imazda.R;

/**
 * Butter Knife binding for Car4SListAcitivity, in the form the annotation processor gives: the annotated fields
 * are looked up and the clickable views call onClick.
 */
public class Car4SListAcitivity_ViewBinding<T extends Car4SListAcitivity> implements Unbinder {
  /**
   * Stays non-null until unbind, and unbind uses null to detect that the bindings were already
   * cleared.
   */
  protected T target;

  /**
   * The clicked views are kept here only so that unbind can remove their listeners.
   */
  private View view_bt_back;

  private View view_btn_location;

  private View view_tv_location;

  private View view_tv_phoneNum;

  private View view_layout_select4S;

  @UiThread
  public Car4SListAcitivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredViewAsType throws if the id is missing from source or the view is
    // not of the given class.
    target.layout_title1 = Utils.findRequiredViewAsType(source, R.id.layout_title1, "field 'layout_title1'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", TextureMapView.class);
    target.layout_select4S = Utils.findRequiredViewAsType(source, R.id.layout_select4S, "field 'layout_select4S'", LinearLayout.class);
    target.layout_bottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layout_bottom'", LinearLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    target.tv_phoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phoneNum, "field 'tv_phoneNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'onClick'");
    view_bt_back = view;
    // DebouncingOnClickListener passes on only the first of several rapid taps, so onClick runs
    // once for a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_location, "method 'onClick'");
    view_btn_location = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_location is both a bound field and a click target; both refer to the same view.
    view = Utils.findRequiredView(source, R.id.tv_location, "method 'onClick'");
    view_tv_location = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phoneNum, "method 'onClick'");
    view_tv_phoneNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // layout_select4S is likewise a field and a click target.
    view = Utils.findRequiredView(source, R.id.layout_select4S, "method 'onClick'");
    view_layout_select4S = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this version.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind lands here because the target was set to null at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layout_title1 = null;
    target.tv_title = null;
    target.mapView = null;
    target.layout_select4S = null;
    target.layout_bottom = null;
    target.tv_name = null;
    target.tv_location = null;
    target.tv_phoneNum = null;

    // Each listener is removed before the reference is dropped, so the views no longer call back
    // into the target.
    view_bt_back.setOnClickListener(null);
    view_bt_back = null;
    view_btn_location.setOnClickListener(null);
    view_btn_location = null;
    view_tv_location.setOnClickListener(null);
    view_tv_location = null;
    view_tv_phoneNum.setOnClickListener(null);
    view_tv_phoneNum = null;
    view_layout_select4S.setOnClickListener(null);
    view_layout_select4S = null;

    this.target = null;
  }
}
