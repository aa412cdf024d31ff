/*
 * Connects MainActivity's views for ButterKnife. The constructor looks up all five views by id,
 * assigns bt_main and bt_journey to the activity's fields, and gives each view a
 * DebouncingOnClickListener that calls MainActivity.onClick. unbind clears those fields, removes
 * the listeners and drops the target. It may run only once; a second call throws
 * IllegalStateException.
 */
package com.dalvofen.operation.imazda.feature.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvofen.operation.imazda.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  /**
   * These view fields are kept only so unbind can remove their click listeners.
   */
  private View view2131296384;

  private View view2131296381;

  private View view2131296418;

  private View view2131296413;

  private View view2131296390;

  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout, and the message string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.bt_main, "field 'bt_main' and method 'onClick'");
    target.bt_main = Utils.castView(view, R.id.bt_main, "field 'bt_main'", RadioButton.class);
    view2131296384 = view;
    // DebouncingOnClickListener ignores clicks that come too soon after one it has handled, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_journey, "field 'bt_journey' and method 'onClick'");
    target.bt_journey = Utils.castView(view, R.id.bt_journey, "field 'bt_journey'", RadioButton.class);
    view2131296381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view and the two below get only a click listener; the activity keeps no field for them.
    view = Utils.findRequiredView(source, R.id.rl_state, "method 'onClick'");
    view2131296418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_service, "method 'onClick'");
    view2131296413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_personal, "method 'onClick'");
    view2131296390 = view;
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

    target.bt_main = null;
    target.bt_journey = null;

    // Removing the listeners means the views no longer reference the activity.
    view2131296384.setOnClickListener(null);
    view2131296384 = null;
    view2131296381.setOnClickListener(null);
    view2131296381 = null;
    view2131296418.setOnClickListener(null);
    view2131296418 = null;
    view2131296413.setOnClickListener(null);
    view2131296413 = null;
    view2131296390.setOnClickListener(null);
    view2131296390 = null;

    this.target = null;
  }
}
