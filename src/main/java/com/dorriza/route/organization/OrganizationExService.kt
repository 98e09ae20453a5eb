/*
 * Declares a provider through which callers observe organization and employee data as Bundle
 * LiveData and wallet data as a string.
 */
package com.dorriza.route.organization

import android.os.Bundle
import androidx.lifecycle.LiveData
import com.alibaba.android.arouter.facade.template.IProvider

interface OrganizationExService : IProvider {
    /**
     * 获取组织信息
     */
    fun getOrganizationInfo(): LiveData<Bundle>

    /**
     * 获取员工信息
     */
    fun getEmployeeInfo(): LiveData< Bundle>

    /**
     * 获取钱包信息
     */
    fun getWallet(): LiveData<String>

}
