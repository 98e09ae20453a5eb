/*
 * Search keyword with a timestamp, and equality compares only the keyword, so repeated searches of
 * one word match at any time.
 */
package cn.gallevio.lsk.shop.model;

import com.dorriza.base.model.BaseModel;

/**
 * 搜索历史
 */
public class History extends BaseModel {
    public String keyWord;
    public long timeStamp;

    @Override
    public boolean equals(Object obj) {
        History history = (History) obj;
        return keyWord.equals(history.keyWord);
    }
}
