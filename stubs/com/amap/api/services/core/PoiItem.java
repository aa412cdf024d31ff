// Stand-in for the map search service's place: one entry of the stand-in's place list (PlaceList).
package com.amap.api.services.core;

import com.amap.api.services.poisearch.PoiItemExtension;

public class PoiItem {
    private final String title;
    private final String snippet;
    private final String typeDes;
    private final String tel;
    private final LatLonPoint latLonPoint;
    private final PoiItemExtension poiExtension;

    PoiItem(String title, String snippet, String typeDes, String tel, LatLonPoint latLonPoint, PoiItemExtension poiExtension) {
        this.title = title;
        this.snippet = snippet;
        this.typeDes = typeDes;
        this.tel = tel;
        this.latLonPoint = latLonPoint;
        this.poiExtension = poiExtension;
    }

    /** The place's name. */
    public String getTitle() {
        return title;
    }

    /** The place's address. */
    public String getSnippet() {
        return snippet;
    }

    /** The kind of place, e.g. "汽车服务;加油站". */
    public String getTypeDes() {
        return typeDes;
    }

    /** Phone number, "" when the place has none. */
    public String getTel() {
        return tel;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public PoiItemExtension getPoiExtension() {
        return poiExtension;
    }
}
