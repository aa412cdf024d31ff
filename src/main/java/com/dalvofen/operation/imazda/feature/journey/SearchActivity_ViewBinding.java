/*
 * Wires SearchActivity's views by hand: five fields are looked up in source, and three views share
 * one click route into target.onClick. unbind detaches those listeners and nulls the fields, and
 * it throws if called again after target has been cleared.
 */
package com.dalvofen.operation.imazda.feature.journey;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.widget.PullToRefreshMenuView.PullToRefreshMenuView;

/**
 * Binds SearchActivity's @BindView fields and its @OnClick(bt_back, bt_search, bt_clearHistory), as Butter Knife's
 * processor would; ButterKnife.bind finds it by name.
 */
public class SearchActivity_ViewBinding<T extends SearchActivity> implements Unbinder {
  protected T target;

  private final View[] clickViews;

  public SearchActivity_ViewBinding(final T target, View source) {
    this.target = target;
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    // This description names both the field and the method; it goes into the exception message if
    // the id is missing.
    target.bt_search = Utils.findRequiredViewAsType(source, R.id.bt_search, "field 'bt_search' and method 'onClick'", TextView.class);
    target.listview_refresh = Utils.findRequiredViewAsType(source, R.id.listview_refresh, "field 'listview_refresh'", PullToRefreshMenuView.class);
    target.layout_title1 = Utils.findRequiredViewAsType(source, R.id.layout_title1, "field 'layout_title1'", LinearLayout.class);
    target.bt_clearHistory = Utils.findRequiredViewAsType(source, R.id.bt_clearHistory, "field 'bt_clearHistory' and method 'onClick'", TextView.class);
    // bt_search and bt_clearHistory reuse the views just stored in the fields, while bt_back is
    // looked up only for its listener and is never stored on the target.
    clickViews = new View[] {Utils.findRequiredView(source, R.id.bt_back, "method 'onClick'"), target.bt_search, target.bt_clearHistory};
    for (View view : clickViews) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    target.et_search = null;
    target.bt_search = null;
    target.listview_refresh = null;
    target.layout_title1 = null;
    target.bt_clearHistory = null;
    // Only target is cleared here; clickViews is final and keeps its three views, whose listeners
    // are already null.
    target = null;
  }
}
