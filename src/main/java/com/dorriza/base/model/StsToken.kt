/*
 * Carries temporary storage credentials and an upload target, and satisfies OssManager.OSSStsToken
 * by overriding its properties; expiration, policy and signature are extra fields outside that
 * interface. It inherits id-based equality from BaseModel.
 */
package com.dorriza.base.model

import com.dorriza.base.utils.OssManager

class StsToken : BaseModel(), OssManager.OSSStsToken {

    override var accessKeyId: String? = null

    override var accessKeySecret: String? = null

    override var securityToken: String? = null

    var expiration: String? = null

    var policy: String? = null

    var signature: String? = null

    override var endpoint: String? = null

    override var bucket: String? = null

    /**
     * Defaults to empty rather than null, unlike the other overridden properties.
     */
    override var baseUrl = ""

    override fun toString(): String {
        // Null fields print as the text null between quotes, for example accessKeyId='null'.
        return "StsToken{" +
                "accessKeyId='" + accessKeyId + '\''.toString() +
                ", accessKeySecret='" + accessKeySecret + '\''.toString() +
                ", securityToken='" + securityToken + '\''.toString() +
                ", expiration='" + expiration + '\''.toString() +
                ", policy='" + policy + '\''.toString() +
                ", signature='" + signature + '\''.toString() +
                ", endpoint='" + endpoint + '\''.toString() +
                ", bucket='" + bucket + '\''.toString() +
                ", baseUrl='" + baseUrl + '\''.toString() +
                '}'.toString()
    }
}
