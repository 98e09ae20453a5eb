package com.gallevio.message.model

import com.dorriza.base.model.BaseModel

/**
 * The lucky draw's answer (NotifyService.submitLuckyDraw). Nothing reads a member of it, so it
 * declares none; only BaseModel members are available.
 */
class CartCount : BaseModel() {
}
