/*
 * Turns emoji codes in message text into inline pictures. For each face, every occurrence of its
 * English, simplified or traditional name is covered by an ImageSpan showing the face's drawable,
 * scaled to the text size. An optional highlight string is then coloured wherever it occurs, and
 * the result is set on the TextView.
 */
package com.tencent.qcloud.tuikit.tuichat.component.face;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.Map;

import app.util.EmojiRepository;

/**
 * Shows emoji codes inside message text as pictures. A code is a face's English, simplified or
 * traditional name (like "[Smile]"); its picture is the drawable named by the face's gif name.
 */
public class FaceManager {

    public static void handlerEmojiText(TextView textView, String text, boolean typing) {
        handlerEmojiText(textView, text, typing, null, null);
    }

    /**
     * Same, and highlight (when not empty) is coloured wherever it occurs; timeText, the time
     * label shown after the text, takes the same text colour.
     */
    public static void handlerEmojiText(TextView textView, String text, boolean typing, String highlight, TextView timeText) {
        if (text == null) text = "";
        SpannableString span = new SpannableString(text);
        Context context = textView.getContext();
        // Pictures are 1.2 times the text size; for example, 25px text gives 30px square pictures.
        int size = (int) (textView.getTextSize() * 1.2f);
        Map<Integer, FaceBean> faces = EmojiRepository.INSTANCE.getFaceMapData();
        for (FaceBean face : faces.values()) {
            Drawable drawable = null;
            for (String code : new String[]{face.getEnName(), face.getCnName(), face.getTcName()}) {
                if (TextUtils.isEmpty(code)) continue;
                // Each search starts after the previous match, so matches never overlap; in
                // "[Smile][Smile]" the code matches at 0 and at 7.
                for (int i = text.indexOf(code); i >= 0; i = text.indexOf(code, i + code.length())) {
                    // The drawable is loaded once per face, on its first match, and is shared by
                    // every match of all three of its codes.
                    if (drawable == null) {
                        // Strips everything from the first dot, so "smile.gif" becomes the
                        // resource name "smile". A null gif name becomes an empty name.
                        String name = face.getGifName() == null ? "" : face.getGifName().replaceAll("\\..*$", "");
                        int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
                        // If no drawable has that name, break ends only this code's loop; the
                        // face's next code tries the lookup again.
                        if (id == 0) break;
                        drawable = ContextCompat.getDrawable(context, id);
                        drawable.setBounds(0, 0, size, size);
                    }
                    span.setSpan(new ImageSpan(drawable), i, i + code.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        if (!TextUtils.isEmpty(highlight)) {
            // The highlight match is exact and case-sensitive, and matches never overlap; an empty
            // or null highlight colours nothing.
            for (int i = text.indexOf(highlight); i >= 0; i = text.indexOf(highlight, i + highlight.length())) {
                span.setSpan(new ForegroundColorSpan(Color.parseColor("#CEA07D")), i, i + highlight.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setText(span);
        // The time label copies the text's current colour, so it matches the message body.
        if (timeText != null) timeText.setTextColor(textView.getCurrentTextColor());
    }
}
