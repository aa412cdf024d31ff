/*
 * Binds RegisterFragment4's two password fields and routes clicks on bt_determine to its onClick
 * through a debouncing listener, keeping that view in a field. unbind nulls the fields, removes
 * the listener and clears the target, so a second call throws IllegalStateException.
 */
package com.dalvofen.operation.imazda.feature.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvofen.operation.imazda.R;

public class RegisterFragment4_ViewBinding<T extends RegisterFragment4> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can detach the listener.
   */
  private View view2131296383;

  @UiThread
  public RegisterFragment4_ViewBinding(final T target, View source) {
    this.target = target;

    target.et_setPasd = Utils.findRequiredViewAsType(source, R.id.et_setPasd, "field 'et_setPasd'", EditText.class);
    target.et_affirmPasd = Utils.findRequiredViewAsType(source, R.id.et_affirmPasd, "field 'et_affirmPasd'", EditText.class);
    View view;
    // bt_determine has no field in the fragment, only the click method, so the view is looked up
    // without a cast.
    view = Utils.findRequiredView(source, R.id.bt_determine, "method 'onClick'");
    view2131296383 = view;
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
    // target is null only after a previous unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_setPasd = null;
    target.et_affirmPasd = null;

    view2131296383.setOnClickListener(null);
    view2131296383 = null;

    this.target = null;
  }
}
