/*
 * Team summary row. getPriceCountStr divides priceCount by 100 and prints two decimals in the
 * default locale, e.g. 12345 becomes 123.45.
 */
package cn.gallevio.lsk.shop.model;

import java.util.Locale;

public class TeamWithTotal {
    public String name;
    public String avatar;
    public String city;
    public int size;
    public int orderCount;
    public int priceCount;
    public int deviceCount;
    public int integral;

    public String getPriceCountStr(){
        return String.format(Locale.getDefault(),"%.2f",priceCount * 1.0f /100f);
    }
}
