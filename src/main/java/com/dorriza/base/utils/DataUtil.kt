/*
 * Builds fake list data for testing paged screens, either random-length strings or mapped indices.
 * The data is wrapped in a PageResult with pagination and delivered through LiveData, either after
 * a delay or at once.
 */
package com.dorriza.base.utils

import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData

import com.dorriza.base.model.api.Page
import com.dorriza.base.model.api.PageResult
import com.dorriza.base.network.api.ApiResponse

object DataUtil {


    /**
     * The page arrives 5.5 seconds later through the main looper, so observers see nothing before
     * then. The pagination reports page 1 with size 10 and a totalCount equal to number.
     */
    fun getTestData(number: Int = 100): MutableLiveData<ApiResponse<PageResult<String>>> {

        val pageData = MutableLiveData<ApiResponse<PageResult<String>>>()
        val pageResult: PageResult<String> = PageResult(
            randomData(number)
        )

        pageResult.pagination = Page().apply {
            pageNo = 1
            pageSize = 10
            totalCount = number
        }
        Handler(Looper.getMainLooper()).postDelayed({
            pageData.value = ApiResponse(pageResult)
        }, (3000 + 2500).toLong())
        Log.e("TAG", "getTestData: ")
        return pageData
    }

    fun <T> getTestData(
        page: Int, total: Int, data: List<T>
    ): MutableLiveData<ApiResponse<PageResult<T>>> {
        val pageData = MutableLiveData<ApiResponse<PageResult<T>>>()
        val pageResult: PageResult<T> = PageResult(data)
        pageResult.pagination = Page().apply {
            pageNo = page
            pageSize = data.size
            totalCount = total
        }
        // This uses setValue, so it must run on the main thread, and observers get the page at
        // once.
        pageData.value = ApiResponse(pageResult)
        return pageData
    }

    fun getStringTestData(number: Int): List<String> {
        return getTData(number, {
            "$it"
        })
    }

    fun randomData(number: Int): List<String> {
        val data: MutableList<String> = ArrayList<String>()
        for (i in 0 until number) {
            // length lies in [0, 10), so each string holds 0 to 10 letters; for example, 9.4
            // yields 10.
            val length = Math.random() * 10
            val builder = StringBuilder()
            // compares against the fractional length, so a partial unit still adds a character
            var j = 0
            while (j < length) {
                builder.append("a")
                j++
            }
            val value = builder.toString()
            data.add(value)
        }
        return data
    }

    /**
     * Calls value once per index from 0 until number, in order; a number of zero or less gives an
     * empty list.
     */
    fun <T> getTData(number: Int, value: Function<Int, T>): List<T> {
        val data = ArrayList<T>()
        for (i in 0 until number) {
            data.add(value.apply(i))
        }
        return data

    }


}
