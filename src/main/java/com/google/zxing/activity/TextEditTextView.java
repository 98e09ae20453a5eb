/*
 * An edit text that reports the back key being released before the soft keyboard handles it,
 * through an optional listener.
 */
package com.google.zxing.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class TextEditTextView extends AppCompatEditText {

    OnKeyBoardHideListener onKeyBoardHideListener;
    public TextEditTextView(Context context) {
        super(context);
    }

    public TextEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only back-key release is intercepted. The listener is told first and the superclass
        // still sees the event. Returning false lets the IME and the rest of dispatch still
        // receive the key.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP)) {
            if (onKeyBoardHideListener != null) {
                onKeyBoardHideListener.onKeyHide(keyCode, event);
            }
            super.onKeyPreIme(keyCode, event);
            return false;
        } else {
            //确保其他按键的行为不被影响
            return super.onKeyPreIme(keyCode, event);
        }

    }

    public interface OnKeyBoardHideListener {

        void onKeyHide(int keyCode, KeyEvent event);

    }

    public void setOnKeyBoardHideListener(OnKeyBoardHideListener onKeyBoardHideListener){

        this.onKeyBoardHideListener = onKeyBoardHideListener;
    }

}
