/*
 * Entry activity that sends users who are not logged in to the login route and otherwise loads
 * their store list through the shared StoreModel. It reloads that list when it is relaunched with
 * a fromLogin extra.
 */
package cn.gallevio.lsk.shop.module

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.observe
import cn.gallevio.lsk.shop.ui.manage.StoreModel
import com.dorriza.base.ui.activies.BaseFragmentActivity

class StoreMainActivity:BaseFragmentActivity<StoreModel>(){

    private val model by viewModels<StoreModel>()

    override fun onCreateContentView(parent: ViewGroup, state: Bundle?) {
        super.onCreateContentView(parent, state)
        if (!model.isLogin()){
            toPage("/login/first")
        }else{
           model.requestMyStoreList()
        }


        model.myStoreList.observe(this){
             val size=it?.size
         }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A default of -1 marks the extra as absent, so any other long value triggers a reload.
        if (intent.getLongExtra("fromLogin",-1)!=-1L){
            model.requestMyStoreList()
        }
    }


    override fun onCreateFragment() = toPage("/merchants/home") as Fragment

    /**
     * Gives the base class the same viewModels-scoped instance used in this activity.
     */
    override fun obtainViewModel()=model

}
