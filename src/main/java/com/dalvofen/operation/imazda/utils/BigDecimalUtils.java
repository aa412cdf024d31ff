package com.dalvofen.operation.imazda.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class BigDecimalUtils {

    /** v1 / v2 in decimal arithmetic, to 10 places (e.g. scaled coordinates to degrees). */
    public static BigDecimal divide(double v1, double v2) {
        // Double.toString keeps 0.1 as 0.1 rather than its binary expansion. A v2 of 0 throws
        // ArithmeticException.
        return new BigDecimal(Double.toString(v1))
                .divide(new BigDecimal(Double.toString(v2)), 10, RoundingMode.HALF_UP);
    }
}
