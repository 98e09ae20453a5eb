/*
 * Data-class model with avatar, nickname and a follow status defaulting to 0.
 */
package com.gallevio.message.model

import com.dorriza.base.model.BaseModel

data class User(
    var avatar: String,
    var nickname: String,
    var followStatus: Int = 0,
): BaseModel()
