package cn.gallevio.lsk.organization.model;

import androidx.annotation.Nullable;

/**
 * Year and month pair; equality compares hashCode, which is year + month.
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
        if(obj == null){
            return false;
        }
        return hashCode() == obj.hashCode();
    }
}
