/*
 * Binds Add4SActivity's refresh list, title text and title bar fields from a source view, and
 * routes debounced clicks on the back view to the activity's onClick. unbind clears those fields,
 * removes the listener and drops the target, in that order. A second unbind throws
 * IllegalStateException.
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
import com.dalvofen.operation.imazda.widget.PullToRefreshMenuView.PullToRefreshListView;

public class Add4SActivity_ViewBinding<T extends Add4SActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the back view's listener.
   */
  private View view2131296350;

  @UiThread
  public Add4SActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The refresh list is bound before initData runs, which is where the activity configures it.
    target.listview_refresh = Utils.findRequiredViewAsType(source, R.id.listview_refresh, "field 'listview_refresh'", PullToRefreshListView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.layout_title1 = Utils.findRequiredViewAsType(source, R.id.layout_title1, "field 'layout_title1'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131296350 = view;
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
    // A null target means the bindings were already cleared, and repeating unbind is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listview_refresh = null;
    target.tv_title = null;
    target.layout_title1 = null;

    view2131296350.setOnClickListener(null);
    view2131296350 = null;

    this.target = null;
  }
}
