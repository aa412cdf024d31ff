/*
 * Binds the send-history screen's views and click handlers onto a SendHistoryActivity using Butter
 * Knife helpers, and later undoes that binding. The constructor looks up each required view in the
 * source hierarchy, stores the ones the activity keeps in its fields, and attaches debouncing
 * listeners that all forward to target.onClick. unbind clears those fields and listeners and is
 * meant to run once; a second call finds target null and throws.
 */
package com.dalvofen.operation.imazda.feature.journey;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.widget.PullToRefreshMenuView.PullToRefreshMenuView;

public class SendHistoryActivity_ViewBinding<T extends SendHistoryActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach this listener; the back and search View fields below play the
   * same role for their buttons.
   */
  private View clearHistoryView;

  private View backView;

  private View secondClickView;

  @UiThread
  public SendHistoryActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name when the id is missing from the
    // layout or the view has another type.
    target.listview_refresh = Utils.findRequiredViewAsType(source, R.id.listview_refresh, "field 'listview_refresh'", PullToRefreshMenuView.class);
    View view;
    // This view is both a bound field and a click source, so it is fetched untyped once, cast for
    // the field, and the same reference gets the listener.
    view = Utils.findRequiredView(source, R.id.bt_clearHistory, "field 'bt_clearHistory' and method 'onClick'");
    target.bt_clearHistory = Utils.castView(view, R.id.bt_clearHistory, "field 'bt_clearHistory'", TextView.class);
    clearHistoryView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layout_title1 = Utils.findRequiredViewAsType(source, R.id.layout_title1, "field 'layout_title1'", LinearLayout.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    // The back and search buttons have no field on the activity; this binding holds the only
    // reference, used to clear their listeners.
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_search, "method 'onClick'");
    secondClickView = view;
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
    // Guards against unbinding twice, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listview_refresh = null;
    target.bt_clearHistory = null;
    target.layout_title1 = null;
    target.et_search = null;

    // Listeners are removed before the references are dropped, so these views stop calling into
    // the activity after unbinding.
    clearHistoryView.setOnClickListener(null);
    clearHistoryView = null;
    backView.setOnClickListener(null);
    backView = null;
    secondClickView.setOnClickListener(null);
    secondClickView = null;

    this.target = null;
  }
}
