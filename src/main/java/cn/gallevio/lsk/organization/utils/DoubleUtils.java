/*
 * Decimal arithmetic on doubles. Each operand is turned into a BigDecimal through Double.toString,
 * so 0.1 counts as exactly 0.1 rather than its binary expansion, and the result is rounded to a
 * scale and returned as a double. Every shortcut uses rounding mode 4, BigDecimal.ROUND_HALF_UP.
 */
package cn.gallevio.lsk.organization.utils;

import java.math.BigDecimal;

public class DoubleUtils {
    public static double add2(double v1, double v2) {
        // add2(0.1, 0.2) returns 0.3, where plain double addition gives 0.30000000000000004.
        return addWithRounding(v1, v2, 2, 4);
    }

    public static double addScale( double v1, double v2, int scale) {
        return addWithRounding(v1, v2, scale, 4);
    }

    public static double addWithRounding( double v1, double v2, int scale, int roundingMode) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // With HALF_UP at scale 2, a sum of 1.005 becomes 1.01.
        return b1.add(b2).setScale(scale, roundingMode).doubleValue();
    }

    public static double divide2( double v1, double v2) {
        return divideWithRounding(v1, v2, 2, 4);
    }

    public static double divideScale(double v1, double v2, int scale) {
        return divideWithRounding(v1, v2, scale, 4);
    }

    public static double divideWithRounding( double v1, double v2, int scale, int roundingMode) {
        // A zero divisor returns 0 instead of throwing. It is checked before the scale, so a
        // negative scale with a zero divisor also returns 0.
        if (v2 == 0.0d) {
            return 0.0d;
        } else if (scale < 0) {
            throw new IllegalArgumentException("error");
        } else {
            BigDecimal b1 = new BigDecimal(Double.toString(v1));
            BigDecimal b2 = new BigDecimal(Double.toString(v2));
            // divide2(2, 3) gives 0.67 and divide2(1, 3) gives 0.33.
            return b1.divide(b2, scale, roundingMode).doubleValue();
        }
    }

    public static double multiply2(double v1, double v2) {
        // Same conversion and rounding written inline: multiply2(1.15, 3) is exactly 3.45.
        return new BigDecimal(Double.toString(v1)).multiply(new BigDecimal(Double.toString(v2))).setScale(2, 4).doubleValue();
    }

    public static double subtract2(double v1, double v2) {
        return subtractWithRounding(v1, v2, 2, 4);
    }

    public static double subtractScale( double v1, double v2, int scale) {
        return subtractWithRounding(v1, v2, scale, 4);
    }

    public static double subtractWithRounding(double v1, double v2, int scale, int roundingMode) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // subtract2(0.3, 0.1) returns exactly 0.2.
        return b1.subtract(b2).setScale(scale, roundingMode).doubleValue();
    }
}
