/*
 * Helpers for uploads through OssManager. Results are lists of (old URI, new URI) pairs, searched
 * by old URI. Progress is an Int pair of done and total. Each factory builds an OssManager from a
 * context, a path and a work-request builder for the reified StsTokenWorker subclass. The Fragment
 * and Activity factories also pass successful result data to an optional callback and call cancel
 * on ON_DESTROY. The other two factories attach neither.
 */
package com.dorriza.base.ktx

import android.app.Application
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.work.OneTimeWorkRequest
import com.dorriza.base.livedata.observe
import com.dorriza.base.repo.Status.SUCCESS
import com.dorriza.base.upload.OssManager
import com.dorriza.base.upload.StsTokenWorker
import com.dorriza.base.utils.observeEvents

fun List<Pair<String, String>>.containsUri(oldUri: String): Boolean {
    return this.any { it.first == oldUri }
}

/**
 * Filters the whole list and returns the second value of the first match, or null if none matches:
 * [(a, x), (a, y)] with "a" gives x.
 */
fun List<Pair<String, String>>.findNewUri(oldUri: String): String? {
    return this.filter { it.first == oldUri }.let {
        if (it.isEmpty()) {
            null
        } else {
            it[0].second
        }
    }
}

fun List<Pair<String, String>>.getNewUris(): List<String> {
    return this.map { it.second }
}

fun List<Pair<String, String>>.getOldUris(): List<String> {
    return this.map { it.first }
}

inline fun <reified T : StsTokenWorker> Context.createOssManager(path: String = ""): OssManager {
    // Nothing is observed and nothing calls cancel here, so the caller handles results and
    // cancelling.
    return OssManager(this, path, OneTimeWorkRequest.Builder(T::class.java))
}

/**
 * 创建OssManager
 * 使用方式：1、Fragment内直接调用，2、ViewModel内,使用[createOssManagerForViewModel]
 *
 * [path] 文件上传路径
 * [onSuccess] 上传成功后回调
 */
inline fun <reified T : StsTokenWorker> Fragment.ossManager(
    path: String = "",
    noinline onSuccess: ((List<Pair<String, String>>) -> Unit)? = null
): OssManager {
    return OssManager(requireContext(), path, OneTimeWorkRequest.Builder(T::class.java)).apply {
        // The observer is registered only when a callback is given, and only SUCCESS results with
        // non-null data reach it.
        onSuccess?.let { observe(getResultLiveData(), this@ossManager) { if (status == SUCCESS) data?.let(onSuccess) } }
        observeEvents { _, event -> if (event == Lifecycle.Event.ON_DESTROY) cancel() }
    }

}

/**
 * 创建OssManager
 * 使用方式：1、Activity内直接调用，2、ViewModel内,使用[createOssManagerForViewModel]
 *
 * [path] 文件上传路径
 * [onSuccess] 上传成功后回调
 */
inline fun <reified T : StsTokenWorker> FragmentActivity.ossManager(
    path: String = "",
    noinline onSuccess: ((List<Pair<String, String>>) -> Unit)? = null
): OssManager {
    return OssManager(this, path, OneTimeWorkRequest.Builder(T::class.java)).apply {
        onSuccess?.let { observe(getResultLiveData(), this@ossManager) { if (status == SUCCESS) data?.let(onSuccess) } }
        observeEvents { _, event -> if (event == Lifecycle.Event.ON_DESTROY) cancel() }
    }
}

/**
 * 创建OssManager
 * 获取上传结果 截监听[OssManager.resultLiveData]
 *
 * [path] 文件上传路径
 */
inline fun <reified T : StsTokenWorker> AndroidViewModel.createOssManagerForViewModel(path: String = ""): OssManager {
    return OssManager(getApplication<Application>(), path, OneTimeWorkRequest.Builder(T::class.java))
}


fun Pair<Int, Int>.getFirstValue(): Int {
    return this.first
}

fun Pair<Int, Int>.getSecondValue(): Int {
    return this.second
}

fun Pair<Int, Int>.getProgressPercent(): Int {
    // Float division then truncation: (3, 8) gives 0.375 × 100 = 37.5, which becomes 37. A zero
    // total gives Int.MAX_VALUE for positive progress and 0 for 0/0.
    return (getFirstValue() * 1f / getSecondValue() * 100).toInt()
}
