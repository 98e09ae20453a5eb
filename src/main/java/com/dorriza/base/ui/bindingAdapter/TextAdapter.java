/*
 * Static data binding adapters for text views and edit texts: an input length limit with a toast,
 * selection, bold, relative post times, HTML, strikethrough, one-sided compound drawables, and
 * styled text built from annotations in string resources. Each int resource overload resolves its
 * resource and delegates to the Drawable or resource id version. The annotation path goes from a
 * resource name to its id, and then through getSpan for each annotated range.
 */
package com.dorriza.base.ui.bindingAdapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Annotation;
import android.text.Html;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.dorriza.base.utils.DateUtil;
import com.dorriza.base.utils.ToastKt;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TextAdapter {
    /** 设置最大长度  超过长度时输入和粘贴  时报错 */
    @BindingAdapter(value = {"setMaxLength","caveat"},requireAll = false)
    public static void setMaxLength(final EditText editText,final int length,final String caveat){
        // A length of zero or less installs no filter and leaves any earlier filters as they are.
        if(length<=0) return;
        InputFilter filter=new InputFilter.LengthFilter(length) {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // The superclass trims the inserted text to the room that is left, and returns an
                // empty string when the field is already full.
                CharSequence content=super.filter(source, start, end, dest, dstart, dend);
                // The toast fires only when the field already holds exactly length characters and
                // the cursor is at the end. With length 5 and "abcde", typing at index 5 shows the
                // warning, while inserting at index 2 is rejected without one.
                if(dest!=null&&dest.length()==length&&dstart==length){
                    Context context=editText.getContext();
                    // A null caveat falls back to a default message that includes the limit.
                    String error = caveat == null ? String.format(Locale.getDefault(), "文本不能超过%d个字符", length) : caveat;
                    ToastKt.showToast(context,error);
                }
                return content;
            }
        };
        // Appends to the existing filters instead of replacing them, so earlier filters keep
        // working. The length filter of an earlier call is replaced.
        List<InputFilter> result=new ArrayList<>();
        for(InputFilter f:editText.getFilters()){
            // Filters from this method all share one anonymous class. A plain LengthFilter, such
            // as one built from android:maxLength, has a different class and is kept.
            if(f.getClass()!=filter.getClass()){
                result.add(f);
            }
        }
        result.add(filter);
        editText.setFilters(result.toArray(new InputFilter[0]));
    }

    @BindingAdapter(value = {"selected"})
    public static void selected(View view,boolean selected){
        view.setSelected(selected);
    }

    @BindingAdapter(value = {"bold"})
    public static void bold(TextView tv,boolean bold){
        // Fake bold thickens the stroke of the current typeface on the paint instead of switching
        // to a bold typeface.
        tv.getPaint().setFakeBoldText(bold);
    }

    /**
     * The long goes as is to DateUtil.getPostTime, and the Date overload shows that it counts
     * seconds.
     */
    @BindingAdapter(value = {"setTime"})
    public static void setTime(TextView textView,long time){
        textView.setText(DateUtil.getPostTime(textView.getResources(), time));
    }

    @BindingAdapter(value = {"setTime"})
    public static void setTime(TextView textView,Date date){
        // A null date clears the text instead of formatting a time.
        if(date==null) {
            textView.setText("");
            return;
        }
        // Milliseconds become seconds, so a Date of 5,000 ms is passed on as 5.
        setTime(textView,date.getTime()/1000);
    }
    @BindingAdapter(value = {"setSelection"})
    public static void setSelection(EditText editText,String text){
        // Puts the cursor after the last character of the given text; a null text leaves the
        // selection unchanged.
        if(text!=null) setSelection1(editText,text.length());
    }
    @BindingAdapter(value = {"setSelection1"})
    public static void setSelection1(EditText editText,int index){
        editText.setSelection(index);
    }

    @BindingAdapter(value = {"html"})
    public static void setHtml(TextView textView,String html){
        textView.setText(Html.fromHtml(html));
    }

    @BindingAdapter(value = {"deleteLine"})
    public static void deleteLine(TextView textView,String text){
        // A null text returns early and leaves whatever text the view already shows.
        if(text==null) return;
        StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
        SpannableString spannableString=new SpannableString(text);
        // The strikethrough covers the whole string, from 0 to its length.
        spannableString.setSpan(strikethroughSpan, 0, text.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    @BindingAdapter(value = "drawableTop")
    public static void drawableTop(TextView textView,int resId){
        // Each int overload loads the drawable from resources and delegates to its Drawable
        // overload.
        TextAdapter.drawableTop(textView,textView.getResources().getDrawable(resId));
    }
    @BindingAdapter(value = "drawableTop")
    public static void drawableTop(TextView textView,Drawable drawable){
        // The call sets all four sides at once, so it clears the other three. On one view, only
        // the latest of the drawableTop, drawableStart, drawableEnd and drawableBottom adapters
        // stays visible.
        textView.setCompoundDrawablesWithIntrinsicBounds(null,drawable,null,null);
    }

    @BindingAdapter(value = "drawableStart")
    public static void drawableStart(TextView textView,int resId){
        TextAdapter.drawableStart(textView,textView.getResources().getDrawable(resId));
    }
    @BindingAdapter(value = "drawableStart")
    public static void drawableStart(TextView textView,Drawable drawable){
        // setCompoundDrawablesWithIntrinsicBounds puts this drawable on the left side in every
        // layout direction.
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
    }

    @BindingAdapter(value = "drawableEnd")
    public static void drawableEnd(TextView textView,int resId){
        TextAdapter.drawableEnd(textView,textView.getResources().getDrawable(resId));
    }
    @BindingAdapter(value = "drawableEnd")
    public static void drawableEnd(TextView textView,Drawable drawable){
        textView.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null);
    }

    @BindingAdapter(value = "drawableBottom")
    public static void drawableBottom(TextView textView,int resId){
        TextAdapter.drawableBottom(textView,textView.getResources().getDrawable(resId));
    }
    @BindingAdapter(value = "drawableBottom")
    public static void drawableBottom(TextView textView,Drawable drawable){
        textView.setCompoundDrawablesWithIntrinsicBounds(null,null,null,drawable);
    }

    @BindingAdapter(value = "spanText")
    public static void setSpanText(TextView textView,String res){
        // The name is looked up as a string resource in the app's own package, and an unknown name
        // gives id 0.
        int resId=textView.getContext().getResources()
                .getIdentifier(res,"string", textView.getContext().getPackageName());
        setSpanText(textView,resId);
    }

    @BindingAdapter(value = "spanText")
    public static void setSpanText(TextView textView,int resId){
        // getText keeps the markup of the string resource, so annotation tags survive as
        // Annotation spans.
        SpannedString spannedString=(SpannedString)textView.getContext().getText(resId);
        Annotation[] annotations=spannedString.getSpans(0,spannedString.length(),Annotation.class);
        SpannableString spannableString=new SpannableString(spannedString);
        // Each annotation's range gets a new span on a mutable copy. For example, an annotation
        // with color set to #FF0000 around the word red becomes a ForegroundColorSpan over that
        // word.
        for(Annotation annotation:annotations){
            int start=spannedString.getSpanStart(annotation);
            int end=spannedString.getSpanEnd(annotation);
            CharacterStyle span=getSpan(annotation);
            spannableString.setSpan(span,start,end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannableString);
    }

    /**
     * Maps an annotation's key to one span and uses its value where the span needs one: colors go
     * through Color.parseColor, size is given in dip, style takes bold, italic or bold_italic, and
     * url is the link target. An unknown key, a size that is not an integer or an unknown style
     * value all fall through to a NORMAL StyleSpan, so every annotation still gets a span.
     */
    private static CharacterStyle getSpan(Annotation annotation){
        String key=annotation.getKey();
        String value=annotation.getValue();
        if(key.equals("color")){
            return new ForegroundColorSpan(Color.parseColor(value));
        }else if(key.equals("background")){
            return new BackgroundColorSpan(Color.parseColor(value));
        }else if(key.equals("deleteLine")){
            return new StrikethroughSpan();
        }else if(key.equals("underLine")){
            return new UnderlineSpan();
        }else if(key.equals("size")){
            try{
                int size=Integer.parseInt(value);
                // With the dip flag set to true, size 16 means 16dp rather than 16 pixels.
                return new AbsoluteSizeSpan(size,true);
            }catch (Exception e){
                e.printStackTrace();
            }
        }else if(key.equals("style")){
            switch (value){
                case "bold":
                    return new StyleSpan(Typeface.BOLD);
                case "italic":
                    return new StyleSpan(Typeface.ITALIC);
                case "bold_italic":
                    return new StyleSpan(Typeface.BOLD_ITALIC);
            }
        }else if(key.equals("url")){
            return new URLSpan(value);
        }else if(key.equals("super")){
            return new SuperscriptSpan();
        }else if(key.equals("sub")){
            return new SubscriptSpan();
        }
        return new StyleSpan(Typeface.NORMAL);
    }
}
