/*
 * Connects RealNameAuth2Activity to its layout. The constructor fills the title and apology text
 * fields and sends left-icon clicks, debounced, to the activity's onClick. unbind clears those
 * fields, removes the listener and drops the target, so calling unbind a second time throws.
 */
package com.dalvofen.operation.imazda.feature.myinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvofen.operation.imazda.R;

public class RealNameAuth2Activity_ViewBinding<T extends RealNameAuth2Activity> implements Unbinder {
  protected T target;

  private View view2131296350;

  @UiThread
  public RealNameAuth2Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_sorry = Utils.findRequiredViewAsType(source, R.id.tv_sorry, "field 'tv_sorry'", TextView.class);
    // The icon is kept in a field so that unbind can detach its listener, because the anonymous
    // listener keeps a reference to the target activity.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    view2131296350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a repeated call fails here before it can
    // touch fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.tv_sorry = null;

    view2131296350.setOnClickListener(null);
    view2131296350 = null;

    this.target = null;
  }
}
