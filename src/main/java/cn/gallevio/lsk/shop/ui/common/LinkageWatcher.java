/*
 * Keeps a set of text views in step with whichever input box the user is typing in. The watcher
 * attaches itself to an EditText only while that box has focus and records it as the focused box.
 * After each edit it writes to every other registered view the text map returns for that view and
 * the source. When map returns empty, the raw input is used. Numeric boxes that are emptied get a
 * 0 before syncing, and setFocusEdit writes back into the focused box without triggering another
 * sync.
 */
package cn.gallevio.lsk.shop.ui.common;

import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.IdRes;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 输入框联动
 * 通过{@link #setSatellite(List)} 指定随当前输入框内容联动的视图
 * 通过{@link #map(int, int, Editable)} 定义输入框改变其他输入框内容的规则
 */
public abstract class LinkageWatcher implements TextWatcher {


    /**
     * Holds the input boxes and any satellites added later, all as soft references.
     * afterTextChanged walks them in this order.
     */
    private List<SoftReference<? extends TextView>> views = new ArrayList<>();

    /**
     * Set when a box gains focus and still null before that, so getFocusView and setFocusEdit need
     * a box to have had focus first.
     */
    private SoftReference<EditText> focusEdit;

    //被输入的输入框
    public LinkageWatcher(List<EditText> views) {
        //指定被输入框
        for (EditText editText : views) {
            this.views.add(new SoftReference<>(editText));
            // Replaces any focus listener the box already had.
            editText.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    // Listening only while focused means text set in code on unfocused boxes does
                    // not start a sync.
                    editText.addTextChangedListener(this);
                    //记录当前操作的输入框
                    focusEdit = new SoftReference<>(editText);
                } else {
                    editText.removeTextChangedListener(this);
                }
            });

        }
    }

    public LinkageWatcher(EditText... views) {
        this(Arrays.asList(views));
    }


    //设置关联输入框
    public void setSatellite(TextView... textView) {
        setSatellite(Arrays.asList(textView));
    }

    /**
     * Satellites receive updates but never drive them, because they get no focus listener.
     */
    public void setSatellite(List<TextView> textViews) {
        //指定被输入框
        for (TextView editText : textViews) {
            views.add(new SoftReference<>(editText));
        }
    }

    public EditText getFocusView() {
        return focusEdit.get();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (TextUtils.isEmpty(s.toString())) {
            int type = this.focusEdit.get().getInputType();
            // The input type must equal one of these exact values, so any other flag mix, such as
            // decimal plus signed, skips the zero fill. Inserting 0 into the still-watched
            // Editable runs this method again with 0 before the outer call continues.
            if (type == InputType.TYPE_CLASS_NUMBER
                    || type == InputType.TYPE_CLASS_PHONE
                    || type == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL)
                    || type == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD)
                    || type == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED)) {
                //自动填零
                s.insert(0, "0");
            }
        }
        for (SoftReference<? extends TextView> wr : views) {
            TextView tv = wr.get();
            // Skips the box being typed in. TextView does not override equals, so this is an
            // identity check.
            if (!tv.equals(focusEdit.get())) {
                // map receives the target id first, then the source id.
                String ts = map(tv.getId(), focusEdit.get().getId(), s);
                // Null or empty from map means the input is copied unchanged, so map may return
                // null for views it does not convert.
                if (TextUtils.isEmpty(ts)) {
                    ts = s.toString();
                }
                // Targets are not focused, so they have no watcher attached and this setText does
                // not re-enter afterTextChanged.
                tv.setText(ts);
            }
        }
    }

    //由其他输入框同步过来的结果，刷新当前输入。必须在此回调中进行刷新以屏蔽本字段的回调
    public void setFocusEdit(String value) {
        // Keeps the cursor at its current position; the overload clamps it if the new text is
        // shorter.
        setFocusEdit(value, this.focusEdit.get().getSelectionStart());
    }

    public void setFocusEdit(String value, int start) {
        EditText editText = this.focusEdit.get();
        // Detaching before setText stops this write from syncing back to the other views; the
        // watcher is reattached afterwards.
        editText.removeTextChangedListener(this);
        editText.setText(value);
        // Clamps the cursor into 0..length, so start 8 on a 5-character value becomes 5, and -1
        // becomes 0.
        if (start > value.length()) {
            start = value.length();
        }
        if (start < 0){
            start = 0;
        }
        editText.setSelection(start);
        editText.addTextChangedListener(this);
    }

    /**
     * 对从输入框有变化传递到相关联的输入框的前转需要重写此回调
     */
    public abstract String map(@IdRes int toId, @IdRes int fromId, Editable s);
}
