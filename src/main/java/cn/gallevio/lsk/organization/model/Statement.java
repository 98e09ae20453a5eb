/*
 * Account statement entry with display helpers for its signed amount and for its remark.
 */
package cn.gallevio.lsk.organization.model;

import android.text.TextUtils;

import com.dorriza.base.model.BaseModel;

import java.util.Locale;

public class Statement extends BaseModel {
    public int storeId;
    public int money;
    public int port;
    public int type;
    public int integral;
    public String remark;
    /**
     * When integral is 0, money in cents shows with + for port 1 and - otherwise, so 1250 gives
     * "+¥12.50"; otherwise the points show, with + only for port 1.
     */
    public String getNumber(){
        if (integral==0){
           return  String.format(Locale.getDefault(), "%s¥%.2f",
                    port==1?"+":"-", money * 1.0f / 100f);
        }else {
            return  String.format(Locale.getDefault(), "%s%d",
                port==1?"+":"", integral);
        }

    }

    /**
     * A null or empty remark falls back to a label for type 1, one for type 2, and one for any
     * other type.
     */
    public String getRemarkStr(){
        if (TextUtils.isEmpty(remark)){
            if (type==1){
              return "充值";
            }else if (type==2){
                return "购卡";
            }
            return "折扣";
        }
        return remark;
    }

}
