package cn.gallevio.lsk.organization.model;

import androidx.annotation.Nullable;

/**
 * Year and month pair; equality compares year and month; hashCode is year + month.
 */
public class DateModel {
    public int year;
    public int month;

    @Override
    public int hashCode() {
        return year + month;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if(!(obj instanceof DateModel)){
            return false;
        }
        DateModel other = (DateModel) obj;
        return year == other.year && month == other.month;
    }
}
