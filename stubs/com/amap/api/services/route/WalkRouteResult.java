// Stand-in for the map search service's walk route result; the app starts no route search, so none
// is ever made.
package com.amap.api.services.route;

public class WalkRouteResult {
    private WalkRouteResult() {
    }
}
