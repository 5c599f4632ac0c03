/*
 * The binding classes call these static adapters with the current variable values. The password
 * adapters form a two-way binding: bindPasswordAttrChanged installs a watcher that signals each
 * edit, the binding then reads the new value through readPassword, and that value comes back
 * through bindPassword. A null value empties texts, while images keep what they show.
 */
package app.binding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.ListenerUtil;

import com.android.twines.app.widget.button.CommonButton;
import com.android.twines.app.widget.button.VerifyCodeButton;
import com.android.twines.app.widget.fontSize.FontSizeView;
import com.android.twines.app.widget.groupedControls.BaseView1;
import com.android.twines.app.widget.groupedControls.BaseView2;
import com.android.twines.app.widget.input.PasswordEditText;
import com.android.twines.app.widget.refresh.MyClassicsFooter;
import com.yz.fastimage.FastImageView;

/**
 * The app's binding adapters, called by the binding classes in com.android.twines.databinding. A null value
 * (variable not set yet) leaves an image as it is and shows an empty text.
 */
public class ViewBindingAdapters {

    public static void bindOnClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static void bindEnabled(CommonButton view, boolean enabled) {
        view.setEnabled(enabled);
    }

    /** The idle text of the code button; shown now unless a countdown runs. */
    public static void bindText(VerifyCodeButton view, String text) {
        view.setCountdownText(text);
        // While a countdown runs, the visible text stays the countdown's, and only
        // setCountdownText receives the new value.
        if (!view.counting) view.setText(text);
    }

    public static void bindHint(PasswordEditText view, String hint) {
        view.getEditText().setHint(hint);
    }

    public static void bindLeftText(BaseView1 view, String text) {
        // Null becomes "", so an unset variable clears the left text.
        view.setLeftText(text == null ? "" : text);
    }

    /** Image from the downloaded resource pack, by file name. */
    public static void bindImageName(FastImageView view, String name) {
        if (name != null) view.setImage(name);
    }

    public static void bindRightIconName(BaseView2 view, String name) {
        if (name != null) view.setRightIconName(name);
    }

    public static void bindImageHeaderUrl(FastImageView view, String url) {
        view.setImageHeaderUrl(url);
    }

    public static void bindSubscriptionImageHeaderUrl(FastImageView view, String url) {
        view.setSubscriptionImageHeaderUrl(url);
    }

    /** Sets the password only when it differs, so that typing (which comes back here) keeps the cursor. */
    public static void bindPassword(PasswordEditText view, String password) {
        // Treating null as "" lets equals run and makes an unset password clear the field.
        if (password == null) password = "";
        // Skipping an equal value ends the loop in which the watcher reports an edit, the binding
        // reads the value and writes it back here.
        if (!password.equals(view.getPassword())) view.setPassword(password);
    }

    /** Reports each change of the typed password to the two-way binding; replaces the watcher set before. */
    public static void bindPasswordAttrChanged(PasswordEditText view, final InverseBindingListener listener) {
        // A null listener still removes the earlier watcher below; it just adds none.
        TextWatcher watcher = listener == null ? null : new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every edit, which makes the binding call readPassword.
                listener.onChange();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        // trackListener keeps the new watcher in the view's tag under the textWatcher id and
        // returns the one kept before, so repeated bindings never stack watchers.
        TextWatcher old = ListenerUtil.trackListener(view, watcher, androidx.databinding.library.baseAdapters.R.id.textWatcher);
        if (old != null) view.getEditText().removeTextChangedListener(old);
        if (watcher != null) view.getEditText().addTextChangedListener(watcher);
    }

    public static String readPassword(PasswordEditText view) {
        return view.getPassword();
    }

    /** Text the footer shows when there is nothing more to load. */
    public static void bindTextNothing(MyClassicsFooter view, String text) {
        view.setTextNothing(text);
    }

    /** Label under the standard step of the font-size slider. */
    public static void setStandardFontSizeText(FontSizeView view, String text) {
        view.setStandardText(text);
    }
}
