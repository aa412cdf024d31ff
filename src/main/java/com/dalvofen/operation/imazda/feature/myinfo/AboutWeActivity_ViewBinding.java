/*
 * Connects AboutWeActivity's three view fields and its onClick handler to views found under a
 * source view, and later undoes that. The constructor looks up each required view by id, assigns
 * the typed fields, and gives the back, user-terms and privacy-policy views debounced listeners
 * that forward to target.onClick. It keeps those three views so unbind can remove their listeners.
 * unbind clears the fields, the listeners and the target in that order, and a second call throws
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

public class AboutWeActivity_ViewBinding<T extends AboutWeActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener from the back view. The next two fields do the
   * same for the terms and privacy views.
   */
  private View view2131296350;

  private View view2131296427;

  private View view2131296442;

  @UiThread
  public AboutWeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The string argument names the field in the failure message raised when the id is not found
    // in the source view.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.layout_title1 = Utils.findRequiredViewAsType(source, R.id.layout_title1, "field 'layout_title1'", RelativeLayout.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131296350 = view;
    // The debouncing wrapper drops a second click arriving in quick succession, so a double tap
    // does not open a web page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_terms, "method 'onClick'");
    view2131296427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_policy, "method 'onClick'");
    view2131296442 = view;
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
    // A null target means unbind already ran. Calling it again is rejected instead of being
    // silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.layout_title1 = null;
    target.tv_version = null;

    view2131296350.setOnClickListener(null);
    view2131296350 = null;
    view2131296427.setOnClickListener(null);
    view2131296427 = null;
    view2131296442.setOnClickListener(null);
    view2131296442 = null;

    // Clearing the target last is what makes a later unbind hit the exception above.
    this.target = null;
  }
}
