package com.dorriza.base.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * The result is created once per call, and every value from source is passed through func before
 * it reaches observers of the result.
 */
object SingleEventTransformations {

    /**
     * Returns a [MediatorLiveData] mapping the value of [source] through [func]
     *
     *
     * This method is analogous to [io.reactivex.Observable.map].
     *
     * @param source the [LiveData] to listen to
     * @param func a function to apply to every event of [source]
     *
     * @param <X> the type of [source]
     * @param <Y> the return type of func
     *
     * @return A LiveData that delivers results of applying func to items emittied by source.
     */

    @JvmStatic
    fun <X, Y> map(
            source: LiveData<X>,
            func: (X) -> Y): LiveData<Y> {

        val result = SingleMediateLiveEvent<Y>()
        result.addSource(source, object : Observer<X> {
            override fun onChanged(o: X) {
                // func runs on each value source delivers to this observer, and its output is set
                // as the result's value.
                result.value = func(o)
            }
        })
        return result
    }

    /**
     * Returns a [LiveData] mapping the value received from [trigger] to a new LiveData
     * specified by [func].
     *
     *
     * This method is analogous to [io.reactivex.Observable.switchMap].
     *
     * The returned LiveData delegates to the most recent LiveData created by calling
     * [func] with the most recent value that [trigger] has set.
     *
     * For example, consider we have the following code:
     *
     * ```
     * LiveData<String> userIdInput;
     * LiveData<User> user = Transformations.switchMap(userIdInput, (id) -> mUserDao.load(id));
     * LiveData<String> userName = Transformations.map(user, (user) -> user.name);
     * ```
     * Everytime `input` is set to a new value, then `user` is set to the LiveData
     * returned from `mUserDao.load(id)` for the most recently set `id`. Note that
     * repeatedly passing the same `id` to the method will return the same LiveData instance.
     * In this case, when `user` is redirected to a new LiveData instance returned from the
     * `mUserDao.load(id)` call, we also redirect `userName`.
     *
     *
     * This map will also propagate `null` and the subsequent error productions.
     *
     * @param trigger a [LiveData] to listen to
     * @param func a function which creates a [LiveData] given the trigger's next value
     *
     * @param <X> the type of the input value
     * @param <Y> the type of the output LiveData
     *
     * @return a new LiveData instance mapping the trigger to given parameter
     */
    fun <X, Y> switchMap(
            trigger: LiveData<X>,
            func: (X) -> LiveData<Y>): LiveData<Y> {

        // mSource lives in this observer object, so each switchMap call tracks its own current
        // inner LiveData.
        val result = SingleMediateLiveEvent<Y>()
        result.addSource(trigger, object : Observer<X> {
            var mSource: LiveData<Y>? = null

            override fun onChanged(x: X) {
                val newLiveData = func(x)
                // When func returns the same instance, keep the existing registration. Re-adding
                // the same source would fail in addSource.
                if (mSource === newLiveData) {
                    return
                }
                // Detach the previous inner LiveData first, so its later values no longer reach
                // the result.
                if (mSource != null) {
                    result.removeSource(mSource!!)
                }
                mSource = newLiveData
                if (mSource != null) {
                    // From here on, every value of the current inner LiveData is copied into the
                    // result.
                    result.addSource(mSource!!) { result.value = it }
                }
            }
        })

        return result
    }


}
