/*
 * Keeps keyword search history as a JSON list in the private "history" SharedPreferences file,
 * with one list per key. getHistory parses the list with Gson and sorts it newest first. The other
 * methods read through getHistory, change the list and write the whole list back.
 */
package cn.gallevio.lsk.organization.ui.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.gallevio.lsk.organization.model.History;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;

public class HistoryHelper {
    public Gson gson;
    public String key;
    public SharedPreferences preferences;

    public static HistoryHelper create(Context context, String key) {
        return new HistoryHelper(context.getApplicationContext(), key);
    }

    public HistoryHelper(Context context, String key) {
        preferences = context.getSharedPreferences("history", Context.MODE_PRIVATE);
        gson = new Gson();
        this.key = key;
    }

    public ArrayList<History> clearHistory(){
        // An empty string makes getHistory take its empty-list branch, so clearing returns an
        // empty list.
        preferences.edit().putString(key,"").apply();
        return getHistory();
    }

    public ArrayList<History> removeHistory(History history){
        ArrayList<History> histories = getHistory();
        // Removal relies on History's equality through List.remove, so only the first equal entry
        // goes, and a missing one changes nothing.
        histories.remove(history);
        String json = gson.toJson(histories);
        preferences.edit().putString(key, json).apply();
        return getHistory();
    }

    public ArrayList<History> getHistory() {
        String jsonString = preferences.getString(key, "");
        if (!TextUtils.isEmpty(jsonString)) {
            Type historyType = new TypeToken<ArrayList<History>>() {
            }.getType();
            ArrayList<History> histories = gson.fromJson(jsonString, historyType);
            Collections.sort(histories, (o1, o2) -> {
                if (o1.timeStamp > o2.timeStamp) {
                    return -1;
                } else if (o1.timeStamp < o2.timeStamp) {
                    return 1;
                } else {
                    return 0;
                }
            });

            return histories;
        }
        return new ArrayList<>();
    }

    public void recordKeyword(String keyword) {
        ArrayList<History> histories = getHistory();
        boolean hasKeywordHistory = false;
        for (History history : histories) {
            // An existing keyword only gets a new timestamp, so it moves to the front on the next
            // read without growing the list.
            if (history.keyWord.equals(keyword)) {
                hasKeywordHistory = true;
                history.timeStamp = System.currentTimeMillis();
            }
        }
        if (!hasKeywordHistory) {
            History history = new History();
            history.keyWord = keyword;
            history.timeStamp = System.currentTimeMillis();
            // The list arrives sorted newest first, so the removed last item is the oldest. With
            // 10 entries this drops the list to 9, and the new entry brings it back to 10.
            if (histories.size() >= 10) {
                histories.remove(histories.size()-1);
            }
            histories.add(history);
        }
        String json = gson.toJson(histories);
        preferences.edit().putString(key, json).apply();
    }


}
