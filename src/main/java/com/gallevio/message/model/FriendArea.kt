package com.gallevio.message.model

import com.dorriza.base.model.BaseModel

class FriendArea : BaseModel() {
    var name: String = ""
    /**
     * Equality goes by the name's hash code; other properties are ignored.
     */
    override fun equals(other: Any?): Boolean {
        return this.hashCode() == (other?.hashCode() ?: 0)
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }
}
