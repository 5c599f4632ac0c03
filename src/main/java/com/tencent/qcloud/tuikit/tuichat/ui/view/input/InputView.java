/*
 * Lays out the input in code: a reply bar, a row holding an EditText with face, more and send
 * buttons, and a panel below that shows either a FaceFragment or the InputMoreLayout, never both.
 * Text, faces, pictures and videos all leave through the owner's MessageHandler, so with none set
 * send, sendMedia and sendFace do nothing. Mentions gather in atUsers as display name to user id
 * and become ids only at send time, by searching the text for "@name". replyPreview holds the
 * reply target until a send or exitReply clears it, and the mute state disables every control
 * until cancelMuteView.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.input;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.im.imsdk.mapping.MessageMapping;
import com.lxj.xpopup.XPopup;
import com.im.imsdk.v1.V2TIMManager;
import com.tencent.qcloud.tuikit.tuichat.bean.ReplyPreviewBean;
import com.tencent.qcloud.tuikit.tuichat.bean.bus.InputViewEditTextEvent;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.component.face.FaceBean;
import com.tencent.qcloud.tuikit.tuichat.ui.dialog.AtListPopup;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.face.FaceFragment;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.inputmore.InputMoreLayout;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;
import com.yz.fastimage.FastImageView;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.strings.LocalizationManager;
import app.util.MediaPicker;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import kotlin.Unit;

/**
 * Chat input: text box with face and more buttons, reply bar, and a panel for faces or extra
 * actions. Sends text, @ text, replies and faces through the MessageHandler. While muted the box
 * is disabled and says so.
 */
public class InputView extends LinearLayout {
    /**
     * Action id posted in an InputMoreActionClickEvent when the dating action is tapped.
     */
    public static final int INPUT_MORE_ACTION_DATING = 1001;
    public static final String AT_ALL = "__ksgImSDK_MesssageAtALL__";

    /** Posted on EventBus when an extra action is tapped. */
    public static class InputMoreActionClickEvent {
        private final int actionId;

        public InputMoreActionClickEvent(int actionId) {
            this.actionId = actionId;
        }

        public int getActionId() {
            return actionId;
        }
    }

    public interface OnCheckPermissionListener {
        void onListener(boolean granted);
    }

    public interface MessageHandler {
        void sendMessage(TUIMessageBean message);
    }

    private final EditText inputText;
    private final FastImageView faceBtn, moreBtn;
    private final TextView sendBtn;
    private final ReplyPreviewBar replyPreviewBar;
    private final FrameLayout panel;
    private final InputMoreLayout moreLayout;
    /**
     * Mention name to user id in insertion order; adding a name again keeps its first position but
     * takes the newest id.
     */
    private final Map<String, String> atUsers = new LinkedHashMap<>();
    private MessageHandler messageHandler;
    private ReplyPreviewBean replyPreview;
    private boolean dateDisable, isMuteAll;
    /**
     * The FaceFragment now in the panel, or null; hideEmojiView removes it and clears this field.
     */
    private Fragment facePanel;
    private String atGroupId;

    public InputView(Context context) {
        this(context, null);
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Density is cut to a whole number, e.g. 2.75 becomes 2, which makes the 32dp buttons 64
        // px.
        int dp = (int) getResources().getDisplayMetrics().density;
        replyPreviewBar = new ReplyPreviewBar(context);
        replyPreviewBar.setOnCloseListener(v -> exitReply());
        addView(replyPreviewBar);
        LinearLayout row = new LinearLayout(context);
        row.setPadding(8 * dp, 6 * dp, 8 * dp, 6 * dp);
        inputText = new EditText(context);
        inputText.setMaxLines(4);
        faceBtn = new FastImageView(context);
        faceBtn.setImage("chat_input_face.png");
        moreBtn = new FastImageView(context);
        moreBtn.setImage("chat_input_more.png");
        sendBtn = new TextView(context);
        sendBtn.setText(LocalizationManager.INSTANCE.translate("send"));
        sendBtn.setPadding(8 * dp, 0, 8 * dp, 0);
        row.addView(inputText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        row.addView(faceBtn, new LayoutParams(32 * dp, 32 * dp));
        row.addView(moreBtn, new LayoutParams(32 * dp, 32 * dp));
        row.addView(sendBtn, new LayoutParams(LayoutParams.WRAP_CONTENT, 32 * dp));
        addView(row);
        panel = new FrameLayout(context);
        // A generated id gives the FragmentManager a container to place FaceFragment in.
        panel.setId(View.generateViewId());
        panel.setVisibility(GONE);
        addView(panel);
        moreLayout = new InputMoreLayout(context);
        // Built here, before disableDateAction can run, so setInputMoreActions must be called
        // again for that flag to count.
        setInputMoreActions();
        faceBtn.setOnClickListener(v -> togglePanel(true));
        moreBtn.setOnClickListener(v -> togglePanel(false));
        sendBtn.setOnClickListener(v -> send());
        // Tapping the box closes any face or action panel.
        inputText.setOnClickListener(v -> hideEmojiView());
        inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires only when exactly one character was inserted and it is '@', so pasting
                // text that contains '@' opens nothing; start is that character's index.
                if (atGroupId != null && count == 1 && s.charAt(start) == '@') openAtList(start);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Tells subscribers after every edit whether the box is now empty.
                EventBus.getDefault().post(new InputViewEditTextEvent(s.length() == 0));
            }
        });
    }

    /** A group's id makes a typed "@" open its member list; null (other chats) does not. */
    public void setAtGroupId(String groupId) {
        atGroupId = groupId;
    }

    /** The member list for the "@" typed at index at; the pick takes its place as addInputText writes it. */
    private void openAtList(int at) {
        new XPopup.Builder(getContext()).asCustom(new AtListPopup(getContext(), atGroupId, intent -> {
            List<String> names = intent.getStringArrayListExtra("user_namecard_select"), ids = intent.getStringArrayListExtra("user_id_select");
            Editable text = inputText.getText();
            // The '@' is removed only if it is still at that index, since the text may have
            // changed while the list was open; the pick is then inserted at the cursor.
            if (at < text.length() && text.charAt(at) == '@') {
                text.delete(at, at + 1);
                inputText.setSelection(at);
            }
            // Only the first chosen member is used.
            addInputText(names.get(0), ids.get(0));
            return Unit.INSTANCE;
        })).show();
    }

    public void setMessageHandler(MessageHandler messageHandler) {
        this.messageHandler = messageHandler;
    }

    public EditText getInputText() {
        return inputText;
    }

    /** Sends the text: as a reply while replying, as @ text when users are mentioned. */
    private void send() {
        String text = inputText.getText().toString();
        // Blank text, such as only spaces, is not sent and stays in the box.
        if (TextUtils.isEmpty(text.trim()) || messageHandler == null) return;
        List<String> ids = new ArrayList<>();
        // A mention counts only while "@name" is still in the text, e.g. {x→u1, y→u2} with "@x hi"
        // gives [u1].
        for (Map.Entry<String, String> e : atUsers.entrySet()) if (text.contains("@" + e.getKey())) ids.add(e.getValue());
        TUIMessageBean bean;
        // A reply takes precedence and carries the mention ids itself; a plain @ message is built
        // only when not replying.
        if (replyPreview != null && replyPreview.getOriginalMessageBean() != null) {
            bean = ChatMessageParser.parseMessage(V2TIMManager.getMessageManager().createReplyMessage(text, ids,
                    MessageMapping.getSMessage(replyPreview.getOriginalMessageBean().getV2TIMMessage().getMessage())));
        } else if (!ids.isEmpty()) {
            bean = ChatMessageBuilder.buildTextAtMessage(ids, text);
        } else {
            bean = ChatMessageBuilder.buildTextMessage(text);
        }
        messageHandler.sendMessage(bean);
        // The box, the mentions and the reply are reset only after the message is handed over.
        inputText.setText("");
        atUsers.clear();
        exitReply();
    }

    private void togglePanel(boolean face) {
        // True when the panel already shows what was asked, where face content means moreLayout is
        // detached; e.g. face shown and face tapped gives true, so the panel just closes.
        boolean showing = panel.getVisibility() == VISIBLE && (face == (moreLayout.getParent() == null));
        // Clearing first means a tap on the other button swaps the content instead of stacking
        // both.
        hideEmojiView();
        if (showing) return;
        hideSoftInput();
        panel.setVisibility(VISIBLE);
        if (!face) {
            panel.addView(moreLayout);
            return;
        }
        // FaceFragment needs a FragmentActivity's fragment manager to be added.
        if (!(getContext() instanceof FragmentActivity)) return;
        FaceFragment fragment = new FaceFragment();
        fragment.setEdittextContent(inputText.getText().toString());
        fragment.setListener(new FaceFragment.OnEmojiClickListener() {
            @Override
            public void onEmojiDelete() {
                // A synthetic DEL key press lets the EditText delete the character before the
                // cursor, as the keyboard would.
                inputText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            }

            @Override
            public void onEmojiSend() {
                send();
            }

            @Override
            public void onEmojiClick(String emoji) {
                // getSelectionStart is -1 without a selection, so max(0, …) inserts at the start
                // instead.
                inputText.getText().insert(Math.max(0, inputText.getSelectionStart()), emoji);
            }

            @Override
            public void onCustomFaceClick(int position, FaceBean faceBean) {
                sendFace(position);
            }
        });
        // Kept so that hideEmojiView can remove this fragment later.
        facePanel = fragment;
        ((FragmentActivity) getContext()).getSupportFragmentManager().beginTransaction().replace(panel.getId(), fragment).commitAllowingStateLoss();
    }

    /** Sends a picked or shot image, or a video with its picked thumbnail (else a first-frame snapshot) as cover. */
    private void sendMedia(LocalMedia m) {
        // With no handler nothing is sent and no path is resolved.
        if (messageHandler == null) return;
        // The picker's path or URI is turned into a file path before either kind of message is
        // built.
        String path = com.tencent.qcloud.tuicore.util.FileUtil.getPathFromUri(Uri.parse(m.getAvailablePath()));
        // Duration goes from milliseconds to whole seconds, e.g. 65400 becomes 65.
        messageHandler.sendMessage(PictureMimeType.isHasVideo(m.getMimeType())
                ? ChatMessageBuilder.buildMessage(V2TIMManager.getMessageManager().createVideoMessage(path, m.getMimeType(), (int) (m.getDuration() / 1000),
                        TextUtils.isEmpty(m.getVideoThumbnailPath()) ? snapshot(path) : m.getVideoThumbnailPath()))
                : ChatMessageBuilder.buildImageMessage(Uri.parse(path)));
    }

    /** A JPEG of the video's first frame in the cache, for the video message's cover. */
    private String snapshot(String video) {
        // A timestamped name keeps snapshots from overwriting each other.
        File f = new File(getContext().getCacheDir(), "snap_" + System.currentTimeMillis() + ".jpg");
        Bitmap b = ThumbnailUtils.createVideoThumbnail(video, MediaStore.Images.Thumbnails.MINI_KIND);
        try (FileOutputStream o = new FileOutputStream(f)) {
            // If no frame can be read, the file is still created empty and its path is returned.
            if (b != null) b.compress(Bitmap.CompressFormat.JPEG, 80, o);
        } catch (IOException ignored) {
        }
        return f.getPath();
    }

    /** Sends animated face number index as a custom "steady_message_emoji" message. */
    private void sendFace(int index) {
        if (messageHandler == null) return;
        // Any JSON error is swallowed, and then nothing is sent.
        try {
            // The inner JSON is stored as a string value, e.g. index 3 gives customContent holding
            // {"businessID":"steady_message_emoji","index":3}.
            String inner = new JSONObject().put("businessID", "steady_message_emoji").put("index", index).toString();
            messageHandler.sendMessage(ChatMessageBuilder.buildCustomMessage(new JSONObject().put("customContent", inner).toString()));
        } catch (Exception ignored) {
        }
    }

    /** Hides the face or action panel. */
    public void hideEmojiView() {
        if (facePanel != null && getContext() instanceof FragmentActivity) {
            ((FragmentActivity) getContext()).getSupportFragmentManager().beginTransaction().remove(facePanel).commitAllowingStateLoss();
            facePanel = null;
        }
        // Also detaches moreLayout, which togglePanel checks to tell the two contents apart.
        panel.removeAllViews();
        panel.setVisibility(GONE);
    }

    /** Rebuilds the extra actions; dating is offered unless disableDateAction(true). */
    public void setInputMoreActions() {
        // Cleared first so that rebuilding never lists an action twice.
        moreLayout.clearActions();
        moreLayout.addAction("chat_more_photo.png", LocalizationManager.INSTANCE.translate("file_images_and_videos"), v -> {
            hideEmojiView();
            // The current mentions and text go to the picker, which may hand back edited ones
            // through updateInputText.
            List<String> names = new ArrayList<>(atUsers.keySet()), ids = new ArrayList<>(atUsers.values());
            // On confirm, each picked item is sent, then the returned text is put back and passed
            // to send, which drops it when blank.
            MediaPicker.INSTANCE.openChat(getContext(), new ArrayList<>(), 9, new ArrayList<>(), names, ids, inputText.getText().toString(), false, true,
                    (list, text) -> { for (LocalMedia m : list) sendMedia(m); inputText.setText(text); send(); return Unit.INSTANCE; },
                    (n, i, text) -> { updateInputText(n, i, text); return Unit.INSTANCE; });
        });
        moreLayout.addAction("chat_more_camera.png", LocalizationManager.INSTANCE.translate("camera"), v -> {
            hideEmojiView();
            // The camera works only from an Activity context, and the shot is sent at once.
            if (getContext() instanceof Activity) MediaPicker.INSTANCE.takePhotoForMedia((Activity) getContext(), m -> { sendMedia(m); return Unit.INSTANCE; });
        });
        if (!dateDisable) {
            moreLayout.addAction("chat_more_dating.png", LocalizationManager.INSTANCE.translate("dating_application"), v -> {
                hideEmojiView();
                EventBus.getDefault().post(new InputMoreActionClickEvent(INPUT_MORE_ACTION_DATING));
            });
        }
    }

    public void disableDateAction(boolean disable) {
        dateDisable = disable;
    }

    public boolean isDateDisable() {
        return dateDisable;
    }

    public void showSoftInput() {
        hideEmojiView();
        inputText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(inputText, 0);
    }

    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(inputText.getWindowToken(), 0);
        // Focus is dropped too, since isSoftInputShown judges by focus.
        inputText.clearFocus();
    }

    /** Closes the soft keyboard and any panel. */
    public void hideSoundInput() {
        hideSoftInput();
        hideEmojiView();
    }

    public boolean isSoftInputShown() {
        // Judged by focus alone, not by whether a keyboard is on screen.
        return inputText.hasFocus();
    }

    /** Inserts "@name " at the cursor and remembers userId for it. */
    public void addInputText(String name, String userId) {
        // Blank names are ignored; the trailing space ends the mention, and send later looks for
        // "@name".
        if (TextUtils.isEmpty(name)) return;
        atUsers.put(name, userId);
        inputText.getText().insert(Math.max(0, inputText.getSelectionStart()), "@" + name + " ");
        showSoftInput();
    }

    /** Puts text back with its mentions (names[i] stands for ids[i]). */
    public void updateInputText(List<String> names, List<String> ids, String text) {
        // Pairs stop at the shorter list; existing mentions stay, and a repeated name takes the
        // new id.
        for (int i = 0; i < names.size() && i < ids.size(); i++) atUsers.put(names.get(i), ids.get(i));
        inputText.setText(text);
        // The cursor moves to the end of the restored text.
        inputText.setSelection(inputText.getText().length());
    }

    public void showReplyPreview(ReplyPreviewBean bean) {
        replyPreview = bean;
        replyPreviewBar.show(bean);
        showSoftInput();
    }

    public void exitReply() {
        replyPreview = null;
        replyPreviewBar.setVisibility(GONE);
    }

    /** Ends the reply only when it answers message msgId. */
    public void exitReply(String msgId) {
        // A null msgId or no active reply leaves the reply bar as it is.
        if (replyPreview != null && msgId != null && msgId.equals(replyPreview.getMessageID())) exitReply();
    }

    /** Disables input; the hint says whether the whole group or only the user is muted. */
    public void setMuteView(boolean isMuteAll) {
        this.isMuteAll = isMuteAll;
        // Any draft and any open panel are discarded before the controls are disabled.
        hideSoundInput();
        inputText.setText("");
        inputText.setHint(LocalizationManager.INSTANCE.translate(isMuteAll ? "muting_all" : "muting"));
        setInputEnabled(false);
    }

    public void cancelMuteView() {
        isMuteAll = false;
        // Only the hint is cleared; the draft emptied by setMuteView is not restored.
        inputText.setHint("");
        setInputEnabled(true);
    }

    private void setInputEnabled(boolean enabled) {
        inputText.setEnabled(enabled);
        faceBtn.setEnabled(enabled);
        moreBtn.setEnabled(enabled);
        sendBtn.setEnabled(enabled);
    }

    public boolean getIsMuteAll() {
        return isMuteAll;
    }
}
