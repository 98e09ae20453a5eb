/*
 * Keeps a group of text views in step. Text typed into the focused EditText is written into every
 * other linked view, either as the text computeLinkedText derives for that view or, when it
 * returns empty, as the same text. The watcher is attached only to the EditText that has focus, so
 * writing into the others does not trigger it again. focusedText stays null until some field gains
 * focus.
 */
package cn.gallevio.lsk.organization.ui.common;

import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class LinkageWatcher implements TextWatcher {

    public List<SoftReference<? extends TextView>> linkedViews = new ArrayList<>();
    public SoftReference<EditText> focusedText;

    public LinkageWatcher(EditText... texts) {
        this(Arrays.asList(texts));
    }

    public EditText getFocusedText() {
        return focusedText.get();
    }

    public LinkageWatcher(List<EditText> texts) {
        for (EditText text : texts) {
            linkedViews.add(new SoftReference<>(text));
            // This replaces any focus listener already set on the EditText.
            text.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    text.addTextChangedListener(this);
                    focusedText = new SoftReference<>(text);
                } else {
                    text.removeTextChangedListener(this);
                }
            });
        }
    }


    @Override
    public void afterTextChanged(Editable s) {
        // When a number-class or phone field, or one with one of the raw types listed, is cleared,
        // a "0" is inserted. Editing s here runs the watcher again with "0" before this call
        // continues.
        if (TextUtils.isEmpty(s.toString())) {
            int inputType;
            inputType = focusedText.get().getInputType();
            if (inputType == InputType.TYPE_CLASS_NUMBER || inputType == InputType.TYPE_CLASS_PHONE
                    || inputType == 8194 || inputType == 18
                    || inputType == 4098) {
                s.insert(0, "0");
            }
        }
        for (SoftReference<? extends TextView> textViewSoftReference : linkedViews) {
            TextView text = textViewSoftReference.get();
            if (!text.equals(focusedText.get())) {
                String linkedText = computeLinkedText(text.getId(), focusedText.get().getId(), s);
                if (TextUtils.isEmpty(linkedText)) {
                    linkedText = s.toString();
                }
                text.setText(linkedText);
            }
        }
    }


    public void updateFocusedText(String newText) {
        setTextAndSelection(newText, focusedText.get().getSelectionStart());
    }


    public void setTextAndSelection(String newText, int cursorOffset) {
        EditText text = focusedText.get();
        // Detaching first keeps setText from firing afterTextChanged and spreading the new text to
        // the linked views.
        text.removeTextChangedListener(LinkageWatcher.this);
        text.setText(newText);
        // The cursor is clamped into 0..length: for "12", an offset of 5 becomes 2 and -1 becomes
        // 0.
        text.setSelection(cursorOffset > newText.length() ? newText.length() : cursorOffset < 0 ? 0 : cursorOffset);
        text.addTextChangedListener(LinkageWatcher.this);
    }

    /**
     * Views added here only receive text. They get no focus listener, so they never become the
     * source.
     */
    public void addLinkedViews(List<TextView> views) {
        for (TextView view : views) {
            linkedViews.add(new SoftReference<>(view));
        }
    }

    public void addLinkedViewArray(TextView... views) {
        addLinkedViews(Arrays.asList(views));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public abstract String computeLinkedText(@IdRes int linkedId, @IdRes int focusedId, @Nullable Editable s);


}
