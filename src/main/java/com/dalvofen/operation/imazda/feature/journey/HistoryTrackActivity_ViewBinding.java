/*
 * Binds the views and the back-button click of a HistoryTrackActivity to its fields using
 * ButterKnife helpers, and undoes that binding in unbind. The constructor finds three required
 * views by id, stores them on the target, and attaches a debounced listener to the back button
 * that forwards to target.onClick. unbind clears those fields and the listener.
 */
package com.dalvofen.operation.imazda.feature.journey;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.widget.PullToRefreshMenuView.PullToRefreshListView;

public class HistoryTrackActivity_ViewBinding<T extends HistoryTrackActivity> implements Unbinder
{
    protected T target;

    private View clickView;

    @UiThread
    public HistoryTrackActivity_ViewBinding(final T target, View source)
    {
        this.target = target;
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.listview_historyTrack = Utils.findRequiredViewAsType(source, R.id.listview_historyTrack, "field 'listview_historyTrack'", PullToRefreshListView.class);
        target.layout_title1 = Utils.findRequiredViewAsType(source, R.id.layout_title1, "field 'layout_title1'", RelativeLayout.class);
        // The back button is kept in clickView, not on the target, so that unbind can still reach
        // it and remove its listener.
        clickView = Utils.findRequiredView(source, R.id.bt_back, "method 'onClick'");
        ((View)clickView).setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind()
    {
        T target = this.target;
        // After the first unbind, target is null, so a second call throws instead of clearing
        // again.
        if(target==null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.tv_title = null;
        target.listview_historyTrack = null;
        target.layout_title1 = null;
        ((View)clickView).setOnClickListener(null);
        clickView = null;
        // Dropping the target reference last is what makes any later unbind call fail at the null
        // check.
        this.target = null;
    }
}
