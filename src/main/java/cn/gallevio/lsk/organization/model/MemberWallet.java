/*
 * Member wallet totals held as two integer amounts.
 */
package cn.gallevio.lsk.organization.model;

import com.dorriza.base.model.BaseModel;

public class MemberWallet extends BaseModel {

    public int totalBalanceMoney;
    public int tradeTotalPrice;

}
