package com.dorriza.base.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations

/**
 * Map over a LiveData and assign the result to a MediatorLiveData.
 *
 * e.g: testLiveData.map { it+5 }
 */
@Deprecated(
    replaceWith = ReplaceWith("Transformations.map(this, body)", "androidx.lifecycle.Transformations"),
    message = "请使用LiveData-ktx")
fun <I, O> LiveData<I>.map(body: (I) -> O): LiveData<O> = Transformations.map(this) { body(it) }

/**
 * Switch-map over a LiveData and forward the values of the returned LiveData.
 */
@Deprecated(
    replaceWith = ReplaceWith("Transformations.switchMap(this, body)", "androidx.lifecycle.Transformations"),
    message = "请使用LiveData-ktx")
fun <I, O> LiveData<I>.switchMap(body: (I) -> LiveData<O>): LiveData<O> = Transformations.switchMap(this) { body(it) }

inline fun <I, O> LiveData<I>.singleMap(noinline body: (I) -> O): LiveData<O> = SingleEventTransformations.map(this, body)

inline fun <I, O> LiveData<I>.singleSwitchMap(noinline body: (I) -> LiveData<O>): LiveData<O> =
    SingleEventTransformations.switchMap(this, body)

/**
 * Observes forever, delivers only the next value and then removes the observer.
 */
inline fun <T> LiveData<T>.singleObserver(crossinline body: (T) -> Unit) {
    // observeForever delivers the current value at once if the LiveData already holds one, so that
    // value is the one consumed.
    observeForever(foreverObserver<T> { observer, value ->
        body(value)
        // Removal runs after body, so if body throws, the observer stays registered and sees later
        // values too.
        removeObserver(observer)
    })
}

fun <T> foreverObserver(body: (Observer<T>, T) -> Unit): Observer<T> =
    object : ForeverObserver<T>() {
        override fun onForeverChange(foreverObserver: ForeverObserver<T>, t: T) {
            body(foreverObserver, t)
        }
    }

/**
 * Observes [liveData] for as long as [owner] lives, with each value as the receiver of [body].
 */
fun <T> observe(liveData: LiveData<T>, owner: LifecycleOwner, body: T.() -> Unit) {
    liveData.observe(owner, Observer { it.body() })
}
