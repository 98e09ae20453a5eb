package cn.gallevio.lsk.organization.model

import com.dorriza.base.model.BaseModel
import java.util.Locale

/**
 * 账户余额
 */
class OrganWallet : BaseModel() {

    var frozenMoney = 0f      //	冻结钱	Number
    var invoicedMoney = 0f  //	开票钱	Number
    var paymentAmount = 0f  //	企业已付款金额【金额单位：分】	Number
    var reserveMoney = 0f  //	备用钱（结算给企业的钱）	Number
    var targetId = 0 //	目标id	int
    var targetType = 0  //	目标类型 	int
    var totalBalanceMoney = 0f //	总账户余额	Number
    var version = 0  //	版本号	Number
    var withdrawMoney = 0f      //可提现余额


    /**
     * Amounts are in fen. Below 100000 the value gets two decimals, e.g. 12345 gives "123.45";
     * above that fractions are cut, e.g. 100000 gives "1000.0".
     */
    fun totalWallet(): String =
            when (totalBalanceMoney < 100000) {
                true -> String.format(Locale.getDefault(), "%.2f", totalBalanceMoney * 1f / 100)
                false -> (totalBalanceMoney.toInt() * 1f / 100).toString()
            }
}
