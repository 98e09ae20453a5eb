/*
 * Sealed base that holds the ",m_" prefix, which DelegateM reads through super.value.
 */
package com.dorriza.base.ossPicTran

sealed class ModelImpl(open val value:String=",m_"):Model
