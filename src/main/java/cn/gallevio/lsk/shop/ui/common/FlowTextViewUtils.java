/*
 * Static factories for small clickable label TextViews, each with MarginLayoutParams and the given
 * click listener. Both build single-line, vertically centered labels that cut overlong text in the
 * middle. The plain label uses 12sp text on a light rounded background, with margins only below
 * and to the right. The group label uses 14sp text, wider padding, an 8dp margin on all sides and
 * selection-dependent color and state.
 */
package cn.gallevio.lsk.shop.ui.common;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.gallevio.lsk.shop.R;

import com.dorriza.base.utils.DensityUtilKt;

public class FlowTextViewUtils {

    public static TextView getFlowLabelView(Context context, String labelName,View.OnClickListener listener) {
        TextView textView = new TextView(context);
        // Margins take effect only in a parent whose layout params carry margins.
        ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Bottom and right margins only: labels are spaced from the next row and the next
        // neighbor, but not from the container's top or left edge.
        margin.bottomMargin = DensityUtilKt.dp2px(10);
        margin.rightMargin = DensityUtilKt.dp2px(15);
        textView.setLayoutParams(margin);
        textView.setText(labelName);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setTextColor(ContextCompat.getColor(context, R.color.defaultColor));
        textView.setSingleLine(true);
        // Long labels lose their middle behind an ellipsis, keeping both ends readable.
        textView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        // Padding is 5dp horizontally and 2dp vertically inside the background shape.
        textView.setPadding(DensityUtilKt.dp2px(5), DensityUtilKt.dp2px(2), DensityUtilKt.dp2px(5), DensityUtilKt.dp2px(2));
        textView.setBackgroundResource(R.drawable.shape_f8f8f8_radius_3);
        textView.setClickable(true);
        textView.setFocusable(true);
        textView.setOnClickListener(listener);
        return textView;
    }

    /**
     * isSelect sets both the text color and the view's selected state. A null listener leaves the
     * label with no click action.
     */
    public static TextView getFlowLabelGroupView(Context context, String labelName, boolean isSelect, View.OnClickListener listener) {
        // Padding is 10dp horizontally and 5dp vertically; the margin is 8dp on all four sides.
        int paddingValue = DensityUtilKt.dp2px(5);
        int marginValue = DensityUtilKt.dp2px(8);
        int paddingSpace = DensityUtilKt.dp2px(10);
        TextView textView = new TextView(context);
        ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        margin.topMargin = marginValue;
        margin.bottomMargin = marginValue;
        margin.leftMargin = marginValue;
        margin.rightMargin = marginValue;
        textView.setLayoutParams(margin);
        textView.setText(labelName);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // The color is chosen once at creation. Changing the selected state later does not update
        // it.
        textView.setTextColor(ContextCompat.getColor(context, isSelect ? R.color.main_red : R.color.defaultColor));
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setPadding(paddingSpace, paddingValue, paddingSpace, paddingValue);
        textView.setBackgroundResource(R.drawable.sl_tran_radius_5_red_stroke);
        // Marks the view selected, so state-dependent drawables reflect isSelect.
        textView.setSelected(isSelect);
        textView.setClickable(true);
        textView.setFocusable(true);
        textView.setOnClickListener(listener);
        return textView;
    }

}
