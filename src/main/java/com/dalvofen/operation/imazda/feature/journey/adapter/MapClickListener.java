/*
 * Click handler for a search row's location icon: opens a SelectMapDialog at the POI's latitude
 * and longitude, tagged with the gcj02 coordinate system, using the adapter's activity as context.
 */
package com.dalvofen.operation.imazda.feature.journey.adapter;

import android.view.View;

import com.amap.api.services.core.PoiItem;
import com.dalvofen.operation.imazda.widget.dialog.SelectMapDialog;

class MapClickListener implements View.OnClickListener {
    final SearchAdapter2 adapter;
    final PoiItem poiItem;

    MapClickListener(SearchAdapter2 adapter,  PoiItem poiItem) {
        this.adapter = adapter;
        this.poiItem = poiItem;
    }

    @Override
    public void onClick(View v) {
        SelectMapDialog selectMapDialog = new SelectMapDialog(adapter.mContext,
                poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude(),
                false,"gcj02");
        selectMapDialog.show();
    }
}
