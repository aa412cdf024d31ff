/*
 * Wires CalendarActivity's views and clicks through ButterKnife. The constructor looks up five
 * required views by id and stores them in the activity's fields. It then gives four buttons a
 * debouncing listener that passes each click to the activity's onClick. The button views are kept
 * in fields so that unbind can detach their listeners, null the activity's view fields and drop
 * the target; a second unbind call throws.
 */
package com.dalvofen.operation.imazda.feature.service;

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
import com.dalvofen.operation.imazda.widget.calendarview.CalendarView;

public class CalendarActivity_ViewBinding<T extends CalendarActivity> implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Each button view is kept only so unbind can remove its listener.
   */
  private View view2131296350;

  private View view2131296386;

  private View view2131296387;

  private View view2131296346;

  @UiThread
  public CalendarActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // quoted string names the field in that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.lv_refresh = Utils.findRequiredViewAsType(source, R.id.lv_refresh, "field 'lv_refresh'", PullToRefreshMenuView.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.tv_yearAndMonth = Utils.findRequiredViewAsType(source, R.id.tv_yearAndMonth, "field 'tv_yearAndMonth'", TextView.class);
    target.layout_title1 = Utils.findRequiredViewAsType(source, R.id.layout_title1, "field 'layout_title1'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    view2131296350 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.previous, "method 'onClick'");
    view2131296386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "method 'onClick'");
    view2131296387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add, "method 'onClick'");
    view2131296346 = view;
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
    // A second call throws here instead of running on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.lv_refresh = null;
    target.calendarView = null;
    target.tv_yearAndMonth = null;
    target.layout_title1 = null;

    // Listeners are removed before the references are dropped, so the buttons no longer hold the
    // activity.
    view2131296350.setOnClickListener(null);
    view2131296350 = null;
    view2131296386.setOnClickListener(null);
    view2131296386 = null;
    view2131296387.setOnClickListener(null);
    view2131296387 = null;
    view2131296346.setOnClickListener(null);
    view2131296346 = null;

    this.target = null;
  }
}
