package com.dorriza.base.ossPicTran

/**
 * Supplies ",m_pad". Only a Pad passed at construction adds the ",color_" fragment.
 */
class Pad(delegateM: DelegateM= DelegateM("pad")): Model by delegateM
