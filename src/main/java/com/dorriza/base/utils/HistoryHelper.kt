/*
 * Keeps a keyword search history for each key as a JSON list in the "history" SharedPreferences
 * file. Every public call reloads and parses the stored list, sorted newest timestamp first.
 * Writes serialize the whole list back with apply(), and nothing is cached between calls.
 */
package com.dorriza.base.utils

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorriza.base.model.History

/**
 * Instances come only from create, which passes the application context.
 */
class HistoryHelper private constructor(context: Context, var key: String) {
    private val prefs: SharedPreferences = context.getSharedPreferences("history",Context.MODE_PRIVATE)
    private val gson = Gson()
    private fun loadHistories(): MutableList<History> {
        val string = prefs.getString(key, "")
        // A missing or empty stored value gives an empty list without parsing.
        return if (!TextUtils.isEmpty(string)) {
            val type= object : TypeToken<ArrayList<History>>() {}.type
            val list= gson.fromJson<MutableList<History>>(string, type)
            if (list==null){
                mutableListOf()
            } else {
                // Descending order: an entry with timestamp 200 sorts before one with 100.
                list.sortWith(Comparator{ a:History,b:History->//按照时间降序
                    val a1 = a.timeStamp
                    val b1 = b.timeStamp
                    if (a1 > b1) {
                        -1
                    } else if (a1 < b1) {
                        1
                    } else {
                        0
                    }
                })
                list
            }
        } else mutableListOf()

    }

    fun clearHistories(): MutableList<History> {
        // apply() updates the in-memory prefs at once, so the reload that follows already sees the
        // empty value.
        prefs.edit().putString(key, "").apply()
        return loadHistories()
    }

    fun removeHistory(history: History?): MutableList<History> {
        val list = loadHistories()
        list.remove(history)
        val json = gson.toJson(list)
        prefs.edit().putString(key, json).apply()
        return loadHistories()
    }

    val histories: MutableList<History> get() = loadHistories()
    fun recordKeyword(keyWord: String) {
        val list = loadHistories()
        var contains = false
        for (item in list) {
            // Each matching entry gets a fresh timestamp, which moves it to the front on the next
            // load.
            if (item.keyWord == keyWord) {
                contains = true
                item.timeStamp = System.currentTimeMillis() //更新时间戳
            }
        }
        if (!contains) {
            val history = History()
            history.keyWord = keyWord
            history.timeStamp = System.currentTimeMillis()
            // The list is newest first, so at 1000 entries the oldest one is dropped before the
            // new entry is added.
            if (list.size >= 1000) {
                list.removeAt(list.size-1)
            }
            list.add(history)
        }
        val json: String = gson.toJson(list)
        prefs.edit().putString(key, json).apply()
    }

    companion object {
        fun create(context: Context, key: String): HistoryHelper = HistoryHelper(context.applicationContext,key)
    }
}
