/*
 * Models one ledger entry for balance or points, and builds its label and signed amount for
 * display.
 */
package cn.gallevio.lsk.shop.model;

import android.text.TextUtils;

import com.dorriza.base.model.BaseModel;

import java.util.Locale;

public class Statement extends BaseModel {

    public int integral;
//    积分获取
    public int money;
//    余额获取
    public int port;
//    收入或支出 0 支出 1 收入
    public int storeId;
//    门店ID
    public int type;
//    1-充值 2-买卡  3-折扣
    public String remark;
//    备注

    public String getRemarkStr() {
        // With no remark, the type picks the label; any type other than 1 or 2 falls through to
        // "折扣".
        if(TextUtils.isEmpty(remark)){
            if(type == 1){
                return "充值";
            }else if(type == 2){
                return "购卡";
            }else {
                return "折扣";
            }
        }
        return remark;
    }

    public String getNumber() {
        // A zero integral means a money entry: port 1 gets "+" and any other port gets "-", e.g.
        // port 0 with money 500 gives "-¥5.00".
        if(integral == 0){
            return String.format(Locale.getDefault(), "%s¥%.2f", port == 1 ? "+" : "-", money * 1.0F / 100.0F);
        }
        // Otherwise the points are shown as an integer, with "+" only for port 1, e.g. 30 with
        // port 1 gives "+30".
        return String.format(Locale.getDefault(), "%s%d", port == 1 ? "+" : "", integral);
    }
}
