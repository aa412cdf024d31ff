/*
 * Binds the views of MessageActivity's layout to the activity's fields and sends clicks on five of
 * them to its single onClick method, in Butter Knife's generated-binding form. The constructor
 * finds each view under source and throws an exception that names the field if a required view is
 * missing or has the wrong type. It keeps each clickable view in a private field. unbind may run
 * once: it nulls the activity's view fields, detaches every listener it attached and clears
 * target, so a second call throws IllegalStateException.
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
import com.dalvofen.operation.imazda.widget.PullToRefreshMenuView.PullToRefreshMenuView;

public class MessageActivity_ViewBinding<T extends MessageActivity> implements Unbinder {
  /**
   * The activity whose fields are filled; it is null after unbind, which is how a repeated unbind
   * is detected.
   */
  protected T target;

  /**
   * Each of these views received a click listener and is held only so unbind can remove it; it is
   * set in the constructor and nulled in unbind.
   */
  private View btNextClickView;

  private View tvCompileClickView;

  private View imgSelectAllClickView;

  private View backClickView;

  private View otherClickView;

  @UiThread
  public MessageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.listview_refresh = Utils.findRequiredViewAsType(source, R.id.listview_refresh, "field 'listview_refresh'", PullToRefreshMenuView.class);
    // bt_next is both a field and a click source, so it is found once as a plain View, cast to the
    // field's type, and the same object gets the listener.
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'bt_next' and method 'onClick'");
    target.bt_next = Utils.castView(view, R.id.bt_next, "field 'bt_next'", ImageView.class);
    btNextClickView = view;
    // Butter Knife's debouncing listener passes one click and drops further ones until its posted
    // reset runs, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onClick with the clicked view, so the activity has to
        // tell them apart by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_compile, "field 'tv_compile' and method 'onClick'");
    target.tv_compile = Utils.castView(view, R.id.tv_compile, "field 'tv_compile'", TextView.class);
    tvCompileClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // layout_delete is only a field; it has no listener, so unbind only nulls it.
    target.layout_delete = Utils.findRequiredViewAsType(source, R.id.layout_delete, "field 'layout_delete'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_selectAll, "field 'img_selectAll' and method 'onClick'");
    target.img_selectAll = Utils.castView(view, R.id.img_selectAll, "field 'img_selectAll'", ImageView.class);
    imgSelectAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layout_title1 = Utils.findRequiredViewAsType(source, R.id.layout_title1, "field 'layout_title1'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // iv_back and tv_delete are bound only for their clicks and have no target field. Their views are
    // kept here so that unbind can detach the listeners.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onClick'");
    otherClickView = view;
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
    // The local copy lets the rest of the method use the activity while this.target is cleared
    // last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listview_refresh = null;
    target.bt_next = null;
    target.tv_compile = null;
    target.layout_delete = null;
    target.img_selectAll = null;
    target.layout_title1 = null;
    target.tv_title = null;

    // Removing each listener drops the anonymous listener's captured reference to target, so these
    // views no longer reach the activity through it.
    btNextClickView.setOnClickListener(null);
    btNextClickView = null;
    tvCompileClickView.setOnClickListener(null);
    tvCompileClickView = null;
    imgSelectAllClickView.setOnClickListener(null);
    imgSelectAllClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    otherClickView.setOnClickListener(null);
    otherClickView = null;

    this.target = null;
  }
}
