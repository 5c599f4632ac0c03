/*
 * Renders one chat row that combines optional text, an optional quoted reply and a series of
 * image, video and file attachments. layoutVariableViews is the entry point: it clears the shared
 * container, builds the quote header and the text, then walks the message's elements in order and
 * hands each one to a builder that inflates a child view and appends it. Images and video
 * snapshots that are not on disk are downloaded through the message bean. Per-position UUID lists
 * track downloads that have been started. A successful download stores the path on the bean and
 * calls notifyItemChanged, so the row rebinds and loads from disk. Files open either directly or
 * through FileViewActivity, and in multi-select mode taps go to the item listener instead.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.android.twines.app.App;
import com.android.twines.app.AppStore;
import com.android.twines.data.model.bean.friend.FriendInfoBean;
import com.android.twines.data.model.bean.group.SGroupUserInfoBean;
import com.bumptech.glide.Glide;
import com.im.imsdk.manger.BaseManager;
import com.im.imsdk.message.MessageBaseElement;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.component.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tuicore.util.DateTimeUtil;
import com.tencent.qcloud.tuicore.util.FileUtil;
import com.tencent.qcloud.tuicore.util.ImageUtil;
import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.AttachmentTextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.VideoMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TextReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.component.face.FaceManager;
import com.tencent.qcloud.tuikit.tuichat.component.file.FileViewActivity;
import com.tencent.qcloud.tuikit.tuichat.component.photoview.PhotoViewActivity;
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.reply.TUIReplyQuoteView;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.reply.TextReplyQuoteView;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;
import com.twines.app.R;
import com.yz.fastimage.FastImageView;

import com.tencent.qcloud.tuikit.tuichat.util.MediaDownloader;
import app.strings.LocalizationManager;
import app.strings.NightModeManager;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


import app.util.ClickGuard;
import app.util.DensityUtil2;

/**
 * Reads base-class state that this class never assigns: presenter, mAdapter, properties,
 * onItemClickListener, isMultiSelectMode, msg_content_container and msgContentFrame.
 */
public class AttachmentTextMessageHolder extends MessageContentHolder {


    /**
     * Despite its id, this is the container for every generated child. It holds text views, image
     * and video tiles and file cards, appended in the order layoutVariableViews creates them.
     */
    private final LinearLayout llImage;
    private final TextView senderNameTv;
    private final View originMsgLayout;

    private final FrameLayout quoteFrameLayout;
    /**
     * Maps an adapter position to the UUIDs of image downloads already started for that row. A
     * UUID stays listed until its callback removes it, so a second request for it during the same
     * bind returns early. addImageView replaces the list for the position with a fresh one on
     * every call.
     */
    private final Map<Integer, List<String>> downloadImageElesMap = new HashMap<>();
    /**
     * Same per-position bookkeeping for video snapshot downloads, holding snapshot UUIDs.
     * addVideoView resets the position's list on every call.
     */
    private final Map<Integer, List<String>> downloadVideoElesMap = new HashMap<>();
    private final LinearLayout rootView;

    /**
     * The fixed child views are looked up once here and reused by every bind, so any per-message
     * state has to be reset in layoutVariableViews.
     */
    public AttachmentTextMessageHolder(View itemView) {
        super(itemView);
        llImage = itemView.findViewById(R.id.ll_image);
        senderNameTv = itemView.findViewById(R.id.tv_source_nike_name);
        originMsgLayout = itemView.findViewById(R.id.origin_msg_abs_layout);
        quoteFrameLayout = itemView.findViewById(R.id.quote_frame_layout);
        rootView = itemView.findViewById(R.id.attachment_view);

    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_attachment_text;
    }

    /**
     * Messages that are not AttachmentTextMessageBean make this return before any view is touched.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void layoutVariableViews(final TUIMessageBean msg, final int position) {
        if (!(msg instanceof AttachmentTextMessageBean)) {
            return;
        }
        final AttachmentTextMessageBean messageBean = (AttachmentTextMessageBean) msg;
        setQuickEmojiDate(msg);
        // Holders are recycled across rows, so children from the previous bind must be removed
        // first. Without this, attachments would pile up on every rebind, including the rebind
        // that notifyItemChanged triggers after a download.
        llImage.removeAllViews();
        List<MessageBaseElement> eles = msg.getV2TIMMessage().getMessage().getMessageBaseElements();
        // The quote header starts hidden and is shown again only when the bean carries a content
        // message, so a recycled row never keeps a stale quote.
        originMsgLayout.setVisibility(View.GONE);
        TUIMessageBean originMessageBean = messageBean.getContentMessageBean();
        if (originMessageBean!=null){
            // The sender name starts as the stored origin sender, then may be overridden. For the
            // user's own quoted message it becomes the current user's nickname. In steady group
            // chats it becomes the member nickname, and in other chats the friend-map nickname.
            // Each override applies only when its lookup returns non-null.
            String senderName = messageBean.getOriginMsgSender();
            if (messageBean.getReplyQuoteBean().getMessageBean()!=null){
                if (messageBean.getReplyQuoteBean().getMessageBean().isSelf()){
                    if (AppStore.getInstance().getUserInfo().getValue()!=null){
                        senderName = AppStore.getInstance().getUserInfo().getValue().getNickName();
                    }
                }else {
                    if (TUIChatUtils.isGroupChatSteady(presenter.getChatInfo().getCustomGroupType())) {

                        // The member map is static shared state keyed by user id. When it is
                        // empty, the origin sender name is kept.
                        if (GroupChatPresenter.sCurrentGroupMembers.size()>0){
                            SGroupUserInfoBean groupUserInfoBean = GroupChatPresenter.sCurrentGroupMembers.get(messageBean.getReplyQuoteBean().getMessageBean().getUserId());
                            if (groupUserInfoBean!=null){
                                senderName = groupUserInfoBean.getNickName();
                            }
                        }
                    }else{
                        FriendInfoBean friendInfoB = AppStore.getInstance().getFriendMap().get(messageBean.getReplyQuoteBean().getMessageBean().getUserId());
                        if (friendInfoB!=null){
                            senderName = friendInfoB.getNickName();
                        }
                    }
                }
            }
            // An empty name leaves senderNameTv untouched. For custom group type 7 the chat name
            // is shown instead. Otherwise a name over 10 characters is cut, so "abcdefghijkl"
            // becomes "abcdefghij..." with no colon, while "abc" becomes "abc:".
            if (!TextUtils.isEmpty(senderName)) {
                if (presenter.getChatInfo().getCustomGroupType() == 7) {
                    senderNameTv.setText(presenter.getChatInfo().getChatName() + ":");
                } else {
                    senderNameTv.setText(senderName.length() > 10 ? (senderName.substring(0, 10) + "...") : (senderName + ":"));
                }
            }
            // The quote is drawn into quoteFrameLayout, not llImage. Any reply text is appended to
            // llImage afterwards, and it still precedes the attachments because the element loop
            // runs later.
            performMsgAbstract(messageBean, position);
            originMsgLayout.setVisibility(View.VISIBLE);
            // With a quote, text goes through addReplyTextView; without one it goes through
            // addTextView. A text map size of 0 adds no text view at all.
            if (messageBean.getTextMapSize()>0){
                addReplyTextView(msg, messageBean);
            }
            // Long presses on the quote are forwarded to msg_content_container, so the same
            // message menu appears as for the bubble itself.
            originMsgLayout.setOnLongClickListener(v -> {
                msg_content_container.performLongClick();
                return true;
            });
        }
        else if (messageBean.getTextMapSize()>0){
            addTextView(msg, messageBean);
        }
        // Elements are rendered in message order: type 3 goes to addImageView, 5 to addVideoView
        // and 6 to addFileView, and any other type is skipped. The loop index i is the element
        // index that the bean's per-element getters expect.
        for (int i = 0; i < eles.size(); i++) {
            int type = eles.get(i).getElementType();
            switch (type) {
                case 3:
                    addImageView(msg, messageBean, i, position);
                    break;
                case 5:
                    addVideoView(msg, messageBean, i, position);
                    break;
                case 6:
                    addFileView(msg, messageBean, i, position);
                    break;
            }
        }
        // In multi-select mode a tap on the content frame reports the message to the item listener
        // for selection.
        if (isMultiSelectMode) {
            msgContentFrame.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onMessageClick(v, position, msg);
                }
            });
        }
        // Long presses on rootView are also forwarded to the container so they open the same menu.
        rootView.setOnLongClickListener(v -> {
            msg_content_container.performLongClick();
            return true;
        });
    }

    /**
     * Builds one image tile. It sizes the tile from the stored width and height, then picks a
     * local path: the stored data path, or the local original when its size matches. With no path
     * it starts a download for a thumbnail or original entry, and the rebind after success shows
     * the picture.
     */
    private void addImageView(TUIMessageBean msg, AttachmentTextMessageBean messageBean, int element, int position) {
        downloadImageElesMap.put(position, new ArrayList<>());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
        // The view is inflated with a null parent, so its layout params are set explicitly; -2 is
        // WRAP_CONTENT for both dimensions.
        View view = (LayoutInflater.from(App.instance).inflate(R.layout.message_adapter_content_image, null));
        view.setLayoutParams(params);

        ImageView imageView = view.findViewById(R.id.content_image_iv);
        ImageView imageWhiteView = view.findViewById(R.id.content_image_white);
        ImageView playBtn = view.findViewById(R.id.video_play_btn);
        TextView durationTv = view.findViewById(R.id.video_duration_tv);
        ImageView errorImageView = view.findViewById(R.id.iv_error);
        RelativeLayout rlView = view.findViewById(R.id.rl_image_holder);

        // The image and its placeholder background both get a 4dp bottom margin, which spaces out
        // stacked tiles.
        RelativeLayout.LayoutParams lineLayoutParams = (RelativeLayout.LayoutParams) imageWhiteView.getLayoutParams();
        lineLayoutParams.setMargins(0, 0, 0, DensityUtil2.INSTANCE.dpToPx(App.instance, 4));
        RelativeLayout.LayoutParams imageViewParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        imageViewParams.setMargins(0, 0, 0, DensityUtil2.INSTANCE.dpToPx(App.instance, 4));
        // setOnClickListener replaces any earlier listener. In multi-select mode the second
        // assignment wins, and taps select the message instead of opening the image viewer.
        rlView.setOnClickListener(new ImageClickListener(AttachmentTextMessageHolder.this, messageBean, element, msg, imageView, position));
        if (isMultiSelectMode) {
            rlView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onMessageClick(v, position, msg);
                }
            });
        }
        // The long-press callback passes msg_content_container, not the tile, as the anchor view,
        // so the menu is placed against the whole bubble.
        rlView.setOnLongClickListener(view1 -> {
            if (onItemClickListener != null) {
                onItemClickListener.onMessageLongClick(msg_content_container, position, msg);
            }
            return true;
        });
        llImage.addView(view);
        // All three layers start visible, and the branches below hide whichever ones do not apply.
        imageView.setVisibility(View.VISIBLE);
        imageWhiteView.setVisibility(View.VISIBLE);
        errorImageView.setVisibility(View.VISIBLE);
        // getImageWH returns width then height. If either is 0, getImageParams leaves the image
        // params as inflated, and the placeholder gets a fixed 200 by 200 px box instead.
        Integer[] wh = messageBean.getImageWH(element);
        imageView.setLayoutParams(getImageParams(imageViewParams, wh[0], wh[1]));
        if (wh[0] != 0 && wh[1] != 0) {
            imageWhiteView.setLayoutParams(getImageParams(lineLayoutParams, wh[0], wh[1]));
        } else {
            ViewGroup.LayoutParams layoutParams = imageWhiteView.getLayoutParams();
            layoutParams.width = 200;
            layoutParams.height = 200;
            imageWhiteView.setLayoutParams(layoutParams);
        }

        // The placeholder is a rectangle with 8dp rounded corners, dark in night mode and white
        // otherwise.
        GradientDrawable gradientDrawable = new GradientDrawable();
        if (NightModeManager.isNightMode(App.instance)) {
            gradientDrawable.setColor(App.instance.getResources().getColor(com.tencent.qcloud.tuikit.tuichat.R.color.color_2d2c2c));
        } else {
            gradientDrawable.setColor(Color.WHITE);
        }
        gradientDrawable.setCornerRadius(ScreenUtil.dip2px(8f));
        imageWhiteView.setBackground(gradientDrawable);
        playBtn.setVisibility(View.GONE);
        durationTv.setVisibility(View.GONE);
        List<ImageMessageBean.ImageBean> imageBeanList = messageBean.getImageBeanList(element);
        String dataPath = messageBean.getDataImagePath(element);
        String path = TUIChatUtils.getOriginImagePath(msg, element);
        // Prefer the local original image when its size matches the original image entry
        if (!TextUtils.isEmpty(path)) {
            // Only type-0 entries are compared. The first whose recorded size equals the file's
            // byte length replaces dataPath, and the scan stops.
            for (int i = 0; i < imageBeanList.size(); i++) {
                ImageMessageBean.ImageBean imageBean = imageBeanList.get(i);
                if (imageBean.getType() == 0) {
                    File file = new File(path);
                    long length = file.length();
                    if (length == imageBean.getSize()) {
                        dataPath = path;
                        break;
                    }
                }
            }
        }

        // With no local path the image is hidden and the entries are walked. The loop stops after
        // the first type-1 entry. A type-0 entry met before it is processed, and the loop then
        // continues.
        if (TextUtils.isEmpty(dataPath)) {
            imageView.setVisibility(View.GONE);
            imageWhiteView.setVisibility(View.VISIBLE);
            GlideEngine.clear(imageView);
            for (int i = 0; i < imageBeanList.size(); i++) {
                ImageMessageBean.ImageBean imageBean = imageBeanList.get(i);
                if (imageBean.getType() == 1) {
                    // The list is recreated if the map has none. Normally the list put at the top
                    // of this method is found.
                    List<String> downloadEles = downloadImageElesMap.get(position);
                    if (downloadEles == null) {
                        downloadEles = new ArrayList<>();
                        downloadImageElesMap.put(position, downloadEles);
                    }
                    List<String> finalDownloadEles = downloadEles;
                    // An entry without a UUID starts no download. The check-and-add runs under the
                    // list's monitor so a UUID is registered only once. Finding it already listed
                    // returns from the whole method, which skips any later entries.
                    if (!TextUtils.isEmpty(imageBean.getUUID())) {
                        synchronized (finalDownloadEles) {
                            if (finalDownloadEles.contains(imageBean.getUUID())) {
                                return;
                            }
                            finalDownloadEles.add(imageBean.getUUID());
                        }
                        String uuid = imageBean.getUUID();
                        // The target file path is built from the group id and UUID with variant 1.
                        String path1 = ImageUtil.generateImagePath(msg.getGroupId(), uuid, 1);
                        messageBean.downloadImage(element, path1, new ImageMessageBean.ImageBean.ImageDownloadCallback() {
                            @Override
                            public void onError(int code, String msg) {
                                finalDownloadEles.remove(imageBean.getUUID());
                                downloadImageElesMap.put(position, finalDownloadEles);
                                imageView.setVisibility(View.GONE);
                                imageWhiteView.setVisibility(View.VISIBLE);
                                errorImageView.setVisibility(View.VISIBLE);
                                Glide.with(TUILogin.getAppContext()).load(NightModeManager.isNightMode(App.instance) ? com.tencent.qcloud.tuikit.tuichat.R.drawable.load_image_fail_night : com.tencent.qcloud.tuikit.tuichat.R.drawable.load_image_fail).into(errorImageView);
                            }

                            @Override
                            public void onProgress(long currentSize, long totalSize) {
                                TUIChatLog.i("downloadImage progress current:", currentSize + ", total:" + totalSize);
                            }

                            @Override
                            public void onSuccess() {
                                errorImageView.setVisibility(View.GONE);
                                imageWhiteView.setVisibility(View.GONE);
                                imageView.setVisibility(View.VISIBLE);
                                finalDownloadEles.remove(imageBean.getUUID());
                                downloadImageElesMap.put(position, finalDownloadEles);
                                messageBean.setDataImagePath(element, path1);
                                messageBean.setImageCode(element,0);
                                mAdapter.notifyItemChanged(position);
                            }
                        });
                    }
                    break;
                } else if (imageBean.getType() == 0) {
                    String uuid = imageBean.getUUID();
                    String path1 = ImageUtil.generateImagePath(msg.getGroupId(), uuid, 0);
                    if (MediaDownloader.INSTANCE.downloadFile(imageBean.getUrl(), path1)) {
                        List<String> downloadEles = downloadImageElesMap.get(position);
                        if (downloadEles == null) {
                            downloadEles = new ArrayList<>();
                            downloadImageElesMap.put(position, downloadEles);
                        }
                        List<String> finalDownloadEles = downloadEles;
                        if (!TextUtils.isEmpty(imageBean.getUUID())) {
                            synchronized (finalDownloadEles) {
                                if (finalDownloadEles.contains(imageBean.getUUID())) {
                                    return;
                                }
                                finalDownloadEles.add(imageBean.getUUID());
                            }
                            messageBean.downloadImage(element, path1, new ImageMessageBean.ImageBean.ImageDownloadCallback() {
                                @Override
                                public void onError(int code, String msg) {
                                    // Both callbacks catch every exception and print it, so a
                                    // failure while updating views does not propagate to whoever
                                    // invokes the callback.
                                    try {
                                        finalDownloadEles.remove(imageBean.getUUID());
                                        imageWhiteView.setVisibility(View.VISIBLE);
                                        imageView.setVisibility(View.GONE);
                                        errorImageView.setVisibility(View.VISIBLE);
                                        Glide.with(TUILogin.getAppContext()).load(NightModeManager.isNightMode(App.instance) ? com.tencent.qcloud.tuikit.tuichat.R.drawable.load_image_fail_night : com.tencent.qcloud.tuikit.tuichat.R.drawable.load_image_fail).into(errorImageView);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onProgress(long currentSize, long totalSize) {
                                    TUIChatLog.i("downloadImage progress current:", currentSize + ", total:" + totalSize);
                                }

                                @Override
                                public void onSuccess() {
                                    try {
                                        errorImageView.setVisibility(View.GONE);
                                        imageWhiteView.setVisibility(View.GONE);
                                        imageView.setVisibility(View.VISIBLE);
                                        finalDownloadEles.remove(imageBean.getUUID());
                                        messageBean.setDataImagePath(element, path1);
                                        messageBean.setImageCode(element,0);
                                        mAdapter.notifyItemChanged(position);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    }
                }
            }
        } else {
            // A stored path whose file no longer exists shows the placeholder and error icon
            // without starting a download.
            File file = new File(dataPath);
            if (file.exists()) {
                imageView.setVisibility(View.VISIBLE);
                imageWhiteView.setVisibility(View.GONE);
                errorImageView.setVisibility(View.GONE);
                GlideEngine.loadCornerImageWithoutPlaceHolder(imageView, dataPath, null, 8);
            } else {
                imageView.setVisibility(View.GONE);
                imageWhiteView.setVisibility(View.VISIBLE);
                errorImageView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Appends a view for the first text entry. If that is empty it falls back to the bean's extra
     * string, then to the localized "no_support_msg" text. FaceManager converts emoji tokens in
     * whichever string is chosen.
     */
    private void addTextView(TUIMessageBean msg, AttachmentTextMessageBean messageBean) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
        View textView = View.inflate(App.instance, R.layout.message_adapter_content_text, null);
        textView.setLayoutParams(params);
        TextView bodyTv = textView.findViewById(R.id.msg_body_tv);
        llImage.addView(textView);
        String text = messageBean.getText(0);
        if (!TextUtils.isEmpty(text)) {
            FaceManager.handlerEmojiText(bodyTv, text, false);
        } else {
            String extra = messageBean.getExtra();
            if (!TextUtils.isEmpty(extra)) {
                FaceManager.handlerEmojiText(bodyTv, extra, false);
            } else {
                FaceManager.handlerEmojiText(bodyTv, LocalizationManager.INSTANCE.translate("no_support_msg"), false);
            }
        }
        // Own messages always get dark text. Other senders get white text in night mode and dark
        // text otherwise. In chats that are not steady groups, a sender whose cached friend entry
        // is flagged deleted-by-friend gets grey text, overriding the earlier colour.
        if (msg.isSelf()) {
            bodyTv.setTextColor(ContextCompat.getColor(bodyTv.getContext(), com.tencent.qcloud.tuikit.tuichat.R.color.color_333333));
        } else {
            if (NightModeManager.isNightMode(TUIConfig.getAppContext())) {
                bodyTv.setTextColor(ContextCompat.getColor(bodyTv.getContext(), com.tencent.qcloud.tuikit.tuichat.R.color.color_FFFFFF));
            } else {
                bodyTv.setTextColor(ContextCompat.getColor(bodyTv.getContext(), com.tencent.qcloud.tuikit.tuichat.R.color.color_333333));
            }
            if (!TUIChatUtils.isGroupChatSteady(presenter.getChatInfo().getCustomGroupType())) {
                String fromId = msg.getV2TIMMessage().getMessage().getSenderUserID();
                FriendInfoBean cacheFriendInfo = AppStore.getInstance().getFriendMap().get(fromId);
                if (cacheFriendInfo != null && cacheFriendInfo.getIsDeleteByFriend()) {
                    bodyTv.setTextColor(ContextCompat.getColor(bodyTv.getContext(), com.tencent.qcloud.tuikit.tuichat.R.color.color_CCCCCC));
                }
            }
        }
        // A configured font size of 0 means none is set, and the layout's own size is kept.
        if (properties.getChatContextFontSize() != 0) {
            bodyTv.setTextSize(properties.getChatContextFontSize());
        }
    }

    /**
     * Renders the first text entry below the quote header, using the same fallback chain and the
     * same colour and font-size rules as addTextView.
     */
    private void addReplyTextView(TUIMessageBean msg, AttachmentTextMessageBean messageBean) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
        View textView = View.inflate(App.instance, R.layout.message_adapter_content_text, null);
        textView.setLayoutParams(params);
        TextView bodyTv = textView.findViewById(R.id.msg_body_tv);
        llImage.addView(textView);
        String text = messageBean.getText(0);
        if (!TextUtils.isEmpty(text)) {
            FaceManager.handlerEmojiText(bodyTv, text, false);
        } else {
            String extra = messageBean.getExtra();
            if (!TextUtils.isEmpty(extra)) {
                FaceManager.handlerEmojiText(bodyTv, extra, false);
            } else {
                FaceManager.handlerEmojiText(bodyTv, LocalizationManager.INSTANCE.translate("no_support_msg"), false);
            }
        }
        if (msg.isSelf()) {
            bodyTv.setTextColor(ContextCompat.getColor(bodyTv.getContext(), com.tencent.qcloud.tuikit.tuichat.R.color.color_333333));
        } else {
            if (NightModeManager.isNightMode(TUIConfig.getAppContext())) {
                bodyTv.setTextColor(ContextCompat.getColor(bodyTv.getContext(), com.tencent.qcloud.tuikit.tuichat.R.color.color_FFFFFF));
            } else {
                bodyTv.setTextColor(ContextCompat.getColor(bodyTv.getContext(), com.tencent.qcloud.tuikit.tuichat.R.color.color_333333));
            }
            if (!TUIChatUtils.isGroupChatSteady(presenter.getChatInfo().getCustomGroupType())) {
                String fromId = msg.getV2TIMMessage().getMessage().getSenderUserID();
                FriendInfoBean cacheFriendInfo = AppStore.getInstance().getFriendMap().get(fromId);
                if (cacheFriendInfo != null && cacheFriendInfo.getIsDeleteByFriend()) {
                    bodyTv.setTextColor(ContextCompat.getColor(bodyTv.getContext(), com.tencent.qcloud.tuikit.tuichat.R.color.color_CCCCCC));
                }
            }
        }
        if (properties.getChatContextFontSize() != 0) {
            bodyTv.setTextSize(properties.getChatContextFontSize());
        }
    }

    /**
     * Builds a video tile from the image tile layout, with the play button and duration showing.
     * The picture shown is the snapshot, not the video.
     */
    private void addVideoView(TUIMessageBean msg, AttachmentTextMessageBean messageBean, int element, int position) {
        downloadVideoElesMap.put(position, new ArrayList<>());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
        View imageView = (LayoutInflater.from(App.instance).inflate(R.layout.message_adapter_content_image, null));
        imageView.setLayoutParams(params);

        ImageView videoView = imageView.findViewById(R.id.content_image_iv);
        ImageView playBtn = imageView.findViewById(R.id.video_play_btn);
        TextView durationTv = imageView.findViewById(R.id.video_duration_tv);

        RelativeLayout.LayoutParams imageViewParams = (RelativeLayout.LayoutParams) videoView.getLayoutParams();
        imageViewParams.setMargins(0, 0, 0, DensityUtil2.INSTANCE.dpToPx(App.instance, 4));
        // As with image tiles, the multi-select listener replaces the video click listener.
        imageView.setOnClickListener(new VideoClickListener(AttachmentTextMessageHolder.this, videoView, position, msg, element));
        if (isMultiSelectMode) {
            imageView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onMessageClick(v, position, msg);
                }
            });
        }

        imageView.setOnLongClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onMessageLongClick(msg_content_container, position, msg);
            }
            return true;
        });
        llImage.addView(imageView);
        // Sizing follows the image rules; a zero width or height keeps the inflated size.
        Integer[] wh = messageBean.getVideoWHMap(element);
        videoView.setLayoutParams(getImageParams(imageViewParams, wh[0], wh[1]));

        playBtn.setVisibility(View.VISIBLE);
        durationTv.setVisibility(View.VISIBLE);
        String dataPath = messageBean.getDataVideoPath(element);
        // With a non-zero video code the stored path is checked again, and an empty path is
        // cleared so a download starts. A path whose file is missing, or shorter than
        // getVideoImageSize, is discarded only once the server time passes a fixed threshold;
        // before that it is still handed to Glide. With code 0 the stored path is used as it is.
        int code = messageBean.getVideoCode(element);
        if (code != 0) {
            if (!TextUtils.isEmpty(dataPath)) {
                File file = new File(dataPath);
                if (!file.exists()||file.length()<messageBean.getVideoImageSize(element)) {
                    if (BaseManager.getInstance().getServerTime()>1673343600000L) {
                        dataPath="";
                    }
                }
            } else {
                dataPath="";
            }
        }
        // A usable path loads as a rounded snapshot. Otherwise the old Glide load is cleared
        // first, so a recycled tile does not show a picture from another message.
        if (!TextUtils.isEmpty(dataPath)) {
            GlideEngine.loadCornerImageWithoutPlaceHolder(videoView, dataPath, null, 8);
        } else {
            GlideEngine.clear(videoView);
            List<String> downloadEles = downloadVideoElesMap.get(position);
            if (downloadEles == null) {
                downloadEles = new ArrayList<>();
                downloadVideoElesMap.put(position, downloadEles);
            }
            List<String> finalDownloadEles = downloadEles;
            String uuid = messageBean.getSnapshotUUID(element);
            String snapshotDir = TUIConfig.getImageDownloadDir(msg.getGroupId());
            // The snapshot is saved at the image download directory plus the UUID. isInsideDir
            // must confirm that this path canonicalises inside the directory before any download
            // starts. An empty or escaping UUID starts nothing and leaves the tile blank.
            if (!TextUtils.isEmpty(uuid) && isInsideDir(snapshotDir, snapshotDir + uuid)) {
                // Unlike the image flow, a UUID that is already listed does not stop the method;
                // the download is started again.
                synchronized (finalDownloadEles) {
                    if (!finalDownloadEles.contains(uuid)) {
                        finalDownloadEles.add(uuid);
                    }
                }
                String path = snapshotDir + uuid;
                messageBean.downloadSnapshot(element, path, new VideoMessageBean.VideoDownloadCallback() {
                    @Override
                    public void onError(int code, String message) {
                        try {
                            finalDownloadEles.remove(messageBean.getSnapshotUUID(element));
                            downloadVideoElesMap.put(position, finalDownloadEles);
                            GradientDrawable gradientDrawable = new GradientDrawable();
                            gradientDrawable.setColor(App.instance.getResources().getColor(com.tencent.qcloud.tuikit.tuichat.R.color.color_000000));
                            gradientDrawable.setCornerRadius(ScreenUtil.dip2px(8f));
                            videoView.setBackground(gradientDrawable);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onProgress(long currentSize, long totalSize) {
                        TUIChatLog.i("downloadSnapshot progress current:", currentSize + ", total:" + totalSize);
                    }

                    @Override
                    public void onSuccess() {
                        try {
                            finalDownloadEles.remove(messageBean.getSnapshotUUID(element));
                            downloadVideoElesMap.put(position, finalDownloadEles);
                            messageBean.setDataVideoPath(element, path);
                            messageBean.setVideoCode(element, 0);
                            mAdapter.notifyItemChanged(position);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }
        int duration = messageBean.getDuration(element);
        // The duration is shown as the bean's seconds value passed through formatSecondsTo00.
        durationTv.setText(DateTimeUtil.formatSecondsTo00(duration));
        String videoPath = TUIConfig.getVideoDownloadDir(msg.getGroupId()) + messageBean.getVideoUUID(element);
        File videoFile = new File(videoPath);

    }


    /**
     * Builds a file card with name, formatted size, status text and a type icon. A tap opens the
     * file through openFile unless the row is in multi-select mode.
     */
    private void addFileView(TUIMessageBean msg, AttachmentTextMessageBean messageBean, int element, int position) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
        View fileView = (LayoutInflater.from(App.instance).inflate(R.layout.message_adapter_attachment_text_file, null));
        fileView.setLayoutParams(params);
        TextView fileNameTv = fileView.findViewById(R.id.file_name_tv);
        TextView fileSizeTv = fileView.findViewById(R.id.file_size_tv);
        TextView fileStatusTv = fileView.findViewById(R.id.file_status_tv);
        FastImageView fileIcon = fileView.findViewById(R.id.file_icon_iv);
        LinearLayout llFile = fileView.findViewById(R.id.ll_file);

        if (!isMultiSelectMode) {
            fileView.setOnClickListener(v -> {
                // ClickGuard drops taps that arrive too soon after the previous one, so a double
                // tap does not open the file twice.
                if (ClickGuard.INSTANCE.isFastClick()) return;
                openFile(messageBean, element);
            });

        } else {
            fileView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onMessageClick(v, position, msg);
                }
            });
        }
        if (messageBean.getDownloadStatus() == 5) {
            if (!isMultiSelectMode) {
                fileView.setOnClickListener(v -> {
                    if (ClickGuard.INSTANCE.isFastClick()) return;
                    openFile(messageBean, element);
                });
            }
        }
        fileView.setOnLongClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onMessageLongClick(msg_content_container, position, msg);
            }
            return true;
        });

        llImage.addView(fileView);
        setFileBg(msg, llFile);
        fileNameTv.setText(messageBean.getFileName(element));
        String size = FileUtil.formatFileSize(messageBean.getFileSize(element));
        // When the formatted size contains ".00", the part before the first dot is joined to the
        // last character. For example "2.00M" becomes "2M"; other strings are shown as formatted.
        if (size.contains(".00")) {
            String num = size.split("\\.")[0];
            String s = num + size.charAt(size.length() - 1);
            fileSizeTv.setText(s);
        } else {
            fileSizeTv.setText(size);
        }

        fileStatusTv.setVisibility(View.GONE);

        // Status text is chosen in order. Status 2 with download status 6 gives "sended", status 1
        // gives "sending" and status 3 gives "send_failed". After that, download status 4 gives
        // "downloading", 6 gives "downloaded" for others or "sended" for own messages, and 5 gives
        // "un_download". Any other combination sets no text.
        if (messageBean.getStatus() == 2 && messageBean.getDownloadStatus() == 6) {

            fileStatusTv.setText(LocalizationManager.INSTANCE.translate("sended"));

        } else if (messageBean.getStatus() == 1) {

            fileStatusTv.setText(LocalizationManager.INSTANCE.translate("sending"));

        } else if (messageBean.getStatus() == 3) {

            fileStatusTv.setText(LocalizationManager.INSTANCE.translate("send_failed"));

        } else if (messageBean.getDownloadStatus() == 4) {

            fileStatusTv.setText(LocalizationManager.INSTANCE.translate("downloading"));

        } else if (messageBean.getDownloadStatus() == 6) {
            if (!messageBean.isSelf()) {

                fileStatusTv.setText(LocalizationManager.INSTANCE.translate("downloaded"));

            } else {

                fileStatusTv.setText(LocalizationManager.INSTANCE.translate("sended"));

            }
        } else if (messageBean.getDownloadStatus() == 5) {

            fileStatusTv.setText(LocalizationManager.INSTANCE.translate("un_download"));

        }
        // The icon is picked from the file name by the IM SDK's FileUtil, not the tuicore FileUtil
        // used for the size.
        fileIcon.setImage(com.im.imsdk.utils.FileUtil.getFileTypeRes(messageBean.getFileName(element)));

        // Colours follow the text-view rules, except that other senders in day mode use the
        // text_color_333333 resource. Deleted-by-friend senders in chats that are not steady
        // groups are greyed.
        if (msg.isSelf()) {
            fileNameTv.setTextColor(ContextCompat.getColor(fileNameTv.getContext(), com.tencent.qcloud.tuikit.tuichat.R.color.color_333333));
            fileSizeTv.setTextColor(ContextCompat.getColor(fileNameTv.getContext(), com.tencent.qcloud.tuikit.tuichat.R.color.color_333333));
        } else {
            if (NightModeManager.isNightMode(TUIConfig.getAppContext())) {
                fileNameTv.setTextColor(ContextCompat.getColor(fileNameTv.getContext(), com.tencent.qcloud.tuikit.tuichat.R.color.color_FFFFFF));
                fileSizeTv.setTextColor(ContextCompat.getColor(fileNameTv.getContext(), com.tencent.qcloud.tuikit.tuichat.R.color.color_FFFFFF));
            } else {
                fileNameTv.setTextColor(ContextCompat.getColor(fileNameTv.getContext(), com.tencent.qcloud.tuikit.tuichat.R.color.text_color_333333));
                fileSizeTv.setTextColor(ContextCompat.getColor(fileNameTv.getContext(), com.tencent.qcloud.tuikit.tuichat.R.color.text_color_333333));
            }
            if (!TUIChatUtils.isGroupChatSteady(presenter.getChatInfo().getCustomGroupType())) {
                String fromId = msg.getV2TIMMessage().getMessage().getSenderUserID();
                FriendInfoBean cacheFriendInfo = AppStore.getInstance().getFriendMap().get(fromId);
                if (cacheFriendInfo != null && cacheFriendInfo.getIsDeleteByFriend()) {
                    fileNameTv.setTextColor(ContextCompat.getColor(fileNameTv.getContext(), com.tencent.qcloud.tuikit.tuichat.R.color.color_CCCCCC));
                    fileSizeTv.setTextColor(ContextCompat.getColor(fileNameTv.getContext(), com.tencent.qcloud.tuikit.tuichat.R.color.color_CCCCCC));
                }
            }
        }
    }

    /**
     * Fills the info object that the file viewer receives. When status is neither 1 nor 3, the
     * local path is the group's file download directory plus the file URL string, and the method
     * returns silently if that path canonicalises outside the directory. For status 1 or 3 the
     * bean's own file path is used.
     */
    public void openFile(AttachmentTextMessageBean messageBean, int element) {
        FileViewActivity.FileViewInfo info = new FileViewActivity.FileViewInfo();
        info.msgId = messageBean.getId();
        info.fileName = messageBean.getFileName(element);
        info.fileSize = messageBean.getFileSize(element);
        info.fileUUID = messageBean.getFileUUID(element);
        info.fileUrl = messageBean.getFileUrl(element);
        if (messageBean.getStatus() != 1&&messageBean.getStatus() != 3){
            String downloadDir = TUIConfig.getFileDownloadDir(messageBean.getGroupId());
            info.filePath = downloadDir + messageBean.getFileUrl(element);
            if (!isInsideDir(downloadDir, info.filePath)) {
                return;
            }
        }else {
            info.filePath = messageBean.getFilePath(element);
        }
        File file = new File(info.filePath);
        // If a URL exists and the local file is missing or its length differs from the recorded
        // size, FileViewActivity is started to fetch it. FLAG_ACTIVITY_NEW_TASK is required
        // because the start uses the application context, not an activity. An empty URL or a
        // complete local file opens directly through FileUtil.openFile.
        if (!TextUtils.isEmpty(info.fileUrl) && (!file.exists() || file.length() != info.fileSize)) {
            Intent intent = new Intent(TUIChatService.getAppContext(), FileViewActivity.class);
            intent.putExtra("BUNDLE_KEY", info);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            TUIChatService.getAppContext().startActivity(intent);

        } else {
            FileUtil.openFile(info.filePath, info.fileName);
        }
    }


    /**
     * Canonicalises both paths, which resolves "." and ".." and symbolic links, then compares the
     * candidate and each of its ancestors with the base. For dir "/d/img", the path "/d/img/a/b"
     * reaches "/d/img" and gives true. "/d/img/../x" becomes "/d/x", whose ancestors never match,
     * so it gives false. The base itself counts as inside, and an IOException gives false.
     */
    private static boolean isInsideDir(String dir, String path) {
        try {
            File base = new File(dir).getCanonicalFile();
            for (File f = new File(path).getCanonicalFile(); f != null; f = f.getParentFile()) {
                if (f.equals(base)) {
                    return true;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Fits the size into a 540 px box, keeping the aspect ratio with integer division and a 55 px
     * floor on the short side. 1080 by 720 gives 540 by 360, and 720 by 1080 gives 360 by 540.
     * 2000 by 100 computes 27, which is raised to 55. A square uses the else branch and gives 540
     * by 540. A zero dimension changes nothing. The same params object is modified and returned.
     */
    private ViewGroup.LayoutParams getImageParams(ViewGroup.LayoutParams imageViewParams, int width, int height) {
        if (width != 0 && height != 0) {
            if (width > height) {
                imageViewParams.width = 540;
                imageViewParams.height = Math.max(55, 540 * height / width);
            } else {
                imageViewParams.width = Math.max(55, 540 * width / height);
                imageViewParams.height = 540;
            }
        }
        return imageViewParams;
    }

    /**
     * A resolved original message is drawn by the quote bean's own view class; a missing one gets
     * a plain text summary. Tapping the quote reports the original message id through
     * onReplyMessageClick, whichever branch drew it.
     */
    private void performMsgAbstract(AttachmentTextMessageBean messageInfo, int position) {
        TUIMessageBean originMsg = messageInfo.getOriginMessageBean();
        TUIReplyQuoteBean quoteData = messageInfo.getReplyQuoteBean();
        if (originMsg != null) {
            performQuote(quoteData);
        } else {
            performNotFound(quoteData);
        }
        originMsgLayout.setOnClickListener( v -> {
            if (null != onItemClickListener) {
                onItemClickListener.onReplyMessageClick(v, position, messageInfo.getOriginMsgId());
            }
        });
    }

    private void performNotFound(TUIReplyQuoteBean quoteData) {
        // The summary is the type label from ChatMessageParser followed by the default abstract.
        // For file types the abstract is dropped, so only the label shows, and the result replaces
        // whatever quoteFrameLayout held.
        String msgType = ChatMessageParser.getMsgTypeStr(quoteData.getMessageType());

        String text = quoteData.getDefaultAbstract();
        if (ChatMessageParser.isFileType(quoteData.getMessageType())) {
            text = "";
        }
        TextReplyQuoteBean info = new TextReplyQuoteBean();
        info.setText(msgType + text);
        TextReplyQuoteView quoteView = new TextReplyQuoteView(itemView.getContext());
        quoteView.onDrawReplyQuote(info);
        quoteFrameLayout.removeAllViews();
        quoteFrameLayout.addView(quoteView);
    }

    private void performQuote(TUIReplyQuoteBean messageRepliesBean) {
        // The quote view class is instantiated by reflection through a public constructor that
        // takes a Context. If the class is null, has no such constructor or its constructor
        // throws, the error is printed and quoteFrameLayout is left unchanged. The frame is
        // cleared only after a new view has drawn itself.
        Class<?> clazz = messageRepliesBean.getReplyQuoteViewClass();
        if (clazz != null) {
            TUIReplyQuoteView view = null;
            try {
                view = (TUIReplyQuoteView) clazz.getConstructor(Context.class).newInstance(itemView.getContext());
            } catch (NoSuchMethodException | IllegalAccessException | InstantiationException | InvocationTargetException e) {
                e.printStackTrace();
            }

            if (view != null) {
                view.onDrawReplyQuote(messageRepliesBean);
                quoteFrameLayout.removeAllViews();
                quoteFrameLayout.addView(view);
            }
        }
    }

    /**
     * Static entry point that takes the holder explicitly. It does nothing while the presenter
     * reports record mode, and it drops rapid repeat taps. Otherwise it reports the tapped
     * snapshot view and the element index through onMessagePicClick.
     */
    public static void onVideoClick(AttachmentTextMessageHolder holder, ImageView imageView, int position, TUIMessageBean messageBean, int element, View view1) {
        if (holder.presenter.getIsRecord()) {
            return;
        }
        if (ClickGuard.INSTANCE.isFastClick()) return;
        if (holder.onItemClickListener != null) {
            holder.onItemClickListener.onMessagePicClick(imageView, position, messageBean, element);
        }
    }

    /**
     * Before reporting the tap, this sets the static PhotoViewActivity.mCurrentOriginalImage to a
     * type-0 entry's V2TIMImage and stamps it with the message's group id. The loop does not stop
     * early, so the last type-0 entry wins; with none, the static keeps whatever value it had.
     * This runs before onMessagePicClick, so the viewer's shared state is already set when the
     * listener runs.
     */
    public static void onImageClick(AttachmentTextMessageHolder holder, AttachmentTextMessageBean messageBean, int element, TUIMessageBean msg, ImageView imageView, int position, View v) {
        if (holder.presenter.getIsRecord()) {
            return;
        }
        if (ClickGuard.INSTANCE.isFastClick()) return;
        List<ImageMessageBean.ImageBean> imageBeanList = (messageBean).getImageBeanList(element);
        for (int i = 0; i < imageBeanList.size(); i++) {
            ImageMessageBean.ImageBean imageBean = imageBeanList.get(i);
            if (imageBean.getType() == 0) {
                PhotoViewActivity.mCurrentOriginalImage = imageBean.getV2TIMImage();
                PhotoViewActivity.mCurrentOriginalImage.groupId = msg.getGroupId();
            }
        }
        if (holder.onItemClickListener != null) {
            holder.onItemClickListener.onMessagePicClick(imageView, position, msg, element);
        }
    }
}
