/*
 * Hosts ZoneDetailsFragment for a zone type passed in through the intent. start always adds the
 * type; only for type 3 does it also add a store id, read from session preferences under
 * "targetId" with 0 as the default. getPageTitle copies type and storeId into the model's current
 * zone and starts loading through updateType, turning type 3 into 4. It then picks a title for
 * types 1, 2 and 10. onCreateContentView styles the nav bar and adds the fragment only on first
 * creation.
 */
package cn.gallevio.lsk.organization.ui.manage.zoneDetails

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import cn.gallevio.lsk.organization.R
import com.dorriza.base.ui.activies.BaseActivity
import com.dorriza.route.sessionPreferences

class ZoneDetailsActivity : BaseActivity<ZoneDetailsModel>() {

    companion object {
        fun start(context: Context, type: Int) {

            val targetId = if (type == 3)
                context.sessionPreferences().getLong("targetId", 0L)
            else
                null

            val intent = Intent(context, ZoneDetailsActivity::class.java)
                .putExtra("type", type)

            if (targetId != null) {
                intent.putExtra("storeId", targetId)
            }

            context.startActivity(intent)
        }
    }


    val model: ZoneDetailsModel by viewModels()

    override fun obtainViewModel(): ZoneDetailsModel = model

    override fun getPageTitle(): String? {

        model.currentZone.apply {
            type = intent.getIntExtra("type", 1)
            // -2 means no storeId extra was passed, which is the case for every type except 3.
            storeId = intent.getLongExtra("storeId", -2L)
        }

        // Type 3 is loaded as 4 (ZONE_TYPE_ALL), which updateType then requests as 6.
        // currentZone.type itself stays 3.
        model.updateType(if (model.currentZone.type == 3) 4 else model.currentZone.type)

        // Type 3 gives no title here, and neither does any type other than 1, 2 and 10.
        return when (model.currentZone.type) {
            1 -> "代理专区"
            2 -> "补贴专区"
            10 -> "赋能包儿"
            else -> null
        }
    }

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {

        getNavBar().run {
            setTitleColor(Color.WHITE)
            setLeftIcon(R.drawable.ic_return_white)
            setBackgroundColor(ContextCompat.getColor(this@ZoneDetailsActivity, R.color.colorAccent))
        }

        // After recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .add(R.id.flContainer, ZoneDetailsFragment.newInstance())
            .commit()
    }

}
