/*
 * Builds styled labels for member figures with SpannableStringBuilder. Each label has a bold,
 * colored leading number or price sized in dp, and most add an unstyled caption on a second line.
 * Amounts arrive as integer cents, pass through DoubleUtils.divide2 into yuan with two decimals,
 * and print without a fraction when whole. formatRatio instead returns a plain string, shortened
 * to units of step once the value reaches it.
 */
package cn.gallevio.lsk.organization.utils;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import cn.gallevio.lsk.organization.model.MemberBenefit;

public class StringUtils {

    public static SpannableStringBuilder formatBenefit(MemberBenefit benefit){
        String name = "";
        // Type 1 shows the remaining count, totalCount minus usedCount. Any other type shows
        // discount times ten with "折", so a discount of 0.8 prints "8.0折".
        if(benefit.type == 1){
            name = (benefit.totalCount-benefit.usedCount)+"次";
        }else {
            name = benefit.discount*10.0F+"折";
        }
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append(name);
        if(benefit.type == 1 ){
            stringBuilder.append("\n").append("剩余次数");
        }
        // The spans end at name.length(), so the caption added on the second line keeps the
        // default style. The true flag makes 16 a dp size.
        stringBuilder.setSpan(new AbsoluteSizeSpan(16, true), 0, name.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#f92f2f")), 0, name.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, name.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return stringBuilder;
    }

    public static SpannableStringBuilder formatBalance(int member,int type){
        double yuan = DoubleUtils.divide2(member, 100.0);
        int v = (int)yuan;
        // Whole amounts drop the fraction: 10000 cents gives 100.0, which equals 100 and prints
        // "100". 1250 cents prints "12.5", not "12.50".
        String priceStr = yuan==v?String.valueOf(v):String.valueOf(yuan);
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append("¥ ").append(priceStr)
                .append("\n").append(type==1?"会员余额":"累计消费总额");
        // "¥ " takes indices 0 and 1. Only the ¥ at index 0 is 16dp, and the 22dp span runs from
        // the space through the price. For "¥ 100" the end is 3+2=5, so the newline and caption
        // stay unstyled.
        stringBuilder.setSpan(new AbsoluteSizeSpan(16, true), 0, 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new AbsoluteSizeSpan(22, true), 1, priceStr.length()+2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#222222")), 0, priceStr.length()+2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, priceStr.length()+2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return stringBuilder;
    }

    public static SpannableStringBuilder formatCountLabel(int count,int type){
        String counStr = String.valueOf(count);
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append(counStr).append("\n").append(type==1?"权益数量":"消费次数");
        // Only the digits are 22dp, bold and dark. The caption is "权益数量" for type 1 and "消费次数"
        // otherwise.
        stringBuilder.setSpan(new AbsoluteSizeSpan(22, true), 0, counStr.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#222222")), 0, counStr.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, counStr.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return stringBuilder;
    }

    public static SpannableStringBuilder formatPrice(int member,int fontSize){
        double yuan = DoubleUtils.divide2(member, 100.0);
        int v = (int)yuan;
        String priceStr = yuan==v?String.valueOf(v):String.valueOf(yuan);
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append("¥");
        stringBuilder.append(priceStr);
        // The span starts at 1, so the ¥ keeps the default size and only the price uses fontSize
        // in dp.
        stringBuilder.setSpan(new AbsoluteSizeSpan(fontSize, true), 1, stringBuilder.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return stringBuilder;
    }

    /**数值不小于step时按step为单位展示并加上后缀
     * @param value 目标数值
     * @param step 每次除数
     * @param suffix 后缀
     * */
    public static String formatRatio(double value,double step,String suffix){
        // Below step the value prints as is, without ".0" when whole: 999.0 gives "999". Otherwise
        // it is divided to one decimal place with HALF_UP: formatRatio(1550, 1000, "k") gives
        // 1.55, rounded to "1.6k". A step of 0 with a non-negative value goes to divideScale,
        // which returns 0.0 for a zero divisor, so the result is "0.0" plus the suffix.
        if (value < step)
            return String.valueOf( value == (int)value ? String.valueOf((int) value) : String.valueOf(value));
        else
            return DoubleUtils.divideScale(value,step,1) + suffix;
    }
}
