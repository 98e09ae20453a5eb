/*
 * Holds a red package's money, role id and name, and target id.
 */
package com.gallevio.message.model

import com.dorriza.base.model.BaseModel

class HasRedPackage : BaseModel() {
    var money = 0
    var roleId = 0
    var roleName: String? = null
    var targetId = 0
}
