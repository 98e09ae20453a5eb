/*
 * Shared Model implementation that joins ModelImpl's ",m_" prefix to a mode name.
 */
package com.dorriza.base.ossPicTran

class DelegateM(override val value: String): ModelImpl() {
    /**
     * super.value reads ModelImpl's ",m_", so DelegateM("fill") returns ",m_fill".
     */
    override fun getModel(): String {
        return super.value + value
    }
}
