/*
 * Finds the layout views My4SActivity needs, stores them in its fields, and sends taps on the back
 * and otherAutoUpdate views to its onClick. The two clickable views are kept here so unbind can
 * detach their listeners. The constructor must run before unbind, and unbind works only once.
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

public class My4SActivity_ViewBinding<T extends My4SActivity> implements Unbinder {
  /**
   * Stays non-null between construction and unbind, and unbind uses it as the already-cleared
   * marker.
   */
  protected T target;

  /**
   * Kept only so unbind can remove this view's listener. The other view field below serves the
   * same purpose.
   */
  private View view2131296350;

  private View view2131296345;

  @UiThread
  public My4SActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookups throw if the id is not in the layout or the view is not of
    // the requested class, so a layout change fails here rather than later.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.lv_refresh = Utils.findRequiredViewAsType(source, R.id.lv_refresh, "field 'lv_refresh'", PullToRefreshMenuView.class);
    target.layout_title1 = Utils.findRequiredViewAsType(source, R.id.layout_title1, "field 'layout_title1'", RelativeLayout.class);
    // Both back and otherAutoUpdate route to the same target.onClick, which must switch on the view id.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296350 = view;
    // The debouncing listener drops extra taps that arrive in quick succession, so a double tap on
    // back reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.otherAutoUpdate, "method 'onClick'");
    view2131296345 = view;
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
    // A second unbind throws instead of failing on the already-nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.lv_refresh = null;
    target.layout_title1 = null;

    // Removing the listeners drops the anonymous classes that hold the target, so the views no
    // longer keep the activity reachable.
    view2131296350.setOnClickListener(null);
    view2131296350 = null;
    view2131296345.setOnClickListener(null);
    view2131296345 = null;

    this.target = null;
  }
}
