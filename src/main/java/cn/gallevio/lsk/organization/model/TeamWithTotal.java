/*
 * Plain data holder for a team's totals; the price count is kept in hundredths.
 */
package cn.gallevio.lsk.organization.model;

import java.util.Locale;

public class TeamWithTotal {

    public String avatar;
    public String name;

    public int deviceCount;
    public int integral;
    public int orderCount;
    public int priceCount;
    public String city;
    public int size;

    public String getPriceCountStr() {
        // Divides by 100 and prints two decimals in the default locale, so 12345 gives "123.45".
        return String.format(Locale.getDefault(), "%.2f", priceCount * 1f / 100);
    }
}
