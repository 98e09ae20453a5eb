/*
 * Resize mode whose getModel returns ",m_fixed" through the default DelegateM.
 */
package com.dorriza.base.ossPicTran

class Fixed(delegateM: DelegateM = DelegateM("fixed")): Model by delegateM
