/*
 * Resize mode that, by default, yields ",m_fill" through its DelegateM delegate.
 */
package com.dorriza.base.ossPicTran

class Fill(delegateM: DelegateM = DelegateM("fill")): Model by delegateM
