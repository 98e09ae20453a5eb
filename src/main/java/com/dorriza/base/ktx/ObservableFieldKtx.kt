/*
 * Extension functions that run a callback with an observable's new value whenever one of the
 * data-binding observables changes, registered either for a LifecycleOwner or for a ViewModel. The
 * lifecycle path wraps body in a callback that is added on ON_CREATE and removed on ON_DESTROY.
 * The ViewModel path reaches the ViewModel's tag methods by reflection and stores one
 * OnPropertyChangedCallbackScope per target under a key made from that target's identity. Both
 * paths read the new value through the value extension, and the typed wrappers at the end only fix
 * T for each kind of observable.
 */
package com.dorriza.base.ktx

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableByte
import androidx.databinding.ObservableChar
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableLong
import androidx.databinding.ObservableShort
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.google.gson.reflect.TypeToken

/**
 * Prefix of the keys under which a ViewModel keeps its callbacks; each key ends with its target's
 * identity, so later calls for the same target get its stored callback back, whatever body they
 * pass.
 */
private const val JOB_KEY = "androidx.databinding.ObservableField.JOB_KEY"

/**
 * 当前正在使用的Observable的值
 */
val Observable?.value : Any?
    get() = unwrapObservableValue(this)

/**
 * 监听数据变化
 * 如果 ObservableField 和 ViewModel 一一绑定，绑定后 ViewModel 就会持有对 ObservableField 的引用的情况下
 * 最好使用 [observeFieldWithViewModel]
 */
fun <T> BaseObservable.observeWithLifecycle(lifecycleOwner: LifecycleOwner, body: (T) -> Unit){
    val callback = object : Observable.OnPropertyChangedCallback(){
        @Suppress("UNCHECKED_CAST")
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // The value is read from sender, and the cast to T is unchecked because T is erased,
            // so a wrong T fails only where body uses the value.
            body(sender.value as T)
        }
    }
    // Only ON_CREATE and ON_DESTROY matter here, so the callback is attached and detached with the
    // owner and every other event is ignored.
    lifecycleOwner.lifecycle.observeLifecycle { _ , event ->
        when (event) {
            Lifecycle.Event.ON_CREATE -> addOnPropertyChangedCallback(callback)
            Lifecycle.Event.ON_DESTROY -> removeOnPropertyChangedCallback(callback)
            else -> {
                //do nothing
            }
        }
    }
}

/**
 * 监听数据变化，监听的生命周期和 [viewModel] 的生命周期相同，适用于 ObservableField 和 ViewModel 一一绑定，
 * 绑定后 ViewModel 就会持有对 ObservableField 的引用的情况
 * 如果 ObservableField 和 [LifecycleOwner] 一一绑定（例如 Fragment 中使用 viewModels 或 activityViewModels 委托创提供数据），
 * 最好使用 [observeField]
 */
fun <T> BaseObservable.observeWithViewModel(viewModel: ViewModel, body: (T) -> Unit){
    // For the same target on the same ViewModel this returns the callback stored by the first
    // call, so the body passed the first time stays the one that runs.
    val callback = viewModel.getOrCreateCallback(this, body)
    addOnPropertyChangedCallback(callback)
}

/**
 * Walks up from subClass and returns the first class whose name is contained in name, or null when
 * the chain ends; classes passed over are added to superClasses when a list is given. For a
 * MyViewModel subclass and the ViewModel class name, MyViewModel is skipped and recorded, then
 * ViewModel is returned.
 */
private fun findSuperclassByName(name: String, subClass:Class<*>?, superClasses: MutableList<Class<*>>?): Class<*>? {
    var superClass = subClass
    while (superClass != null) {
        if(name.contains(superClass.name)){
            return superClass
        }
        superClasses?.add(superClass)
        superClass = superClass.superclass
    }
    return null
}

/**
 * 把 ViewModel 一一绑定的 BaseObservable 和对应数据回调保存起来，避免重复创建回调
 */
fun <T> ViewModel.getOrCreateCallback(target: BaseObservable, body: (T) -> Unit): Observable.OnPropertyChangedCallback {
    val argument = object : TypeToken<T>() {}.type.toString()
    val viewModelClass = this::class.java
    // getDeclaredMethod only sees methods declared on that exact class, so the search stops at
    // ViewModel itself rather than at the subclass.
    val viewModelSuperClass = findSuperclassByName(ViewModel::class.java.name, viewModelClass, null)
    val getTag = viewModelSuperClass?.getDeclaredMethod("getTag", String::class.java)
    val setTagIfAbsent = viewModelSuperClass?.getDeclaredMethod("setTagIfAbsent", String::class.java, Any::class.java)
    // Setting accessible lets invoke call these methods even though they may not be public.
    getTag?.isAccessible = true
    setTagIfAbsent?.isAccessible = true
    // An identity hash of 12345 gives JOB_KEY followed by 12345. Observables that are equal but
    // distinct therefore get separate keys.
    val key = JOB_KEY + System.identityHashCode(target)
    val getTagResult = getTag?.invoke(this, key)
    val callback = getTagResult as? Observable.OnPropertyChangedCallback
    // An existing stored callback wins, and the body passed in this call is dropped.
    if(callback != null){
        return callback
    }
    // setTagIfAbsent returns whatever value is kept under the key. The ViewModel closes Closeable
    // tags when it is cleared, so the scope's close then detaches it from target.
    val setTagIfAbsentCallback = setTagIfAbsent?.invoke(this, key, OnPropertyChangedCallbackScope(target, body))
    return setTagIfAbsentCallback as Observable.OnPropertyChangedCallback
}

/**
 * 取出各类 Observable 当前保存的值
 */
private fun unwrapObservableValue(observable: Observable?): Any? = when (observable) {
    // A null observable yields null. Any type that is neither one of the primitive observables nor
    // an ObservableField throws ClassCastException at the final cast.
    null -> null
    is ObservableInt -> observable.get()
    is ObservableBoolean -> observable.get()
    is ObservableDouble -> observable.get()
    is ObservableFloat -> observable.get()
    is ObservableShort -> observable.get()
    is ObservableChar -> observable.get()
    is ObservableLong -> observable.get()
    is ObservableByte -> observable.get()
    else -> (observable as ObservableField<*>).get()
}



//监听取值

fun ObservableBoolean.observeBoolean(lifecycleOwner: LifecycleOwner, body: (Boolean) -> Unit){
    // Each wrapper below only fixes T to the observable's value type, and the boxed value is cast
    // to that type.
    this.observeWithLifecycle(lifecycleOwner, body)
}

fun ObservableBoolean.observeBooleanWithViewModel(viewModel: ViewModel, body: (Boolean) -> Unit){
    this.observeWithViewModel(viewModel, body)
}

fun ObservableByte.observeByte(lifecycleOwner: LifecycleOwner, body: (Byte) -> Unit){
    this.observeWithLifecycle(lifecycleOwner, body)
}

fun ObservableByte.observeByteWithViewModel(viewModel: ViewModel, body: (Byte) -> Unit){
    this.observeWithViewModel(viewModel, body)
}

fun ObservableChar.observeChar(lifecycleOwner: LifecycleOwner, body: (Char) -> Unit){
    this.observeWithLifecycle(lifecycleOwner, body)
}

fun ObservableChar.observeCharWithViewModel(viewModel: ViewModel, body: (Char) -> Unit){
    this.observeWithViewModel(viewModel, body)
}

fun ObservableDouble.observeDouble(lifecycleOwner: LifecycleOwner, body: (Double) -> Unit){
    this.observeWithLifecycle(lifecycleOwner, body)
}

fun ObservableDouble.observeDoubleWithViewModel(viewModel: ViewModel, body: (Double) -> Unit){
    this.observeWithViewModel(viewModel, body)
}

fun <T> ObservableField<T>.observeField(lifecycleOwner: LifecycleOwner, body: (T) -> Unit){
    this.observeWithLifecycle(lifecycleOwner, body)
}

fun <T> ObservableField<T>.observeFieldWithViewModel(viewModel: ViewModel, body: (T) -> Unit){
    this.observeWithViewModel(viewModel, body)
}

fun ObservableFloat.observeFloat(lifecycleOwner: LifecycleOwner, body: (Float) -> Unit){
    this.observeWithLifecycle(lifecycleOwner, body)
}

fun ObservableFloat.observeFloatWithViewModel(viewModel: ViewModel, body: (Float) -> Unit){
    this.observeWithViewModel(viewModel, body)
}

fun ObservableInt.observeInt(lifecycleOwner: LifecycleOwner, body: (Int) -> Unit){
    this.observeWithLifecycle(lifecycleOwner, body)
}

fun ObservableInt.observeIntWithViewModel(viewModel: ViewModel, body: (Int) -> Unit){
    this.observeWithViewModel(viewModel, body)
}

fun ObservableLong.observeLong(lifecycleOwner: LifecycleOwner, body: (Long) -> Unit){
    this.observeWithLifecycle(lifecycleOwner, body)
}

fun ObservableLong.observeLongWithViewModel(viewModel: ViewModel, body: (Long) -> Unit){
    this.observeWithViewModel(viewModel, body)
}

fun ObservableShort.observeShort(lifecycleOwner: LifecycleOwner, body: (Short) -> Unit){
    this.observeWithLifecycle(lifecycleOwner, body)
}

fun ObservableShort.observeShortWithViewModel(viewModel: ViewModel, body: (Short) -> Unit){
    this.observeWithViewModel(viewModel, body)
}
