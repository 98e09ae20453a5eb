/*
 * Builds a message that a user's earnings arrived, dividing money by 100: 250 shows as ¥2.50.
 */
package cn.gallevio.lsk.shop.model;

import com.dorriza.base.model.BaseModel;

import java.util.Locale;

public class Tip extends BaseModel {
    public int money;
    public String nickname;

    public String getMessage(){
        return String.format(Locale.getDefault(),"用户%s收益到账¥%.2f",nickname,money * 1.0f / 100f);
    }


}
