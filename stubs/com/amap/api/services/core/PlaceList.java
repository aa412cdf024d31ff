// Stand-in for the map search service's servers: the small list of places the stand-in search,
// reverse geocoding and location address lookup answer from. Not a class of the real service.
package com.amap.api.services.core;

import com.amap.api.services.poisearch.PoiItemExtension;

import java.util.ArrayList;
import java.util.Locale;

public final class PlaceList {
    /** Columns of a place row. */
    public static final int NAME = 0, TYPE = 1, ADDRESS = 2, LAT = 3, LON = 4, PROVINCE = 5, CITY = 6, TEL = 7, RATING = 8;

    /** Places farther than this (metres) from every listed place have no address. */
    private static final double ADDRESS_RANGE = 50000;

    private static final String[][] PLACES = {
            {"人民广场", "风景名胜;公园广场", "上海市黄浦区人民大道120号", "31.230416", "121.473701", "上海市", "上海市", "", ""},
            {"人民广场停车场", "交通设施服务;停车场", "上海市黄浦区人民大道(近西藏中路)", "31.231800", "121.475100", "上海市", "上海市", "", ""},
            {"上海博物馆", "科教文化服务;博物馆", "上海市黄浦区人民大道201号", "31.228290", "121.475520", "上海市", "上海市", "021-63723500", "4.8"},
            {"外滩", "风景名胜;风景名胜", "上海市黄浦区中山东一路", "31.240300", "121.490600", "上海市", "上海市", "", "4.7"},
            {"东方明珠广播电视塔", "风景名胜;风景名胜", "上海市浦东新区世纪大道1号", "31.239690", "121.499720", "上海市", "上海市", "021-58791888", "4.6"},
            {"豫园", "风景名胜;园林", "上海市黄浦区福佑路168号", "31.227290", "121.492290", "上海市", "上海市", "021-63260830", "4.5"},
            {"静安寺", "风景名胜;寺庙道观", "上海市静安区南京西路1686号", "31.223630", "121.445930", "上海市", "上海市", "", "4.5"},
            {"徐家汇", "购物服务;商圈", "上海市徐汇区漕溪北路", "31.195400", "121.437000", "上海市", "上海市", "", ""},
            {"世纪公园", "风景名胜;公园", "上海市浦东新区锦绣路1001号", "31.219520", "121.551420", "上海市", "上海市", "021-38760588", "4.6"},
            {"上海虹桥站", "交通设施服务;火车站", "上海市闵行区申贵路1500号", "31.194640", "121.320140", "上海市", "上海市", "", "4.4"},
            {"上海浦东国际机场", "交通设施服务;机场", "上海市浦东新区机场大道", "31.144340", "121.808270", "上海市", "上海市", "", "4.3"},
            {"上海国际汽车城", "汽车服务;汽车综合服务", "上海市嘉定区安亭镇博园路", "31.287100", "121.168300", "上海市", "上海市", "", ""},
    };

    private PlaceList() {
    }

    /** Places whose name or address contains the keyword (ignoring case), in list order, at most max. */
    public static ArrayList<PoiItem> find(String keyword, int max) {
        String key = keyword == null ? "" : keyword.toLowerCase(Locale.ROOT);
        ArrayList<PoiItem> found = new ArrayList<>();
        for (String[] place : PLACES) {
            if (found.size() < max && (place[NAME].toLowerCase(Locale.ROOT).contains(key)
                    || place[ADDRESS].toLowerCase(Locale.ROOT).contains(key))) {
                found.add(new PoiItem(place[NAME], place[ADDRESS], place[TYPE], place[TEL],
                        new LatLonPoint(Double.parseDouble(place[LAT]), Double.parseDouble(place[LON])),
                        new PoiItemExtension(place[RATING])));
            }
        }
        return found;
    }

    /** The row of the place nearest to the point, or null when none is within 50 km. */
    public static String[] nearest(double latitude, double longitude) {
        String[] best = null;
        double bestDistance = ADDRESS_RANGE;
        for (String[] place : PLACES) {
            double d = distance(latitude, longitude, Double.parseDouble(place[LAT]), Double.parseDouble(place[LON]));
            if (d <= bestDistance) {
                best = place;
                bestDistance = d;
            }
        }
        return best;
    }

    /** Great-circle distance in metres (haversine). */
    private static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6371008.8 * Math.asin(Math.sqrt(a));
    }
}
