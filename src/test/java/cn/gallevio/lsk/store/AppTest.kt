package cn.gallevio.lsk.store

import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Before

/**
 * Robolectric makes a new Application for every test, but some libraries keep the first one in
 * statics: the view-model factory of lifecycle 2.3, ARouter (its interceptors too) and EventBus's default bus (the
 * subscribers of earlier tests' screens). They are reset around each test.
 */
abstract class AppTest {

    @Before
    fun newViewModelFactory() = setStatic(ViewModelProvider.AndroidViewModelFactory::class.java, "sInstance", null)

    @After
    fun newRouter() {
        LogisticsCenter.suspend()
        setStatic(ARouter::class.java, "hasInit", false)
        val router = Class.forName("com.alibaba.android.arouter.launcher._ARouter")
        setStatic(router, "hasInit", false)
        setStatic(router, "interceptorService", null)
        setStatic(Class.forName("com.alibaba.android.arouter.core.InterceptorServiceImpl"), "interceptorHasInit", false)
    }

    @After
    fun newEventBus() = setStatic(EventBus::class.java, "defaultInstance", null)

    private fun setStatic(type: Class<*>, name: String, value: Any?) =
        type.getDeclaredField(name).apply { isAccessible = true }.set(null, value)
}
