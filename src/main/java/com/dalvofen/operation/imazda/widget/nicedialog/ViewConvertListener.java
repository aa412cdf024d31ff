package com.dalvofen.operation.imazda.widget.nicedialog;

/**
 * Fills a BaseNiceDialog's view once it is inflated: the screen looks up the views and sets their
 * listeners.
 */
public abstract class ViewConvertListener {

    /**
     * Called from onCreateView, so it runs again if the view is recreated.
     */
    protected abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);
}
