/*
 * Keeps a list of History entries per key as one Gson JSON string in the private history
 * SharedPreferences file. Each read parses the whole list and sorts it newest first. Each write
 * rewrites the whole list. Because the state lives in preferences, separate helpers built with the
 * same key see the same entries.
 */
package cn.gallevio.lsk.shop.ui.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.gallevio.lsk.shop.model.History;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;

public class HistoryHelper {

    private SharedPreferences history;
    private Gson gson;
    public String key;

    /**
     * Private: instances come only from getInstance, which passes the application context.
     */
    private HistoryHelper(Context context, String key) {
        this.history = context.getSharedPreferences("history", Context.MODE_PRIVATE);
        gson = new Gson();
        this.key = key;
    }

    /**
     * Returns a new helper on every call. Sharing works through the preferences file, not through
     * a single instance.
     */
    public static HistoryHelper getInstance(Context context, String key) {
        return new HistoryHelper(context.getApplicationContext(), key);
    }

    public ArrayList<History> getHistories() {
        String value = history.getString(key, "");
        // A missing key and a cleared value both give a new empty list.
        if (!TextUtils.isEmpty(value)) {
            Type type = new TypeToken<ArrayList<History>>() {
            }.getType();
            ArrayList<History> historyList = gson.fromJson(value, type);
            // Sorts by timeStamp descending. Entries with equal stamps keep their stored order,
            // since Collections.sort is stable.
            Collections.sort(historyList, (first, second) -> {
                if (first.timeStamp > second.timeStamp) return -1;
                else if (first.timeStamp < second.timeStamp) return 1;
                else return 0;
            });
            return historyList;
        } else {
            return new ArrayList<>();
        }
    }

    public void saveHistory(String historyContent) {
        boolean isNew = true;
        ArrayList<History> historyList = getHistories();
        // The loop does not stop at a match, so every entry with the same keyword gets the new
        // time. Each stored entry needs a non-null keyWord.
        for (History history1 : historyList) {
            if (history1.keyWord.equals(historyContent)) {
                isNew = false;
                //更新时间
                history1.timeStamp = System.currentTimeMillis();
            }
        }
        //添加历史 总历史数为10条的情况下，去除最后时间的一个，增加
        if (isNew) {
            History history = new History();
            history.keyWord = historyContent;
            history.timeStamp = System.currentTimeMillis();
            // The list is sorted newest first, so removing the last element drops the oldest entry
            // and keeps at most 10. With 10 stored, one is removed and then one is added.
            if (historyList.size() >= 10) {
                historyList.remove(historyList.size() - 1);
            }
            // The new entry is appended at the end; the next read moves it to the front by its
            // newer timestamp.
            historyList.add(history);
        }
        //保存
        String saveValue = gson.toJson(historyList);
        // apply writes to disk asynchronously, but the in-memory preferences already hold the new
        // value for the next read.
        this.history.edit().putString(key, saveValue).apply();
    }

    public ArrayList<History> clear() {
        this.history.edit().putString(key, "").apply();
        // Reads back from preferences, so the result is the empty list.
        return getHistories();
    }

    public ArrayList<History> delete(History history) {
        ArrayList<History> allValue = getHistories();
        // Removal uses History.equals against entries freshly parsed from JSON, not against the
        // caller's instances.
        allValue.remove(history);
        String result = gson.toJson(allValue);
        this.history.edit().putString(key, result).apply();
        // Re-reads from preferences, so the result matches what was saved and is sorted newest
        // first.
        return getHistories();
    }


}
