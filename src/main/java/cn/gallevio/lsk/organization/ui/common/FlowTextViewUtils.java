/*
 * Builds tag TextViews for flow layouts. createFlowTag gives a larger tag whose text color and
 * selected state follow isSelected. createSmallFlowTag gives a compact tag with a fixed default
 * text color and no selected state set. Both return a new view with wrap-content margin params,
 * single-line text ellipsized in the middle and the given click listener, ready to add to a
 * parent.
 */
package cn.gallevio.lsk.organization.ui.common;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.gallevio.lsk.organization.R;

import com.dorriza.base.utils.DensityUtilKt;

public class FlowTextViewUtils {
    public static TextView createFlowTag(Context context, String tagName, boolean isSelected, View.OnClickListener onClickListener) {
        int paddingV = DensityUtilKt.dp(5f);
        int margin = DensityUtilKt.dp(8f);
        int paddingH = DensityUtilKt.dp(10f);

        TextView textView = new TextView(context);


        // An 8dp margin goes on all four sides, so a parent that honours both neighbours' margins
        // places tags 16dp apart.
        ViewGroup.MarginLayoutParams mlp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mlp.topMargin = margin;
        mlp.bottomMargin = margin;
        mlp.leftMargin = margin;
        mlp.rightMargin = margin;
        textView.setLayoutParams(mlp);
        textView.setText(tagName);
        textView.setTextSize(14);
        // The same flag drives both the text color here and setSelected below, so a state-based
        // background drawable changes together with the text.
        textView.setTextColor(ContextCompat.getColor(context,isSelected?R.color.main_red:R.color.defaultColor));
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setPadding(paddingH, paddingV, paddingH, paddingV);
        textView.setBackgroundResource(R.drawable.sl_tran_radius_5_red_stroke);
        textView.setSelected(isSelected);
        textView.setClickable(true);
        textView.setFocusable(true);
        textView.setOnClickListener(onClickListener);

        return textView;
    }

    public static TextView createSmallFlowTag(Context context, String tagName, View.OnClickListener onClickListener) {


        TextView textView = new TextView(context);


        // Only the bottom (10dp) and right (15dp) margins are set, so small tags sit flush against
        // the left and top of each row.
        ViewGroup.MarginLayoutParams mlp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mlp.bottomMargin = DensityUtilKt.dp(10f);
        mlp.rightMargin = DensityUtilKt.dp(15f);
        textView.setLayoutParams(mlp);
        textView.setText(tagName);
        textView.setTextSize(12);
        textView.setTextColor(ContextCompat.getColor(context,R.color.defaultColor));
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        // Padding is 5dp horizontally and 2dp vertically, tighter than the 10dp and 5dp of
        // createFlowTag.
        textView.setPadding(DensityUtilKt.dp(5f), DensityUtilKt.dp(2f), DensityUtilKt.dp(5f), DensityUtilKt.dp(2f));
        textView.setBackgroundResource(R.drawable.shape_f8f8f8_radius_3);
        textView.setClickable(true);
        textView.setFocusable(true);
        textView.setOnClickListener(onClickListener);

        return textView;
    }
}
