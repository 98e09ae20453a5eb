/*
 * Model carrying one integer read state for a message tip.
 */
package com.gallevio.message.model

import com.dorriza.base.model.BaseModel

class ReadTips : BaseModel() {
    var isRead = 0//0-未读，1-已读
}
