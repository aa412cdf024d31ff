/*
 * Butter Knife view binding for ServiceFragment. The constructor finds each of the eight service
 * entry views in the inflated source view, keeps a reference to each one, and attaches a
 * debouncing click listener that forwards to the fragment's onClicl. unbind() detaches every
 * listener and drops the references so the fragment and its views can be released. It must be
 * called only once, because a second call throws.
 */
package com.dalvofen.operation.imazda.feature.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvofen.operation.imazda.R;

public class ServiceFragment_ViewBinding<T extends ServiceFragment> implements Unbinder {
  /**
   * The fragment that receives the clicks. unbind sets it to null, and that null is how the
   * binding marks itself as already unbound.
   */
  protected T target;

  /**
   * Each bound view is kept only so that unbind can later remove its click listener.
   */
  private View view2131296380;

  private View view2131296372;

  private View view2131296436;

  private View view2131296424;

  private View view2131296439;

  private View view2131296348;

  private View view2131296351;

  private View view2131296443;

  @UiThread
  public ServiceFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.service_jwt_layout, "method 'onClicl'");
    view2131296380 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap starts one activity rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicl(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_mall_layout, "method 'onClicl'");
    view2131296372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicl(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_use_explain_layout, "method 'onClicl'");
    view2131296436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicl(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_satisSurvey_layout, "method 'onClicl'");
    view2131296424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicl(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_violation_layout, "method 'onClicl'");
    view2131296439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicl(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_fans_league_layout, "method 'onClicl'");
    view2131296348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicl(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_calendar_layout, "method 'onClicl'");
    view2131296351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicl(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_ym_hui_layout, "method 'onClicl'");
    view2131296443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicl(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() finds the target already null and fails fast instead of touching views
    // that were released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The listener is removed before the reference is dropped, so the view no longer holds an
    // anonymous listener that captures the fragment.
    view2131296380.setOnClickListener(null);
    view2131296380 = null;
    view2131296372.setOnClickListener(null);
    view2131296372 = null;
    view2131296436.setOnClickListener(null);
    view2131296436 = null;
    view2131296424.setOnClickListener(null);
    view2131296424 = null;
    view2131296439.setOnClickListener(null);
    view2131296439 = null;
    view2131296348.setOnClickListener(null);
    view2131296348 = null;
    view2131296351.setOnClickListener(null);
    view2131296351 = null;
    view2131296443.setOnClickListener(null);
    view2131296443 = null;

    // The target is cleared last, so an exception in the steps above leaves the binding still
    // marked as bound.
    this.target = null;
  }
}
