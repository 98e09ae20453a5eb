/*
 * Holds one booking record and turns its numeric status and booking time into display text for a
 * list row.
 */
package cn.gallevio.lsk.organization.model;

import com.dorriza.base.model.BaseModel;
import com.dorriza.base.utils.DateUtil;

import java.util.Date;

public class MyBook extends BaseModel {
        public long skuId;
        public int bookStatus;// '预约状态  0 预约等待成功中｜1 已取消｜2 预约ok认为已完成',
        public long spuId;
        public String cover;
        public String name;
        public String storeName;
        public Date bookTime;

        /**
         * Maps bookStatus 0, 1 and 2 to their own labels; any other value, negative ones included,
         * falls through to the to-be-confirmed label.
         */
        public String getBookStatusStr(){
                if (bookStatus==0){
                        return "待完成";
                }else if (bookStatus==1){
                        return "已取消";
                }else if (bookStatus==2){
                        return "已完成";
                }else {
                        return "待确认";
                }
        }

        /**
         * Formats bookTime with a month-day pattern that keeps spaces around the colon.
         */
        public String getSummary(){
                return DateUtil.getTimeForDate(bookTime,"MM-dd HH : mm");
        }

}
