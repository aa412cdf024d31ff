/*
 * Binds UpkeepRecordActivity's title and list views and sends clicks on the back view to
 * target.onClick through a debouncing listener. unbind clears those fields, removes the listener
 * and nulls target, and a second unbind throws IllegalStateException.
 */
package com.dalvofen.operation.imazda.feature.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvofen.operation.imazda.R;

public class UpkeepRecordActivity_ViewBinding<T extends UpkeepRecordActivity> implements Unbinder {
  protected T target;

  private View view2131296350;

  @UiThread
  public UpkeepRecordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Both lookups throw an exception naming the field when the id is missing or the view has
    // another type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.listview_record = Utils.findRequiredViewAsType(source, R.id.listview_record, "field 'listview_record'", ListView.class);
    view = Utils.findRequiredView(source, R.id.id_back, "method 'onClick'");
    // Kept only so unbind can detach the listener.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.listview_record = null;

    view2131296350.setOnClickListener(null);
    view2131296350 = null;

    // Nulling target marks the binding as cleared for the check at the start of unbind.
    this.target = null;
  }
}
