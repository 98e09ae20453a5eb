/*
 * Saves and restores the @State-annotated properties of a UIViewModel through its
 * SavedStateHandle, using reflection. Building the handler registers a save provider. When that
 * provider runs, each annotated property's value is written to the handle under the property name;
 * for LiveData types, the held value is written. recoverState walks the same properties and writes
 * saved values back, into the existing LiveData through setValue or straight into the field.
 * LiveData types are recognised by walking the field type's superclass chain.
 */
package com.dorriza.base.viewmodel.handler

import android.os.Binder
import android.os.Bundle
import android.util.Log
import android.util.Size
import android.util.SizeF
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import com.google.gson.reflect.TypeToken
import com.dorriza.base.anno.State
import com.dorriza.base.model.StateData
import com.dorriza.base.model.getAppModel
import com.dorriza.base.viewmodel.UIViewModel
import java.lang.reflect.Field
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.isAccessible
import kotlin.reflect.jvm.javaField

/**
 * FILE: com.dorriza.base.viewmodel.handler.SavedStateHandler
 * 封装一些SavedStateHandle 相关方法调用
 */
class SavedStateHandler(
    @JvmField val viewModel: UIViewModel,
    @JvmField val savedStateHandle: SavedStateHandle
) {

    /**
     * Gates every Log.d call below; false when the app model is null.
     */
    @JvmField
    val debug: Boolean = viewModel.baseApp.getAppModel()?.isDebug ?: false

    /**
     * Registered at construction, so the provider is in place before any state save can ask for
     * it.
     */
    init {
        saveState()
    }

    //获取某类及其所有父类，包括其自身
    private fun Class<*>.getAllSuperclass(): List<Class<*>?> {
        val superclasses = arrayListOf<Class<*>?>()
        // getClass appends each class it visits, starting with this one and moving upward through
        // superclasses.
        getClass("", this, superclasses)
        return superclasses
    }

    //获取某类指定的父类，一直到 to 中包含该类的类名为止（superclasses 传入的会返回出来）
    private fun getClass(to: String, from: Class<*>?, superclasses: MutableList<Class<*>?>?): Class<*>? {
        // Walks from `from` up the superclass chain and returns the first class whose name appears
        // inside `to`, or null once the chain ends. Only superclasses are followed, so interfaces
        // never match.
        from?.let { clazz ->
            //to 中包含该类名就立即返回该类
            if (to.contains(clazz.name)) {
                return clazz
            }
            //否则按顺序从子类到父类装入列表，继续检查父类
            superclasses?.add(clazz)
            (clazz.superclass as? Class<*>)?.let { superclass ->
                return getClass(to, superclass, superclasses)
            }
        }
        return null
    }

    //根据类和数据类型返回他的默认值
    private fun getDefaultValue(target: Class<*>): Any? {
        // Used only for lateinit non-LiveData fields with nothing saved. A lateinit String, for
        // example, becomes "", and any type not listed becomes null.
        return when (target) {
            String::class.java -> ""
            BooleanArray::class.java -> booleanArrayOf()
            DoubleArray::class.java -> doubleArrayOf()
            IntArray::class.java -> intArrayOf()
            LongArray::class.java -> longArrayOf()
            Array<String>::class.java -> arrayOf<String>()
            Binder::class.java -> Binder()
            Bundle::class.java -> Bundle()
            ByteArray::class.java -> byteArrayOf()
            CharArray::class.java -> charArrayOf()
            CharSequence::class.java -> ""
            Array<CharSequence>::class.java -> arrayOf<CharSequence>()
            ArrayList::class.java -> arrayListOf<Any?>()
            FloatArray::class.java -> floatArrayOf()
            ShortArray::class.java -> shortArrayOf()
            Size::class.java -> Size(0, 0)
            SizeF::class.java -> SizeF(0F, 0F)
            else -> null
        }
    }

    /**
     * 是否是 LiveData
     */
    private fun isLiveData(field: Field): Boolean {
        val value = field.type
        return value.isSuperLiveData()
    }

    /**
     * 是否是 ObservableField 及其子类
     */
    private fun isObservableField(field: Field): Boolean {
        val value = field.type
        val type = object : TypeToken<ObservableField<*>>() {}.type
        // Matches by name: the token's string form contains the ObservableField class name, so the
        // field type or any superclass with that name matches.
        return getClass(type.toString(), value, null) != null
    }

    /**
     * 是否是 LiveData 及其子类
     */
    private fun Class<*>.isSuperLiveData(): Boolean {
        val type = object : TypeToken<LiveData<*>>() {}.type
        // A field typed MutableLiveData fails the first check but matches on its superclass
        // LiveData, whose name is inside the token's string "androidx.lifecycle.LiveData<?>".
        return getClass(type.toString(), this, null) != null
    }

    /**
     * 保存状态
     */
    private fun saveState() {
        savedStateHandle.setSavedStateProvider(SavedStateHandler::class.java.name) {
            // The lambda writes each value into savedStateHandle itself; the Bundle it returns
            // carries nothing.
            Bundle().apply {
                // memberProperties also covers inherited properties; properties without a backing
                // field yield a null javaField and are skipped.
                viewModel::class.memberProperties.forEach { kProperty ->
                    kProperty.isAccessible = true
                    val fieldKey = kProperty.name
                    val field = kProperty.javaField
                    field?.let { javaField ->
                        javaField.getAnnotation(State::class.java)?.let {
                            if (isLiveData(javaField)) {
                                val liveData: LiveData<*> = javaField[viewModel] as LiveData<*>
                                // Only the held value is stored, not the LiveData object, so
                                // recovery pushes it back into the LiveData instance the view
                                // model already has.
                                savedStateHandle[fieldKey] = liveData.value
                                if (debug) Log.d(
                                    SavedStateHandler::class.java.name,
                                    "在 ${viewModel::class.java.simpleName} 通过SavedStateHandle保存了字段 $fieldKey 的数据 ${liveData.value}"
                                )
                            } else {
                                savedStateHandle[fieldKey] = javaField[viewModel]
                                if (debug) Log.d(
                                    SavedStateHandler::class.java.name,
                                    "在 ${viewModel::class.java.simpleName} 通过SavedStateHandle保存了字段 $fieldKey 的数据 ${javaField[viewModel]}"
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 恢复状态
     */
    fun recoverState(body: ((stateData: StateData) -> Unit)? = null) {
        viewModel::class.memberProperties.forEach { kProperty ->
            kProperty.isAccessible = true
            val fieldKey = kProperty.name
            val field = kProperty.javaField
            field?.let { javaField ->
                javaField.getAnnotation(State::class.java)?.let {
                    if (isLiveData(javaField)) {
                        //禁止使用了@State又使用lateinit关键字
                        if (kProperty.isLateinit) throw RuntimeException("该类型使用了@State则不能使用lateinit关键字")
                        val liveData: LiveData<Any> = javaField[viewModel] as LiveData<Any>
                        // A saved value wins. With nothing saved, the LiveData's current value is
                        // set again unchanged.
                        val value = savedStateHandle.get<Any>(fieldKey) ?: liveData.value
                        if (debug) Log.d(
                            SavedStateHandler::class.java.name,
                            "在 ${viewModel::class.java.simpleName} 通过SavedStateHandle恢复了字段 $fieldKey 的数据 $value"
                        )
                        // LiveData.setValue must run on the main thread, so recoverState has to be
                        // called there whenever an annotated LiveData exists.
                        liveData.setValueToLiveData(value)
                    } else {
                        // Order of choice: the saved non-null value, else a type default for
                        // lateinit fields, else the field's current value.
                        var value = javaField[viewModel]
                        savedStateHandle.get<Any>(fieldKey)?.let { element ->
                            value = element
                        } ?: run {
                            if (kProperty.isLateinit) {
                                value = getDefaultValue(javaField.type)
                            }
                        }
                        //设置数据到变量
                        javaField.set(viewModel, value)
                        //额外添加一个可用于扩展的回调
                        body?.invoke(StateData(fieldKey, value))
                        if (debug) Log.d(
                            SavedStateHandler::class.java.name,
                            "在 ${viewModel::class.java.simpleName} 通过SavedStateHandle恢复了字段 $fieldKey 的数据 $value"
                        )
                    }
                }
            }
        }
    }

    /**
     * 反射LiveData，将实时修改setValue
     */
    private fun LiveData<Any>.setValueToLiveData(value: Any?) {
        //类中有个protected void setValue(T value)的隐藏方法
        val setValue = this.javaClass.getMethod("setValue", Any::class.java)
        setValue.isAccessible = true
        setValue.invoke(this, value)
    }

}
