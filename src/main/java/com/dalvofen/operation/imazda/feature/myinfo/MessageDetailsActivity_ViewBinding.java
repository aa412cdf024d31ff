/*
 * Binds six display views of MessageDetailsActivity's layout to the activity's fields and forwards
 * clicks on back_msg to its onClick, in Butter Knife's generated-binding form. The constructor
 * throws if any required view is missing or has the wrong type. unbind nulls the fields, removes
 * the one listener and clears target, so it may run only once.
 */
package com.dalvofen.operation.imazda.feature.myinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvofen.operation.imazda.R;

public class MessageDetailsActivity_ViewBinding<T extends MessageDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * The only click source; set in the constructor and cleared in unbind.
   */
  private View backClickView;

  @UiThread
  public MessageDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
    target.img_messageItem = Utils.findRequiredViewAsType(source, R.id.img_messageItem, "field 'img_messageItem'", ImageView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.layout_title1 = Utils.findRequiredViewAsType(source, R.id.layout_title1, "field 'layout_title1'", RelativeLayout.class);
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
    // back_msg has no field and is bound only so its click reaches the target's onClick. The view is
    // kept so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.back_msg, "method 'onClick'");
    backClickView = view;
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
    // A null target means unbind already ran; throwing here stops a second call from touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.tv_message = null;
    target.img_messageItem = null;
    target.tv_time = null;
    target.layout_title1 = null;
    target.tv_msg = null;

    // Detaching the listener drops its captured reference to the activity, so the view no longer
    // holds it.
    backClickView.setOnClickListener(null);
    backClickView = null;

    this.target = null;
  }
}
