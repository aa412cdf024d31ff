/*
 * Connects a PhoneUpkeepActivity to the views of its layout. The constructor looks up thirteen
 * views by id and stores them in the activity's fields. It then gives each of the eight ids in
 * CLICKS a debouncing listener that forwards the tap to the activity's onClick. unbind undoes both
 * steps and may run once per binding; a second call throws. Views are found with findRequiredView,
 * so a layout that lacks any of these ids fails when binding, not on first use.
 */
package com.dalvofen.operation.imazda.feature.service;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.dalvofen.operation.imazda.R;

/**
 * Binds the @BindView fields of PhoneUpkeepActivity and sends the taps of its @OnClick views to onClick.
 */
public class PhoneUpkeepActivity_ViewBinding<T extends PhoneUpkeepActivity> implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the binding as already released.
   */
  protected T target;
  /**
   * Ids whose taps go to onClick. tv_location, tv_phoneNum, layout_select4S and layout_title1 are
   * also bound as fields above and are found a second time here.
   */
  private static final int[] CLICKS = {R.id.btnBack, R.id.img_my_location, R.id.tv_location, R.id.tv_phoneNum,
      R.id.layout_select4S, R.id.btn_my4S, R.id.tv_map, R.id.layout_title1};
  /**
   * Holds the view found for each CLICKS entry, index for index, so unbind can detach exactly the
   * listeners that were set.
   */
  private final View[] clickViews = new View[CLICKS.length];

  public PhoneUpkeepActivity_ViewBinding(final T target, View source) {
    this.target = target;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.layout_city = Utils.findRequiredViewAsType(source, R.id.layout_city, "field 'layout_city'", RelativeLayout.class);
    target.et_city = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'et_city'", EditText.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", TextureMapView.class);
    target.img_traffic = Utils.findRequiredViewAsType(source, R.id.img_traffic, "field 'img_traffic'", ImageView.class);
    target.tv_select4S = Utils.findRequiredViewAsType(source, R.id.tv_select4S, "field 'tv_select4S'", TextView.class);
    target.layout_title1 = Utils.findRequiredViewAsType(source, R.id.layout_title1, "field 'layout_title1'", RelativeLayout.class);
    target.layout_parent = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'layout_parent'", LinearLayout.class);
    target.layout_bottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layout_bottom'", LinearLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phoneNum, "field 'tv_phoneNum'", TextView.class);
    target.layout_select4S = Utils.findRequiredViewAsType(source, R.id.layout_select4S, "field 'layout_select4S'", LinearLayout.class);
    // DebouncingOnClickListener ignores taps that follow one it has just accepted, so a quick
    // double tap reaches onClick once.
    for (int i = 0; i < CLICKS.length; i++) {
      clickViews[i] = Utils.findRequiredView(source, CLICKS[i], "method 'onClick'");
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is nulled before the fields are cleared, so a repeated unbind throws here instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tv_title = null;
    target.layout_city = null;
    target.et_city = null;
    target.tv_location = null;
    target.mapView = null;
    target.img_traffic = null;
    target.tv_select4S = null;
    target.layout_title1 = null;
    target.layout_parent = null;
    target.layout_bottom = null;
    target.tv_name = null;
    target.tv_phoneNum = null;
    target.layout_select4S = null;
    // Removing the listeners drops the views' hold on the anonymous listeners, which keep a
    // reference to the activity.
    for (int i = 0; i < clickViews.length; i++) {
      clickViews[i].setOnClickListener(null);
      clickViews[i] = null;
    }
  }
}
