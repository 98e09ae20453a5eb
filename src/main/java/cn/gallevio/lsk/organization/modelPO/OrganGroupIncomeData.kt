/*
 * Holds a single amountCount string on top of BaseModel.
 */
package cn.gallevio.lsk.organization.modelPO

import com.dorriza.base.model.BaseModel

class OrganGroupIncomeData : BaseModel() {

    var amountCount =""
}
