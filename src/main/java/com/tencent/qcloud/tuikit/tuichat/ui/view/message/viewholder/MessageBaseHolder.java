/*
 * Base row holder of the chat list. Its constructor inflates the subclass's content layout into
 * the msg_content_fl frame, layoutViews binds one message, and the adapter and click listener are
 * set from outside after construction. The highlight methods are empty here and subclasses may
 * override them. Two static helpers pick the time text shown for a message.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.bean.MessageProperties;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.ICommonMessageAdapter;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnItemClickListener;
import com.twines.app.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Row of the chat list. The row's own layout (getVariableLayout) is inflated into its
 * msg_content_fl frame when the row is made, so subclass constructors can look up its views.
 */
public abstract class MessageBaseHolder extends RecyclerView.ViewHolder {
    public ICommonMessageAdapter mAdapter;
    protected OnItemClickListener onItemClickListener;
    /**
     * Shared MessageProperties instance, taken at construction.
     */
    public MessageProperties properties = MessageProperties.getInstance();

    public MessageBaseHolder(View itemView) {
        super(itemView);
        FrameLayout frame = itemView.findViewById(R.id.msg_content_fl);
        int layout = getVariableLayout();
        // getVariableLayout is called from this constructor, before subclass fields exist, so it
        // must not read them; the frame is filled only if it is present and empty and the layout
        // id is non-zero.
        if (frame != null && layout != 0 && frame.getChildCount() == 0) View.inflate(itemView.getContext(), layout, frame);
    }

    public abstract int getVariableLayout();

    public abstract void layoutViews(TUIMessageBean msg, int position);

    public void setAdapter(ICommonMessageAdapter adapter) {
        this.mAdapter = adapter;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setHighLightBackground(int color) {
    }

    public void clearHighLightBackground() {
    }

    public void startHighLight() {
    }

    public void stopHighLight() {
    }

    protected static boolean isSameDay(long first, long second) {
        // Both instants use the device's default time zone, so the day boundary is local midnight.
        Calendar a = Calendar.getInstance(), b = Calendar.getInstance();
        a.setTimeInMillis(first);
        b.setTimeInMillis(second);
        // Year and day of year together; e.g. 31 Dec 23:59 and 1 Jan 00:01 differ in both, so they
        // count as different days.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /** "HH:mm" for today, the date with time otherwise. */
    protected static String getMessageShowDate(long time) {
        // The date form is used for any other day, yesterday included, and digits follow the
        // default locale.
        String pattern = isSameDay(time, System.currentTimeMillis()) ? "HH:mm" : "yyyy/MM/dd HH:mm";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }
}
