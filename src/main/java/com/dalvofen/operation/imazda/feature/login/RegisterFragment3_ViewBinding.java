/*
 * Binds the views of a RegisterFragment3 layout into the fragment's fields and sends their clicks
 * to its onClick. The constructor looks up each view under source and assigns the three upload
 * buttons and three images to the target. It attaches a debouncing listener to five clickable
 * views and keeps each of those views in a private field. unbind undoes this: it clears the
 * target's fields, removes every stored listener and drops the target, so a second call throws
 * IllegalStateException.
 */
package com.dalvofen.operation.imazda.feature.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvofen.operation.imazda.R;

public class RegisterFragment3_ViewBinding<T extends RegisterFragment3> implements Unbinder {
  /**
   * Fragment being filled; unbind sets it to null, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the listener attached to this view.
   */
  private View view2131296432;

  private View view2131296433;

  private View view2131296434;

  private View view2131296392;

  private View view2131296394;

  /**
   * Butterknife's findRequiredView throws when a view is absent, with the description string in
   * the message. castView then throws when the view is not a LinearLayout.
   */
  @UiThread
  public RegisterFragment3_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_upload1, "field 'bt_upload1' and method 'onClick'");
    target.bt_upload1 = Utils.castView(view, R.id.bt_upload1, "field 'bt_upload1'", LinearLayout.class);
    view2131296432 = view;
    // The debouncing listener drops a click that comes right after another, so a quick double tap
    // reaches target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.img_upload1 = Utils.findRequiredViewAsType(source, R.id.img_upload1, "field 'img_upload1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bt_upload2, "field 'bt_upload2' and method 'onClick'");
    target.bt_upload2 = Utils.castView(view, R.id.bt_upload2, "field 'bt_upload2'", LinearLayout.class);
    view2131296433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.img_upload2 = Utils.findRequiredViewAsType(source, R.id.img_upload2, "field 'img_upload2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bt_upload3, "field 'bt_upload3' and method 'onClick'");
    target.bt_upload3 = Utils.castView(view, R.id.bt_upload3, "field 'bt_upload3'", LinearLayout.class);
    view2131296434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.img_upload3 = Utils.findRequiredViewAsType(source, R.id.img_upload3, "field 'img_upload3'", ImageView.class);
    // This view has a click handler but no field in the fragment, so only its listener is set and
    // stored.
    view = Utils.findRequiredView(source, R.id.bt_agree, "method 'onClick'");
    view2131296392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296394, "method 'onClick'");
    view2131296394 = view;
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
    // Read into a local first so the null check and the clearing below work on the same reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bt_upload1 = null;
    target.img_upload1 = null;
    target.bt_upload2 = null;
    target.img_upload2 = null;
    target.bt_upload3 = null;
    target.img_upload3 = null;

    // Each anonymous listener captures target, so it is removed before the view reference is
    // dropped.
    view2131296432.setOnClickListener(null);
    view2131296432 = null;
    view2131296433.setOnClickListener(null);
    view2131296433 = null;
    view2131296434.setOnClickListener(null);
    view2131296434 = null;
    view2131296392.setOnClickListener(null);
    view2131296392 = null;
    view2131296394.setOnClickListener(null);
    view2131296394 = null;

    // Cleared last, which marks this binding as spent.
    this.target = null;
  }
}
