/*
 * Connects a SysUpkeepActivity to its layout. The constructor stores eleven views in the
 * activity's fields, then gives each of the six ids in CLICKS a debouncing listener that forwards
 * taps to the activity's onClick. unbind clears the fields and listeners and may run once per
 * binding; a second call throws. Views are found with findRequiredView, so a layout missing any of
 * these ids fails when binding.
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

import com.dalvofen.operation.imazda.R;

/**
 * Binds the @BindView fields of SysUpkeepActivity and sends the taps of its @OnClick views to onClick.
 */
public class SysUpkeepActivity_ViewBinding<T extends SysUpkeepActivity> implements Unbinder {
  /**
   * Nulled by unbind, which uses this to detect a second call.
   */
  protected T target;
  /**
   * layout_selectType, img_select4S and spinner_4sName are bound as fields too and are looked up
   * again here to receive the click listener.
   */
  private static final int[] CLICKS = {R.id.layout_back, R.id.layout_selectType, R.id.layout_selectTime,
      R.id.img_select4S, R.id.tv_commit, R.id.spinner_4sName};
  /**
   * One entry per CLICKS id, in the same order, so unbind can detach each listener it set.
   */
  private final View[] clickViews = new View[CLICKS.length];

  public SysUpkeepActivity_ViewBinding(final T target, View source) {
    this.target = target;
    target.layout_title1 = Utils.findRequiredViewAsType(source, R.id.layout_title1, "field 'layout_title1'", RelativeLayout.class);
    target.layout_selectType = Utils.findRequiredViewAsType(source, R.id.layout_selectType, "field 'layout_selectType'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    // spinner_4sName is bound as a RelativeLayout, so code in the activity sees it as a plain
    // layout.
    target.spinner_4sName = Utils.findRequiredViewAsType(source, R.id.spinner_4sName, "field 'spinner_4sName'", RelativeLayout.class);
    target.et_phoneNum = Utils.findRequiredViewAsType(source, R.id.et_phoneNum, "field 'et_phoneNum'", EditText.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.et_demand = Utils.findRequiredViewAsType(source, R.id.et_demand, "field 'et_demand'", EditText.class);
    target.tv_dealerName = Utils.findRequiredViewAsType(source, R.id.tv_dealerName, "field 'tv_dealerName'", TextView.class);
    target.img_select4S = Utils.findRequiredViewAsType(source, R.id.img_select4S, "field 'img_select4S'", ImageView.class);
    // A debounced listener lets a quick double tap reach onClick only once.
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
    // The target is cleared first, so a repeated unbind stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.layout_title1 = null;
    target.layout_selectType = null;
    target.tv_title = null;
    target.et_name = null;
    target.spinner_4sName = null;
    target.et_phoneNum = null;
    target.tv_time = null;
    target.tv_type = null;
    target.et_demand = null;
    target.tv_dealerName = null;
    target.img_select4S = null;
    // Detaching the listeners releases their reference to the activity held through the views.
    for (int i = 0; i < clickViews.length; i++) {
      clickViews[i].setOnClickListener(null);
      clickViews[i] = null;
    }
  }
}
