/*
 * Search history entry; equals compares only keyWord, so two entries with different timeStamp
 * values are equal.
 */
package cn.gallevio.lsk.organization.model;

import com.dorriza.base.model.BaseModel;

public class History extends BaseModel {
    public String keyWord;
    public long timeStamp;

    @Override
    public boolean equals(Object t) {
        History history = (History) t;
        return keyWord.equals(history.keyWord);
    }
}
