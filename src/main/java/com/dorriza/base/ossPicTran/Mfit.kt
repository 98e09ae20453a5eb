/*
 * Resize mode that yields ",m_mfit" by delegating to DelegateM("mfit").
 */
package com.dorriza.base.ossPicTran

class Mfit(delegateM: DelegateM= DelegateM("mfit")): Model by delegateM
