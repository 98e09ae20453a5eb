/*
 * Carries temporary storage credentials plus the upload target, handed to the base library's OSS
 * manager through the OSSStsToken getters. Fields are public and filled from outside. Each getter
 * returns its field as stored. Expiration, policy and signature have no getter here.
 */
package cn.gallevio.lsk.shop.model;

import com.dorriza.base.model.BaseModel;
import com.dorriza.base.utils.OssManager;

/**
 * Implementing OssManager.OSSStsToken lets an instance be passed wherever the manager expects
 * credentials; six of the nine fields are reachable through it.
 */
public class StsToken extends BaseModel implements OssManager.OSSStsToken {

    public String accessKeyId;
    public String accessKeySecret;
    public String securityToken;
    public String expiration;
    public String policy;
    public String signature;
    public String endpoint;
    public String bucket;
    public String baseUrl;

    @Override
    public String getAccessKeyId() {
        return accessKeyId;
    }


    @Override
    public String getAccessKeySecret() {
        return accessKeySecret;
    }


    @Override
    public String getSecurityToken() {
        return securityToken;
    }


    @Override
    public String getBucket() {
        return bucket;
    }

    @Override
    public String getBaseUrl() {
        return baseUrl;
    }


    @Override
    public String getEndpoint() {
        return endpoint;
    }


    /**
     * Lists all nine fields in declaration order, each in single quotes; a null field prints as
     * null.
     */
    @Override
    public String toString() {
        return "StsToken{" +
                "accessKeyId='" + accessKeyId + '\'' +
                ", accessKeySecret='" + accessKeySecret + '\'' +
                ", securityToken='" + securityToken + '\'' +
                ", expiration='" + expiration + '\'' +
                ", policy='" + policy + '\'' +
                ", signature='" + signature + '\'' +
                ", endpoint='" + endpoint + '\'' +
                ", bucket='" + bucket + '\'' +
                ", baseUrl='" + baseUrl + '\'' +
                '}';
    }
}
