/*
 * Binds CollectActivity's title text, title bar and pull-to-refresh list from the layout. It sends
 * debounced clicks on the back view to the activity's onClick. unbind clears those fields, takes
 * off the listener, and throws if called a second time.
 */
package com.dalvofen.operation.imazda.feature.journey;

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

public class CollectActivity_ViewBinding<T extends CollectActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can take off the back view's listener.
   */
  private View view2131296350;

  @UiThread
  public CollectActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.listview_refresh = Utils.findRequiredViewAsType(source, R.id.listview_refresh, "field 'listview_refresh'", PullToRefreshMenuView.class);
    target.layout_title1 = Utils.findRequiredViewAsType(source, R.id.layout_title1, "field 'layout_title1'", RelativeLayout.class);
    // Fails when the id is not in the layout; the quoted text names the bound method in that
    // error.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    view2131296350 = view;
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
    // A null target means unbind has already run for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.listview_refresh = null;
    target.layout_title1 = null;

    view2131296350.setOnClickListener(null);
    view2131296350 = null;

    // Cleared last, so the check above catches any repeat call.
    this.target = null;
  }
}
