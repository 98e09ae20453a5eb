package cn.gallevio.lsk.store

import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Before

/**
 * Robolectric makes a new Application for every test, but some libraries keep the first one in
 * statics: the view-model factory of lifecycle 2.3, ARouter (its interceptors too) and EventBus's default bus (the
 * subscribers of earlier tests' screens), and lifecycle-process its owner of the process's lifecycle.
 * They are reset around each test.
 */
abstract class AppTest {

    @Before
    fun newViewModelFactory() = setStatic(ViewModelProvider.AndroidViewModelFactory::class.java, "sInstance", null)

    /** The process's lifecycle starts anew with the new app (its owner is a static of the first). */
    @Before
    fun newProcessLifecycle() {
        val owner = ProcessLifecycleOwner.get()
        mapOf("mStartedCounter" to 0, "mResumedCounter" to 0, "mPauseSent" to true, "mStopSent" to true, "mRegistry" to LifecycleRegistry(owner))
            .forEach { (name, value) -> ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(owner, value) }
        startProviders()
    }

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
