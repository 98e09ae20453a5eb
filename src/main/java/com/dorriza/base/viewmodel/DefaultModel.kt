/*
 * Concrete UIViewModel that adds nothing to it, so it can be created directly.
 */
package com.dorriza.base.viewmodel

import android.app.Application

class DefaultModel(app: Application) : UIViewModel(app) {
}
