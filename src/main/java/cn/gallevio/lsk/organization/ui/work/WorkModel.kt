/*
 * Supplies paged Work lists for the id stored in session preferences by delegating to StoreRepo.
 */
package cn.gallevio.lsk.organization.ui.work

import android.app.Application
import androidx.lifecycle.LiveData
import cn.gallevio.lsk.organization.api.repo.StoreRepo
import cn.gallevio.lsk.organization.model.Work
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.route.sessionPreferences

class WorkModel(app: Application) :
    UIViewModel(app) {


    private val storeRepo = StoreRepo(app)
    /**
     * Read once when the model is built and defaults to 0 if absent. Later preference changes are
     * not seen by this instance.
     */
    val targetId =app.sessionPreferences().getLong("targetId", 0)

    fun getWorks(page:Int,size:Int):LiveData<PageResult<Work>>{
      return  storeRepo.getWorkList(targetId,page,size)
    }

}
