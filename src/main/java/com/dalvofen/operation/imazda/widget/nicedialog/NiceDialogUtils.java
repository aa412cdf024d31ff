package com.dalvofen.operation.imazda.widget.nicedialog;

import android.support.v4.app.FragmentManager;

/**
 * Shows BaseNiceDialogs.
 */
public class NiceDialogUtils {
    private static final NiceDialogUtils INSTANCE = new NiceDialogUtils();

    public static NiceDialogUtils getInstance() {
        return INSTANCE;
    }

    /** Shows layoutId at the bottom of the screen; listener fills its views. */
    public BaseNiceDialog showDialogAtBottom(int layoutId, FragmentManager manager, ViewConvertListener listener) {
        BaseNiceDialog dialog = new BaseNiceDialog();
        dialog.layoutId = layoutId;
        dialog.convertListener = listener;
        // show commits a fragment transaction, so the views are filled later, in onCreateView, not
        // before this returns. The returned dialog lets the caller dismiss it.
        dialog.show(manager, "NiceDialog");
        return dialog;
    }
}
