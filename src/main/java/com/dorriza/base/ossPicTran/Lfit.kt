/*
 * Resize mode that yields ",m_lfit"; Resize uses it when none is given.
 */
package com.dorriza.base.ossPicTran

class Lfit(delegateM: DelegateM= DelegateM("lfit")): Model by delegateM
