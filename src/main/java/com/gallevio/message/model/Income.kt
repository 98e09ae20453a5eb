/*
 * Declares no members of its own; only BaseModel's inherited ones.
 */
package com.gallevio.message.model

import com.dorriza.base.model.BaseModel

class Income : BaseModel() {
}
