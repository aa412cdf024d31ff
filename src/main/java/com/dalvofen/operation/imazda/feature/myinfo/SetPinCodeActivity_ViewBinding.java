/*
 * Binds a SetPinCodeActivity to its layout by storing the title text view and title layout in the
 * target's fields and attaching click listeners to three views. All three listeners call the
 * target's single onClick. unbind undoes this and works only once: it clears the fields, detaches
 * the listeners and drops every reference.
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

public class SetPinCodeActivity_ViewBinding<T extends com.dalvofen.operation.imazda.feature.myinfo.SetPinCodeActivity> implements Unbinder {
  protected T target;

  /**
   * These three views are kept so that unbind can remove their listeners later.
   */
  private View view2131296350;

  private View view2131296355;

  private View view2131296374;

  @UiThread
  public SetPinCodeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view has another type, and the quoted string
    // names the field in that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.layout_title1 = Utils.findRequiredViewAsType(source, R.id.layout_title1, "field 'layout_title1'", RelativeLayout.class);
    // Required lookup: a layout lacking tv_left_back, tv_forget or tv_hexiao fails here, not at
    // first click.
    view2131296350 = Utils.findRequiredView(source, R.id.tv_left_back, "method 'onClick'");
    view2131296350.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so onClick must tell the three views apart by their
        // ids.
        target.onClick(p0);
      }
    });
    view2131296355 = Utils.findRequiredView(source, R.id.tv_forget, "method 'onClick'");
    view2131296355.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view2131296374 = Utils.findRequiredView(source, R.id.tv_hexiao, "method 'onClick'");
    view2131296374.setOnClickListener(new DebouncingOnClickListener() {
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
    target.layout_title1 = null;

    view2131296350.setOnClickListener(null);
    view2131296350 = null;
    view2131296355.setOnClickListener(null);
    view2131296355 = null;
    view2131296374.setOnClickListener(null);
    view2131296374 = null;

    // Clearing target last makes any later unbind call throw at the null check above.
    this.target = null;
  }
}
