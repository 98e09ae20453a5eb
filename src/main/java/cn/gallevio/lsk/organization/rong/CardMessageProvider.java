/*
 * Renders goods card chat messages in the Rong IM conversation view. newView inflates a data-bound
 * layout and keeps a ViewHolder in the root's tag. bindView reads that tag back, binds the
 * message, writes a sized price and picks a bubble by direction. getContentSummary gives fixed
 * preview text.
 */
package cn.gallevio.lsk.organization.rong;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import cn.gallevio.lsk.organization.R;
import cn.gallevio.lsk.organization.databinding.ViewItemCardMessageBinding;
import cn.gallevio.lsk.organization.rong.message.CardMessage;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

import java.util.Locale;

/**
 * The tag ties this provider to CardMessage content, so the kit renders that type with it.
 */
@ProviderTag(messageContent = CardMessage.class)
public class CardMessageProvider extends IContainerItemProvider.MessageProvider<CardMessage> {

    @Override
    public void bindView(View v, int position, CardMessage content, UIMessage message) {
        // Relies on the holder that newView stored in the tag; a view without it fails the cast.
        ViewHolder vh = (ViewHolder) v.getTag();
        vh.binding.setMessage(content);
        TextView textView = (TextView) v.findViewById(R.id.price);
        // Binding happens before this check, so a message with no goods data still binds but gets
        // no price text or background change.
        if (content.getMessage() == null) return;
        // Price is in hundredths: 1999 becomes 19.99.
        float price = content.getMessage().price*1f/100;
        SpannableString span = new SpannableString(String.format(Locale.getDefault(),"源头价：%.2f元",price));
        // Start index 4 skips the four-character label prefix, so only the amount and unit get the
        // 15 dip size.
        span.setSpan(new AbsoluteSizeSpan(15, true), 4, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(span);
        if (message.getMessageDirection() == Message.MessageDirection.SEND) {
            vh.binding.getRoot().setBackgroundResource(R.drawable.ic_goods_chat_bg);
        } else {
            vh.binding.getRoot().setBackgroundResource(io.rong.imkit.R.drawable.rc_ic_bubble_left);
        }
    }

    @Override
    public Spannable getContentSummary(CardMessage data) {
        // Fixed preview text, independent of the goods data.
        return new Spannable.Factory().newSpannable("商品消息");
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        ViewItemCardMessageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_item_card_message, group, false);
        ViewHolder holder = new ViewHolder();
        holder.binding = binding;
        binding.getRoot().setTag(holder);
        return binding.getRoot();
    }

    public static class ViewHolder {
        public ViewItemCardMessageBinding binding;
    }

    @Override
    public void onItemClick(View view, int position, CardMessage content, UIMessage message) {
    }

}
