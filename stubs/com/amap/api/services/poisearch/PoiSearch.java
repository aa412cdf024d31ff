// Stand-in for the map search service's place search: answers from the stand-in's place list
// (PlaceList) on the main looper, as the service's answer would arrive.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PlaceList;
import com.amap.api.services.core.PoiItem;

public class PoiSearch {
    /** Results on one page, the service's default. */
    private static final int PAGE_SIZE = 20;

    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Finds places whose name or address holds the keyword. The city only gives the service a
     * preference, not a limit, and all listed places are in one city, so it narrows nothing.
     */
    public void searchPOIAsyn() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    // The query's category is ignored here; the service limits results to that
                    // place type.
                    listener.onPoiSearched(new PoiResult(PlaceList.find(query.keyword, PAGE_SIZE)), AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }

    public static class Query {
        final String keyword;
        final String category;
        final String city;

        public Query(String keyword, String category, String city) {
            this.keyword = keyword;
            this.category = category;
            this.city = city;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }
}
