/*
 * Binding adapter that sets an `EditText`'s input type from the login mode: `PASSWORD_MODE` gives
 * masked text input, and any other value, including `SMS_MODE`, gives numeric input.
 */
package com.dorriza.user

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.databinding.BindingAdapter
import com.dorriza.user.BaseLoginModel.Companion.PASSWORD_MODE

@BindingAdapter("inputType")
fun setInputType(view:EditText,type:Int){

       val mode = if(type== PASSWORD_MODE){
           EditorInfo.TYPE_TEXT_VARIATION_PASSWORD.or(EditorInfo.TYPE_CLASS_TEXT)
       }else{
           EditorInfo.TYPE_CLASS_NUMBER
       }

       view.inputType = mode

}
