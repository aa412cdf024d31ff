/*
 * Wires StartPeriodActivity's view fields and click handling to an inflated view tree, and removes
 * that wiring on unbind. The constructor looks up the title, the title bar and the seven check
 * images and assigns them to the activity's fields. It then attaches a debouncing click listener
 * to bt_back and to each of the seven day rows, all forwarding the clicked view to the activity's
 * single onClick. Each clickable view is kept in its own field so that unbind can remove its
 * listener later.
 */
package com.dalvofen.operation.imazda.feature.myinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvofen.operation.imazda.R;

public class StartPeriodActivity_ViewBinding<T extends StartPeriodActivity> implements Unbinder {
    /**
     * Held until unbind; a null value marks the bindings as cleared.
     */
    protected T target;
    /**
     * These clickable views are kept only so unbind can detach the listeners set on them; each
     * pairs with one findRequiredView call in the constructor.
     */
    private View view2131296350;
    private View view2131296385;
    private View view2131296429;
    private View view2131296440;
    private View view2131296426;
    private View view2131296375;
    private View view2131296404;
    private View view2131296421;

    @UiThread
    public StartPeriodActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view has another
        // type, so a layout missing any of these ids fails here rather than later in initView or
        // initData.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.img_mon = Utils.findRequiredViewAsType(source, R.id.img_mon, "field 'img_mon'", ImageView.class);
        target.img_tues = Utils.findRequiredViewAsType(source, R.id.img_tues, "field 'img_tues'", ImageView.class);
        target.img_wednes = Utils.findRequiredViewAsType(source, R.id.img_wednes, "field 'img_wednes'", ImageView.class);
        target.img_thurs = Utils.findRequiredViewAsType(source, R.id.img_thurs, "field 'img_thurs'", ImageView.class);
        target.img_fri = Utils.findRequiredViewAsType(source, R.id.img_fri, "field 'img_fri'", ImageView.class);
        target.img_satur = Utils.findRequiredViewAsType(source, R.id.img_satur, "field 'img_satur'", ImageView.class);
        target.img_sun = Utils.findRequiredViewAsType(source, R.id.img_sun, "field 'img_sun'", ImageView.class);
        target.layout_title1 = Utils.findRequiredViewAsType(source, R.id.layout_title1, "field 'layout_title1'", RelativeLayout.class);
        View view;
        // The third argument only names the binding in the error message if bt_back is missing.
        view = Utils.findRequiredView(source, R.id.bt_back, "method 'onClick'");
        view2131296350 = view;
        // DebouncingOnClickListener drops a repeat tap that arrives before the previous one has
        // been handled, so a fast double tap on back cannot run the result-and-finish branch
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view itself so onClick can branch on its id; all eight
                // listeners share this one method.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_mon, "method 'onClick'");
        view2131296385 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_tues, "method 'onClick'");
        view2131296429 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_wednes, "method 'onClick'");
        view2131296440 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_thurs, "method 'onClick'");
        view2131296426 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_fri, "method 'onClick'");
        view2131296375 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_satur, "method 'onClick'");
        view2131296404 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_sun, "method 'onClick'");
        view2131296421 = view;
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
        // Copies and clears target first, so a second unbind finds null and throws instead of
        // clearing twice.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.img_mon = null;
        target.img_tues = null;
        target.img_wednes = null;
        target.img_thurs = null;
        target.img_fri = null;
        target.img_satur = null;
        target.img_sun = null;
        target.layout_title1 = null;
        // Removing each listener drops the anonymous listener that captured target, so the view no
        // longer holds a reference to the activity through it.
        view2131296350.setOnClickListener(null);
        view2131296350 = null;
        view2131296385.setOnClickListener(null);
        view2131296385 = null;
        view2131296429.setOnClickListener(null);
        view2131296429 = null;
        view2131296440.setOnClickListener(null);
        view2131296440 = null;
        view2131296426.setOnClickListener(null);
        view2131296426 = null;
        view2131296375.setOnClickListener(null);
        view2131296375 = null;
        view2131296404.setOnClickListener(null);
        view2131296404 = null;
        view2131296421.setOnClickListener(null);
        view2131296421 = null;
    }
}
