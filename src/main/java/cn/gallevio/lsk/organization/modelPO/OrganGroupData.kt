/*
 * Holds a name and amount pair, both strings defaulting to empty.
 */
package cn.gallevio.lsk.organization.modelPO

import com.dorriza.base.model.BaseModel

class OrganGroupData : BaseModel(){

    val name =""
    val amount =""
}
