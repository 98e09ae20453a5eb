/*
 * Supplies static data-binding adapters for layout XML: one sets a view's bottom margin, the other
 * trims a TextView's text and enlarges the first match of a target string with an absolute-size
 * span.
 */
package com.dorriza.login.common

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.BindingAdapter

@Suppress("unused")
object DataBindingAdapter {


    @JvmStatic
    @BindingAdapter(value = ["layout_marginBottom"])
    fun setLayoutMarginBottom(view: View, bottomMargin: Int) {
            // The cast throws if the parent gave the view params without margins; assigning the
            // params back makes the view lay itself out again.
            val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.bottomMargin = bottomMargin
            view.layoutParams = layoutParams

    }


    /**
     * 自定义方法标注：[BindingAdapter]
     *
     * 某些属性可选，需要添加参数：[BindingAdapter(requireAll=false)]
     * 将文本中首个 target 设置为 textSize 大小
     */
    @JvmStatic
    @BindingAdapter(value = ["otherTarget","otherSize"],requireAll = false)
    fun setHighlightText(view: TextView, target: String,textSize:Int){
        // The true flag makes textSize count as dp rather than pixels.
        val spaSize = AbsoluteSizeSpan(textSize, true)
        val temp = view.text.toString()
        var st = 0
        var end = temp.length-1
        var start = false
        // Moves st past leading characters at or below space, then end back past trailing ones;
        // for example "  ab " gives st=2 and end=3, so target2 is "ab", and all-blank text leaves
        // it empty.
        while(st <= end){

            if (!start){
                if (temp[st]<=' '){
                    st++

                }else{
                    start = true
                }
            }else{
                if (temp[end]<=' '){
                    end--
                }else{
                    break
                }

            }
        }
        val target2 = temp.subSequence(st,end+1).toString()
        // The trimmed text replaces the view's text only when the target is found; otherwise the
        // text stays as it was.
        if (target2.contains(target)){
            val startIndex = target2.indexOf(target)
            val endIndex = startIndex+target.length
            val spannableString = SpannableString(target2)
            Log.e("tag",target2+"--otherSize: "+target)
            spannableString.setSpan(spaSize,startIndex,endIndex,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            view.text = spannableString
        }else{
            Log.e("tag",target2+"--otherSize:containsNot "+target)

        }

    }




}
