// Stand-in for the map renderer's map view: an empty FrameLayout holding one AMap; draws nothing.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TextureMapView extends FrameLayout {
    private AMap map;

    public TextureMapView(Context context) {
        super(context);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Nothing is drawn, so there is no saved state to restore. */
    public void onCreate(Bundle savedInstanceState) {
    }

    /** Nothing is drawn, so there is nothing to pause or resume. */
    public void onPause() {
    }

    public void onResume() {
    }

    public AMap getMap() {
        if (map == null) {
            map = new AMap();
        }
        return map;
    }

    /** Ends the map: an active location source is deactivated, as a destroyed map no longer shows it. */
    public void onDestroy() {
        if (map != null) {
            map.destroy();
        }
    }
}
