/*
 * Binds UseCarHintActivity's back button, title, next button and title bar from an inflated view
 * tree, routes back-button clicks to onViewClicked, and undoes this wiring in unbind.
 */
package com.dalvofen.operation.imazda.feature.myinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvofen.operation.imazda.R;

public class UseCarHintActivity_ViewBinding<T extends UseCarHintActivity> implements Unbinder {
  protected T target;
  private View view2131296350;

  @UiThread
  public UseCarHintActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // bt_back is needed both as a field and as a click source, so it is found once and then cast,
    // and the same view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
    target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", ImageButton.class);
    view2131296350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no view argument, so the clicked view is not forwarded.
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btNext = Utils.findRequiredViewAsType(source, R.id.bt_next, "field 'btNext'", ImageButton.class);
    target.layoutTitle1 = Utils.findRequiredViewAsType(source, R.id.layout_title1, "field 'layoutTitle1'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Clearing target before the fields means a second unbind call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btBack = null;
    target.tvTitle = null;
    target.btNext = null;
    target.layoutTitle1 = null;

    view2131296350.setOnClickListener(null);
    view2131296350 = null;
  }
}
