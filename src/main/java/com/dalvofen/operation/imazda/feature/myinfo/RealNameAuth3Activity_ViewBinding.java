/*
 * Connects RealNameAuth3Activity to its layout. The constructor fills the title, apology and note
 * text fields. It then routes clicks on the left icon and the submit button, through debouncing
 * listeners, to the activity's single onClick, which tells them apart by view id. unbind nulls the
 * three fields, detaches both listeners and clears the target, and calling it again throws
 * IllegalStateException.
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

public class RealNameAuth3Activity_ViewBinding<T extends RealNameAuth3Activity> implements Unbinder {
  protected T target;

  /**
   * Both clickable views are held here only so that unbind can remove their listeners, each of
   * which refers to the target.
   */
  private View view2131296350;

  private View view2131296401;

  @UiThread
  public RealNameAuth3Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_sorry = Utils.findRequiredViewAsType(source, R.id.tv_sorry, "field 'tv_sorry'", TextView.class);
    target.tv_note = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tv_note'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    view2131296350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_submit, "method 'onClick'");
    view2131296401 = view;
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
    // A null target means unbind has already run, so a repeated call fails instead of calling
    // setOnClickListener on views that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.tv_sorry = null;
    target.tv_note = null;

    view2131296350.setOnClickListener(null);
    view2131296350 = null;
    view2131296401.setOnClickListener(null);
    view2131296401 = null;

    this.target = null;
  }
}
