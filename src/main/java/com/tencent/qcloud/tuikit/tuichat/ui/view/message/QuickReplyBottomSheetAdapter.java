/*
 * Binds the quick-emoji replies to a message, one row per reply message, from MessageBean lists
 * appended by the caller. Each row parses its emoji index from the message's JSON body, looks the
 * emoji up in the supplied map and otherwise builds a bundled image name from the index. Setting
 * the tapped tag dims every row whose index differs, so that tag's own replies stand out.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.im.imsdk.entitys.MessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.QuickEmojiReplyBean;
import com.tencent.qcloud.tuikit.tuichat.component.face.QuickEmojiBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;
import com.twines.app.R;
import com.yz.fastimage.FastImageView;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Rows of the quick-reply sheet: who replied with which emoji. In a channel the owner's rows
 * (userId) show the channel avatar.
 */
public class QuickReplyBottomSheetAdapter extends RecyclerView.Adapter<QuickReplyBottomSheetAdapter.Holder> {
    /**
     * Emoji by index; may be null, in which case every row uses the file-name fallback.
     */
    private final Map<Integer, QuickEmojiBean> emojiMap;
    /**
     * Non-null only in a channel; null turns the owner check off.
     */
    private final String channelAvatarUrl;
    private final String userId;
    /**
     * Grows only through addData; rows are never removed here.
     */
    private final List<MessageBean> data = new ArrayList<>();
    private QuickEmojiReplyBean clickEmojiBean;

    public QuickReplyBottomSheetAdapter(Map<Integer, QuickEmojiBean> emojiMap, String channelAvatarUrl, String userId) {
        this.emojiMap = emojiMap;
        this.channelAvatarUrl = channelAvatarUrl;
        this.userId = userId;
    }

    public void addData(List<MessageBean> messages) {
        // Appends; passing the same list twice shows its rows twice.
        data.addAll(messages);
        notifyDataSetChanged();
    }

    /** The tag the sheet was opened from; its rows are highlighted. */
    public void setClickEmojiBean(QuickEmojiReplyBean bean) {
        clickEmojiBean = bean;
        // Full rebind because every row's alpha depends on this value.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bottom_sheet_quick_reply, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        MessageBean m = data.get(position);
        // Stays -1 when the body is not JSON or has no integer exprIndex, and the row still binds
        // with that index.
        int index = -1;
        try {
            index = new JSONObject(m.getMessage()).getInt("exprIndex");
        } catch (Exception ignored) {
        }
        // Owner rows need a channel avatar and a sender id equal to userId.
        boolean owner = channelAvatarUrl != null && m.getFromId() != null && m.getFromId().equals(userId);
        if (owner) holder.header.setChannelImageHeaderUrl(channelAvatarUrl);
        else holder.header.setImageHeaderUrl(TUIChatUtils.getGroupDisplayAvatar(m.getGroupId(), m.getFromId(), m.getFaceUrl()));
        holder.name.setText(TUIChatUtils.getGroupDisplayName(m.getGroupId(), m.getFromId(), m.getNickName()));
        QuickEmojiBean emoji = emojiMap == null ? null : emojiMap.get(index);
        // With no map entry the image name is built from the index, e.g. index 4 gives
        // chat_emotion_4.png.
        holder.emoji.setImage(emoji != null ? emoji.getEmojiName() : "chat_emotion_" + index + ".png");
        // With no tag set every row is fully opaque; otherwise rows of other emoji drop to 60%
        // alpha.
        holder.itemView.setAlpha(clickEmojiBean == null || clickEmojiBean.getEmojiIndex() == index ? 1f : 0.6f);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final FastImageView header, emoji;
        final TextView name;

        Holder(View itemView) {
            super(itemView);
            header = itemView.findViewById(R.id.img_header);
            emoji = itemView.findViewById(R.id.img_emoji);
            name = itemView.findViewById(R.id.tv_nick_name);
        }
    }
}
