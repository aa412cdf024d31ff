/*
 * Caches views by id: the first getView for an id calls findViewById, and later calls read the
 * SparseArray.
 */
package com.dalvofen.operation.imazda.widget.nicedialog;

import android.util.SparseArray;
import android.view.View;

/**
 * The views of a BaseNiceDialog's layout, looked up once by id.
 */
public class ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;

    public ViewHolder(View convertView) {
        this.convertView = convertView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The cast is unchecked, so asking for the wrong view type fails where the caller assigns
        // the result.
        return (T) view;
    }
}
