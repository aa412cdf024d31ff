/*
 * Binds a BaseWebViewActivity to its layout. The constructor looks up tv_title, view_web and
 * layout_title1 by id and assigns them to the target, and routes clicks on btn_back and btn_close
 * to target.onClick. unbind() reverses this and may be called only once.
 */
package com.dalvofen.operation.imazda.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvofen.operation.imazda.R;

public class BaseWebViewActivity_ViewBinding<T extends BaseWebViewActivity> implements Unbinder {
  protected T target;

  private View view2131296350;

  private View view2131296360;

  @UiThread
  public BaseWebViewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.view_web = Utils.findRequiredViewAsType(source, R.id.view_web, "field 'view_web'", WebView.class);
    target.layout_title1 = Utils.findRequiredViewAsType(source, R.id.layout_title1, "field 'layout_title1'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    view2131296350 = view;
    // DebouncingOnClickListener drops clicks that follow too quickly after one it has just
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onClick'");
    view2131296360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.view_web = null;
    target.layout_title1 = null;

    view2131296350.setOnClickListener(null);
    view2131296350 = null;
    view2131296360.setOnClickListener(null);
    view2131296360 = null;

    this.target = null;
  }
}
