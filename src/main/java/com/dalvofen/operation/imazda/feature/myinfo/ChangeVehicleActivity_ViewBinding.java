/*
 * Fills ChangeVehicleActivity's list, title bar and title from source and sets debounced listeners
 * on two views, looked up by numeric resource id, that forward their clicks to target.onClick.
 * unbind nulls the fields, removes both listeners and drops the target, and it throws if called a
 * second time.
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
import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.widget.PullToRefreshMenuView.PullToRefreshMenuView;

/**
 * Butter Knife binding for ChangeVehicleActivity, in the form the annotation processor gives: the annotated fields
 * are looked up and the clickable views call onClick.
 */
public class ChangeVehicleActivity_ViewBinding<T extends ChangeVehicleActivity> implements Unbinder {
  protected T target;

  /**
   * Named after the numeric id it was looked up by, and kept only so that unbind can remove its
   * listener.
   */
  private View view_2131296350;

  private View view_2131296345;

  @UiThread
  public ChangeVehicleActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.lv_refresh = Utils.findRequiredViewAsType(source, R.id.lv_refresh, "field 'lv_refresh'", PullToRefreshMenuView.class);
    target.layout_title1 = Utils.findRequiredViewAsType(source, R.id.layout_title1, "field 'layout_title1'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Throws if source has no view with this id.
    view = Utils.findRequiredView(source, 2131296350, "method 'onClick'");
    view_2131296350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296345, "method 'onClick'");
    view_2131296345 = view;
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
    // The target is null after a first unbind, so a repeated call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lv_refresh = null;
    target.layout_title1 = null;
    target.tv_title = null;

    // Listeners are removed before the references are dropped.
    view_2131296350.setOnClickListener(null);
    view_2131296350 = null;
    view_2131296345.setOnClickListener(null);
    view_2131296345 = null;

    this.target = null;
  }
}
