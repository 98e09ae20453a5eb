package com.dorriza.base.model

//历史
class History : BaseModel() {

    @JvmField
    var keyWord: String? = null


    @JvmField
    var timeStamp: Long = 0


    override fun equals(other: Any?): Boolean {
        return keyWord == (other as History).keyWord
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + keyWord.hashCode()
        result = 31 * result + timeStamp.hashCode()
        return result
    }

}
