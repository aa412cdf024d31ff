/*
 * Builds a route URI in the chosen navigation app's own scheme, pins the intent to that app's
 * package and starts it, then closes the sheet whatever the outcome. The coordinate system is
 * passed to Baidu as coord_type and turned into a flag for Gaode, while the Tencent URI carries
 * only the raw coordinates.
 */
package com.dalvofen.operation.imazda.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.utils.ToastUtils;

import java.util.Locale;

/**
 * Bottom sheet that hands a destination to an installed navigation app (Baidu, Gaode or
 * Tencent maps), driving or, when walk is set, walking.
 */
public class SelectMapDialog extends Dialog implements View.OnClickListener {

    private final Context mContext;
    private final double latitude;
    private final double longitude;
    private final boolean walk;
    private final String coordType;

    /**
     * @param walk      true for a walking route (e.g. the last kilometre from the parked car)
     * @param coordType coordinate system of the position, e.g. "gcj02"
     */
    public SelectMapDialog(Context context, double latitude, double longitude, boolean walk, String coordType) {
        super(context, R.style.dialogTranparent);
        this.mContext = context;
        this.latitude = latitude;
        this.longitude = longitude;
        this.walk = walk;
        this.coordType = coordType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_map);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setWindowAnimations(R.style.Animation_Dialog);
        findViewById(R.id.baidu_btn).setOnClickListener(this);
        findViewById(R.id.gaode_btn).setOnClickListener(this);
        findViewById(R.id.tencent_btn).setOnClickListener(this);
        findViewById(R.id.cancel_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The cancel button matches none of the branches, so it only reaches the dismiss below.
        int id = v.getId();
        if (id == R.id.baidu_btn) {
            // Locale.US keeps a dot as the decimal separator in %f, which prints six decimals, so
            // 31.2 becomes 31.200000 in the URI. This app's package name is sent as the source.
            open("com.baidu.BaiduMap", String.format(Locale.US,
                    "baidumap://map/direction?destination=latlng:%f,%f|name:目的地&coord_type=%s&mode=%s&src=%s",
                    latitude, longitude, coordType, walk ? "walking" : "driving", mContext.getPackageName()));
        } else if (id == R.id.gaode_btn) {
            // Gaode gets dev 0 when coordType is gcj02 in any letter case and 1 otherwise, and t 2
            // for walking or 0 for driving.
            open("com.autonavi.minimap", String.format(Locale.US,
                    "amapuri://route/plan/?sourceApplication=%s&dlat=%f&dlon=%f&dname=目的地&dev=%d&t=%d",
                    mContext.getPackageName(), latitude, longitude, "gcj02".equalsIgnoreCase(coordType) ? 0 : 1,
                    walk ? 2 : 0));
        } else if (id == R.id.tencent_btn) {
            open("com.tencent.map", String.format(Locale.US,
                    "qqmap://map/routeplan?type=%s&to=目的地&tocoord=%f,%f&referer=%s",
                    walk ? "walk" : "drive", latitude, longitude, mContext.getPackageName()));
        }
        dismiss();
    }

    private void open(String packageName, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage(packageName);
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
        if (!(mContext instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Because setPackage limits the intent to one app, a map app that is not installed raises
        // ActivityNotFoundException, which becomes a toast instead of a crash.
        try {
            mContext.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.show(mContext.getString(R.string.utils_map_not_installed));
        }
    }
}
