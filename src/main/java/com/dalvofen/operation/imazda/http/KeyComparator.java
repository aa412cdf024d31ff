/*
 * Sorts String keys in ascending natural order for the parameter TreeMap.
 */
package com.dalvofen.operation.imazda.http;

import java.util.Comparator;

//升序排列
class KeyComparator implements Comparator<String> {
    @Override
    public int compare(String lhs, String rhs) {
        return lhs.compareTo(rhs);
    }
}
