// Stand-in for the map search service's extra place details: the rating.
package com.amap.api.services.poisearch;

public class PoiItemExtension {
    private final String rating;

    public PoiItemExtension(String rating) {
        this.rating = rating;
    }

    /** Rating out of 5 as text, "" when the place has none. */
    public String getmRating() {
        return rating;
    }
}
