/*
 * Team progress data with a styled bonus label and a progress ratio toward the next level's device
 * count.
 */
package cn.gallevio.lsk.organization.model;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import androidx.annotation.Nullable;

import com.dorriza.base.model.BaseModel;

public class TeamInfo extends BaseModel {
    public int bonus;
    public int deviceCount;
    public int nextLevelDeviceCount;
    public int memberCount;
    public int level;
    public int nextLevelBonus;
    public @Nullable String levelStr;

    /**
     * Appends "¥" at default size, then the bonus digits at 25dp and "/台" at 10dp (the true flag
     * means dip), so for bonus 50 the large span covers characters 1 to 3.
     */
    public CharSequence getBonusStr() {
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder("¥");
        int brankStart = spanBuilder.length();
        spanBuilder.append(bonus + "");
        spanBuilder.setSpan(new AbsoluteSizeSpan(25,true), brankStart, spanBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        int posStart = spanBuilder.length();
        spanBuilder.append("/台");
        spanBuilder.setSpan(new AbsoluteSizeSpan(10, true), posStart, spanBuilder.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spanBuilder;
    }

    /**
     * Divides deviceCount by nextLevelDeviceCount as a float, so 3 of 12 gives 0.25; a zero target
     * yields Infinity, or NaN when deviceCount is also zero.
     */
    public float getProgress(){
        return (deviceCount*1.0f)/nextLevelDeviceCount;
    }
}
