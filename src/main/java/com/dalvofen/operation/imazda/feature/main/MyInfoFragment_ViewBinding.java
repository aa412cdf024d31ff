/*
 * Binds MyInfoFragment's views to the fragment. The constructor finds seven typed views by ID in
 * source and assigns them to the target's fields. It also gives thirteen clickable views a
 * debouncing listener, each forwarding to target.onClick. Three of those, tv_vehicleLicence,
 * img_head and bt_login, are also fields, while the other ten are held only in clickView1 to
 * clickView10. unbind undoes all of this once.
 */
package com.dalvofen.operation.imazda.feature.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

public class MyInfoFragment_ViewBinding<T extends MyInfoFragment> implements Unbinder {
  protected T target;

  /**
   * vehicleLicenceView, headView and loginView hold the same views as target.tv_vehicleLicence,
   * img_head and bt_login. They let unbind remove those listeners after the target fields are
   * nulled.
   */
  private View vehicleLicenceView;

  private View headView;

  private View loginView;

  /**
   * clickView1 through clickView10 are bound only for clicks. Without these references, unbind
   * could not reach them to clear their listeners.
   */
  private View clickView1;

  private View clickView2;

  private View clickView3;

  private View clickView4;

  private View clickView5;

  private View clickView6;

  private View clickView7;

  private View clickView8;

  private View clickView9;

  private View clickView10;

  /**
   * UI thread only. If an ID is missing, or a view's class does not match the typed lookup or
   * cast, the constructor throws, and the error carries the description string.
   */
  @UiThread
  public MyInfoFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tv_msgCount = Utils.findRequiredViewAsType(source, 2131296850, "field 'tv_msgCount'", TextView.class);
    target.tv_vehicleType = Utils.findRequiredViewAsType(source, 2131296897, "field 'tv_vehicleType'", TextView.class);
    // A view that is both a field and a click target is found untyped, cast for the field,
    // remembered, and then given a listener. The listener classes are numbered $1 to $13 in the
    // order of these calls.
    view = Utils.findRequiredView(source, 2131296895, "field 'tv_vehicleLicence' and method 'onClick'");
    target.tv_vehicleLicence = Utils.castView(view, 2131296895, "field 'tv_vehicleLicence'", TextView.class);
    vehicleLicenceView = view;
    view.setOnClickListener(new MyInfoFragment_ViewBinding$1(this, target));
    target.tv_auth = Utils.findRequiredViewAsType(source, 2131296814, "field 'tv_auth'", TextView.class);
    view = Utils.findRequiredView(source, 2131296555, "field 'img_head' and method 'onClick'");
    // img_head must be a RoundedImageView from the makeramen library, or castView throws.
    target.img_head = Utils.castView(view, 2131296555, "field 'img_head'", RoundedImageView.class);
    headView = view;
    view.setOnClickListener(new MyInfoFragment_ViewBinding$2(this, target));
    view = Utils.findRequiredView(source, 2131296383, "field 'bt_login' and method 'onClick'");
    target.bt_login = Utils.castView(view, 2131296383, "field 'bt_login'", LinearLayout.class);
    loginView = view;
    view.setOnClickListener(new MyInfoFragment_ViewBinding$3(this, target));
    target.layout_title2 = Utils.findRequiredViewAsType(source, 2131296639, "field 'layout_title2'", LinearLayout.class);
    // From here on, each view gets only a listener. Like the three above, all of these end in the
    // same fragment.onClick, which receives the clicked view as its argument.
    view = Utils.findRequiredView(source, 2131296415, "method 'onClick'");
    clickView1 = view;
    view.setOnClickListener(new MyInfoFragment_ViewBinding$4(this, target));
    view = Utils.findRequiredView(source, 2131296388, "method 'onClick'");
    clickView2 = view;
    view.setOnClickListener(new MyInfoFragment_ViewBinding$5(this, target));
    view = Utils.findRequiredView(source, 2131296356, "method 'onClick'");
    clickView3 = view;
    view.setOnClickListener(new MyInfoFragment_ViewBinding$6(this, target));
    view = Utils.findRequiredView(source, 2131296357, "method 'onClick'");
    clickView4 = view;
    view.setOnClickListener(new MyInfoFragment_ViewBinding$7(this, target));
    view = Utils.findRequiredView(source, 2131296379, "method 'onClick'");
    clickView5 = view;
    view.setOnClickListener(new MyInfoFragment_ViewBinding$8(this, target));
    view = Utils.findRequiredView(source, 2131296389, "method 'onClick'");
    clickView6 = view;
    view.setOnClickListener(new MyInfoFragment_ViewBinding$9(this, target));
    view = Utils.findRequiredView(source, 2131296358, "method 'onClick'");
    clickView7 = view;
    view.setOnClickListener(new MyInfoFragment_ViewBinding$10(this, target));
    view = Utils.findRequiredView(source, 2131296399, "method 'onClick'");
    clickView8 = view;
    view.setOnClickListener(new MyInfoFragment_ViewBinding$11(this, target));
    view = Utils.findRequiredView(source, 2131296622, "method 'onClick'");
    clickView9 = view;
    view.setOnClickListener(new MyInfoFragment_ViewBinding$12(this, target));
    view = Utils.findRequiredView(source, 2131296396, "method 'onClick'");
    clickView10 = view;
    view.setOnClickListener(new MyInfoFragment_ViewBinding$13(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws IllegalStateException, since target is already null. The target's seven
    // fields are cleared first, then all thirteen listeners are removed and their references
    // dropped, and target is released last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_msgCount = null;
    target.tv_vehicleType = null;
    target.tv_vehicleLicence = null;
    target.tv_auth = null;
    target.img_head = null;
    target.bt_login = null;
    target.layout_title2 = null;

    vehicleLicenceView.setOnClickListener(null);
    vehicleLicenceView = null;
    headView.setOnClickListener(null);
    headView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    clickView1.setOnClickListener(null);
    clickView1 = null;
    clickView2.setOnClickListener(null);
    clickView2 = null;
    clickView3.setOnClickListener(null);
    clickView3 = null;
    clickView4.setOnClickListener(null);
    clickView4 = null;
    clickView5.setOnClickListener(null);
    clickView5 = null;
    clickView6.setOnClickListener(null);
    clickView6 = null;
    clickView7.setOnClickListener(null);
    clickView7 = null;
    clickView8.setOnClickListener(null);
    clickView8 = null;
    clickView9.setOnClickListener(null);
    clickView9 = null;
    clickView10.setOnClickListener(null);
    clickView10 = null;

    this.target = null;
  }
}
