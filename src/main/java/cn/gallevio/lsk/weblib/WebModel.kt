/*
 * Holds the page link and title that WebActivity sets in `onIntent` and reads back later.
 */
package cn.gallevio.lsk.weblib

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.dorriza.base.viewmodel.UIViewModel

class WebModel(app: Application, stateHandle: SavedStateHandle) : UIViewModel(app) {

    lateinit var link: String
    @JvmField
    var title: String? = null
}
